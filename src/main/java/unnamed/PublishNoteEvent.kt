package unnamed

/**
 * Posted once a note was published from the section editor, so the note form behind it closes.
 */
class PublishNoteEvent
