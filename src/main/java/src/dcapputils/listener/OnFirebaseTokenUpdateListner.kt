/*
 * Receives a new Firebase token string.
 */
package src.dcapputils.listener

interface OnFirebaseTokenUpdateListner {

    fun onFirebaseToken(token : String)
}
