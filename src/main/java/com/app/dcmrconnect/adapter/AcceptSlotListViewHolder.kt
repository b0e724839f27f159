/*
 * Binds one time-slot row: shows the start time as date and slot text in the device's current time
 * zone, plus a checkbox that reports taps to the selection listener.
 */
package com.app.dcmrconnect.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dcmrconnect.DateUtil
import com.app.dcmrconnect.databinding.DcDisplaySlotListBinding
import com.app.dcmrconnect.listener.OnSelectionListener
import com.quarero.kotlinmpform.shared.business.DCTimeSlotModel
import java.util.Calendar

class AcceptSlotListViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {

    var binding: DcDisplaySlotListBinding? = DataBindingUtil.bind(itemView)
    var context : Context = context

    companion object {

        private val TAG = DCMRAcceptDialogAdapter::class.java.simpleName
    }



    fun bindItems(
        item: DCTimeSlotModel, itemCount: Int, position: Int, selectedSlot: Int,
        listener: OnSelectionListener
    ) {

        binding?.dateTxt?.text =   DateUtil.getTimeFromDateInMs(item.startTime, Calendar.getInstance().timeZone.id)
        binding?.timeTxt?.text =   DateUtil.getSlotInfoFromDateInMs(item.startTime,  Calendar.getInstance().timeZone.id)
        // Checked only when the slot id equals the adapter's selected id; with the default -1, no
        // box is checked unless a slot id is -1.
        binding?.checkBox?.isChecked = selectedSlot == item.slotId

        binding?.checkBox?.setOnClickListener {
            // Reports the box state after the click has toggled it; other rows change only when
            // the adapter's notifyList redraws them.
            listener.onSelected(item.slotId,  binding?.checkBox?.isChecked!!)

        }


    }

}
