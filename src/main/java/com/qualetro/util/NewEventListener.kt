/*
 * Keeps an upcoming-event row in step with its parent view model. The bookmark icon follows
 * pvm.isBookmaked. updateData switches between a registered look, with a share button and a
 * coloured status tag, and an unregistered look that shows the marked-going button.
 */
package com.qualetro.util

import android.graphics.Color
import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnNewEventAdpListner
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.event.viewmodel.DCUpcomingEventAdapterVM

class NewEventListener(
    val pvm: DCUpcomingEventAdapterPVM,
    val binding: DcRvUpcomingAdapterBinding
) : OnNewEventAdpListner {
    override fun bookmarkClick() {
        if (pvm.isBookmaked) {
            binding.imageBookMark.setImageResource(R.drawable.ic_event_bookmark_selected)
        } else {
            binding.imageBookMark.setImageResource(R.drawable.ic_event_bookmark)
        }
    }

    override fun updateData() {
        DCLog.e(DCGlobalBindable.TAG, "${pvm.enumVar}")

        // A registered user sees the share button and a tag styled from dcUserStatus: its label,
        // background and text colours, and its icon loaded with a placeholder drawable.
        if (pvm.enumVar == DCUpcomingEventAdapterVM.DCEnumUserStatus.Registered.value) {
            binding.btnMarkedGoing.visibility = View.GONE
            binding.btnShare.visibility = View.VISIBLE
            binding.layoutTag.visibility = View.VISIBLE
            binding.textViewTag.text = pvm.dcUserStatus?.label
            // Color.parseColor throws on a null or malformed value, so bgColor and fgColor must be
            // colour strings such as "#RRGGBB".
            binding.layoutTag.updateViewColor(Color.parseColor(pvm.dcUserStatus?.bgColor))
            binding.textViewTag.setTextColor(Color.parseColor(pvm.dcUserStatus?.fgColor))
            DCGlideHandler.displayImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                pvm.dcUserStatus?.iconUrl,
                binding.imageViewTag,
                com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new
            )
        } else {
            // This branch swaps the two buttons but leaves layoutTag with whatever visibility it
            // had before.
            binding.btnShare.visibility = View.GONE
            binding.btnMarkedGoing.visibility = View.VISIBLE

        }

    }
}
