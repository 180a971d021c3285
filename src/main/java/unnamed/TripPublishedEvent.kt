package unnamed

/**
 * Posted after the user published a trip.
 */
class TripPublishedEvent
