/*
 * Callback that passes a nullable Boolean status for enabling or disabling.
 */
package src.dcapputils.listener

interface OnSoftKeyboardListener {
    fun enable(status: Boolean?)
}
