/*
 * Function object that sets the same volume icon on two image views according to a muted flag.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.qualetro.feature.composite.R

private class MuteIconUpdater(
    private val firstIcon: ImageView,
    private val fragment: Fragment,
    private val secondIcon: ImageView,
) : Function1<Boolean, Unit> {
    override fun invoke(isMuted: Boolean) {
        // Muted shows the volume-down drawable, and unmuted shows the volume-up one.
        val iconRes = if (isMuted) {
            R.drawable.video_detail_volume_down_icon_2_0
        } else {
            R.drawable.video_detail_volume_up_icon_2_0
        }
        // requireContext is used, so calling this after the fragment is detached throws
        // IllegalStateException.
        firstIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), iconRes))
        secondIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), iconRes))
    }
}
