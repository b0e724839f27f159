/*
 * Callback for navigating to meeting decline, given a context and the id.
 */
package src.dcapputils.rguicomponent.manager

import android.content.Context

interface OnRGUINavigationListener {
    fun navigateToDeclineMeeting(context: Context, id: String)
}
