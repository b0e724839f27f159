/*
 * Lists time slots for selection, and each row is bound by AcceptSlotListViewHolder with the
 * shared selected slot id. Taps go straight to the listener, so the caller must call notifyList
 * with the new id for the checkmark to move.
 */
package com.app.dcmrconnect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dcmrconnect.R
import com.app.dcmrconnect.listener.OnSelectionListener
import com.quarero.kotlinmpform.shared.business.DCTimeSlotModel

class DCMRAcceptDialogAdapter(
    data: List<DCTimeSlotModel>,
    val type: Any,
    val listener: OnSelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: List<*>? = data

    /**
     * Stays -1 until notifyList is called.
     */
    private var selectedSlot: Int = -1


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Redraws every row so that only the matching slot stays checked; for example, notifyList(7)
     * checks slot 7 and unchecks the rest.
     */
    fun notifyList(selectedSlotId: Int){
        this.selectedSlot = selectedSlotId

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: AcceptSlotListViewHolder = holder as AcceptSlotListViewHolder

        viewHolder.bindItems(
            list!![position] as DCTimeSlotModel,
            itemCount,
            position,
            selectedSlot,
            listener
        )

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with a null parent, so the layout params on the row's XML root are not applied.
        val itemView1: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.dc_display_slot_list, null)
        return AcceptSlotListViewHolder(itemView1, viewGroup.context)
    }

}
