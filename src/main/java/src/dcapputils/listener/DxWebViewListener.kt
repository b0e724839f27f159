/*
 * Single callback that asks the implementer to reload its web view.
 */
package src.dcapputils.listener

interface DxWebViewListener {
    fun reloadWebView()
}
