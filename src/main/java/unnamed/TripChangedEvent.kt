package unnamed

/**
 * Posted when a trip was changed, so the trip lists load again.
 */
class TripChangedEvent
