package unnamed

/**
 * Posted once the login chain is through, so the login screens close.
 */
class LoginEvent
