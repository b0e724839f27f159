/*
 * Invoked as a no-argument function, it sets the shared flag and switches the fragment's banner
 * controls to the has-banner state before asking the listener for small padding.
 */
package com.qualetro.mychat.ui.community.fragments

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/** Shows the banner with its remove control and hides the add banner button. */
class UpdateCreateCommunityUiAction(
    private val handler: DCCreateNewCommunityListener,
    private val fragment: DCCreateNewCommunityFragment,
    private val updated: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        updated.element = true
        // Every binding access is null-safe, so a null binding skips these steps without error.
        fragment.binding?.ivRemove?.visibility = View.VISIBLE
        fragment.binding?.bannerIv?.scaleType = ImageView.ScaleType.FIT_XY
        fragment.binding?.btnAddBanner?.visibility = View.GONE
        handler.setSmallPadding()
    }
}
