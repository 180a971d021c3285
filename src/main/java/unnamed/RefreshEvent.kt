package unnamed

/**
 * Asks the moment list to load again.
 */
class RefreshEvent
