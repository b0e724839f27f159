/*
 * Reports a dialog dismissal with a boolean flag.
 */
package src.dcapputils.listener

interface OnDialogDismissListener {

    fun dialogDismissed(dismissed : Boolean)
}
