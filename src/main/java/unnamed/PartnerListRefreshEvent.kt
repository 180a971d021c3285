package unnamed

/**
 * Asks the partner lists to load again.
 */
class PartnerListRefreshEvent
