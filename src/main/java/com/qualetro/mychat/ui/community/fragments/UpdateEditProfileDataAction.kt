package com.qualetro.mychat.ui.community.fragments

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/** Shows the existing banner with its remove control and hides the add banner button. */
class UpdateEditProfileDataAction(
    private val handler: DCCreateNewCommunityListener,
    private val fragment: DCCreateNewCommunityFragment,
    private val updated: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        updated.element = true
        // Padding goes through the handler, so it runs even when binding is null and the view
        // steps below do nothing.
        handler.setSmallPadding()
        fragment.binding?.bannerIv?.scaleType = ImageView.ScaleType.FIT_XY
        fragment.binding?.ivRemove?.visibility = View.VISIBLE
        fragment.binding?.btnAddBanner?.visibility = View.GONE
    }
}
