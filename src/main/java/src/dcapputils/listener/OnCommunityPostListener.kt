/*
 * Reports whether posts are empty and requests a screen refresh.
 */
package src.dcapputils.listener

interface OnCommunityPostListener {

    fun postEmpty(isEmpty : Boolean)
    fun refreshScreen()
}
