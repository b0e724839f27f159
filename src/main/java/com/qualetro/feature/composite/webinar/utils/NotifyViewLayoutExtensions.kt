/*
 * Restyles the notify-me button of a view-stub binding between enabled and disabled looks.
 * setNotifyButtonEnabled picks one of the two styles. The styles differ only in background
 * drawable, since both set the icon tint and text to white. The context resolves those colors.
 */
package com.qualetro.feature.composite.webinar.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.theme.R.color as ColorR
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding

fun NotifyMeLayoutViewStubBinding.setNotifyButtonEnabled(context: Context, isEnabled: Boolean) {
    if (isEnabled) {
        enableNotifyButton(context)
    } else {
        disableNotifyButton(context)
    }
}

fun NotifyMeLayoutViewStubBinding.enableNotifyButton(context: Context) {
    btnNotifyMe.setBackgroundResource(com.qualetro.feature.composite.R.drawable.bg_watch_now_button)
    notifyIcon.imageTintList = ContextCompat.getColorStateList(context, ColorR.color_primary_white)
    tvNotify.setTextColor(ContextCompat.getColor(context, ColorR.color_primary_white))
}

fun NotifyMeLayoutViewStubBinding.disableNotifyButton(context: Context) {
    // Only appearance changes here; the button's enabled and click state are left untouched, so
    // taps still reach any listener.
    btnNotifyMe.setBackgroundResource(R.drawable.bg_grey_300_radius_8)
    notifyIcon.imageTintList = ContextCompat.getColorStateList(context, ColorR.color_primary_white)
    tvNotify.setTextColor(ContextCompat.getColor(context, ColorR.color_primary_white))
}
