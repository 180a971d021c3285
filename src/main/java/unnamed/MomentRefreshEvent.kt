package unnamed

/**
 * Asks the moment lists to load again, e.g. once a location is known.
 */
class MomentRefreshEvent
