/*
 * Callback that passes nullable data when a web view closes.
 */
package src.dcapputils.listener

interface OnWebViewCallbackListner{
    fun onWebViewClosed(data: Any?)
}
