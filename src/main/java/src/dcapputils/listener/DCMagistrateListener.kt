/*
 * Reports success, failure with an optional message, or a token refresh.
 */
package src.dcapputils.listener

interface DCMagistrateListener {
    fun onSuccess()
    fun onFailure(errorMsg: String?)
    fun onTokenRefreshed()
}
