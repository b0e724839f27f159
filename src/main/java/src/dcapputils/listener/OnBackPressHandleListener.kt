/*
 * Handles back press; cmeGettingOpened is optional, with an empty default body.
 */
package src.dcapputils.listener

interface OnBackPressHandleListener {

    fun onBackPressed()
    fun cmeGettingOpened() {}
}
