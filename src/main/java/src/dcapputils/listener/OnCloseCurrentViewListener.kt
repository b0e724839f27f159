package src.dcapputils.listener

/**
 * Not a fun interface, so Kotlin callers need an object expression.
 */
interface OnCloseCurrentViewListener {

    /**
     * close current view
     *
     * **/
    fun closeView()
}
