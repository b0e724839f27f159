package src.dcapputils.listener

/**
 * Told by an editor whether its last change was a paste.
 */
interface DCPasteDone {
    fun isPaste(paste: Boolean?)
}
