package unnamed

/**
 * Asks the note list to load again.
 */
class NoteRefreshEvent
