package src.dcapputils.listener

/**
 * The payload is nullable; implementers must handle a null argument.
 */
interface OnBackPressEventHandleListener {

    /**
     * back press callback
     *
     * **/
    fun onBackPressed(data: Any?)
}
