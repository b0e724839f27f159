/*
 * Zero-argument callback that logs out the activity it was built with.
 */
package com.qualetro.cview

internal class LogoutAction(
    private val activity: DCBaseActivity
) : (() -> Unit) {
    override fun invoke() {
        activity.performLogout()
    }
}
