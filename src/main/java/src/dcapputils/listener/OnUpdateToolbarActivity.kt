/*
 * Callback that passes a title string for a toolbar.
 */
package src.dcapputils.listener

interface OnUpdateToolbarActivity {
    fun toolbarTitle(title: String)
}
