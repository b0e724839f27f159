package src.dcapputils.uicomponent

/**
 * Told when a screen goes back.
 */
interface OnBackPressListener {
    fun onBackPressed()
}
