package unnamed

/**
 * Posted after the user published a partner post.
 */
class PartnerPublishedEvent
