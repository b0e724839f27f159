/*
 * Runs as a no-argument function that sets the shared flag and clears the banner drawable, then
 * picks the control state from hasImage: true restores the add button, false shows the remove icon
 * and the stretched banner.
 */
package com.qualetro.mychat.ui.community.fragments

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/** Clears the banner image and toggles the remove/add banner controls. */
class UpdateProfileImageAction(
    private val updated: Ref.BooleanRef,
    private val fragment: DCCreateNewCommunityFragment,
    private val hasImage: Boolean,
    private val handler: DCCreateNewCommunityListener,
) : () -> Unit {
    override fun invoke() {
        updated.element = true
        fragment.binding?.bannerIv?.setImageDrawable(null)
        // hasImage is fixed at construction, so every invocation takes the same branch.
        if (hasImage) {
            fragment.binding?.ivRemove?.visibility = View.GONE
            fragment.binding?.btnAddBanner?.visibility = View.VISIBLE
        } else {
            handler.setSmallPadding()
            fragment.binding?.ivRemove?.visibility = View.VISIBLE
            fragment.binding?.btnAddBanner?.visibility = View.GONE
            fragment.binding?.bannerIv?.scaleType = ImageView.ScaleType.FIT_XY
        }
    }
}
