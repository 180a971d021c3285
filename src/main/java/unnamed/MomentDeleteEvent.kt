package unnamed

/**
 * Posted after the user deleted one of their moments.
 */
class MomentDeleteEvent
