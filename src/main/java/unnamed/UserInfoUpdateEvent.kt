package unnamed

/**
 * Posted after the user's own info changed.
 */
class UserInfoUpdateEvent
