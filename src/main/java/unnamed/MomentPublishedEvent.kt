package unnamed

/**
 * Posted after the user published a moment.
 */
class MomentPublishedEvent
