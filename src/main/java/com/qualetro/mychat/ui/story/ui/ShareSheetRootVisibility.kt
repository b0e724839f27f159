/*
 * Makes the sheet's root view visible; binding must already be inflated.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View

suspend fun ShareBottomSheet.showRootView() {
    this.binding.root.visibility = View.VISIBLE
}
