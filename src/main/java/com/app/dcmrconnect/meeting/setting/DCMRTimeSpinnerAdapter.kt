/*
 * Adapts a list of slot times to a spinner and uses the same row layout for both the closed view
 * and the drop-down. mData starts empty and grows only through appendData. Each row shows its
 * slot's label through a holder kept in the view's tag.
 */
package com.app.dcmrconnect.meeting.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.app.dcmrconnect.databinding.DcSettingSpinnerCustomBinding
import com.quarero.kotlinmpform.shared.business.DCSlotTime
import com.qualetro.atomdesign.component.TextView

class DCMRTimeSpinnerAdapter(val mContext: Context, val data: List<DCSlotTime>?) : BaseAdapter() {
    val mData = arrayListOf<DCSlotTime>()
    /**
     * This is replaced on each inflation, so it only refers to the most recently created row.
     */
    private lateinit var binding: DcSettingSpinnerCustomBinding


     /**
      * Adds to the current rows instead of replacing them, so passing the same two slots twice
      * gives four rows, and notifyDataSetChanged then redraws the spinner.
      */
     fun appendData(data: List<DCSlotTime>){
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mData.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(position, convertView, parent)
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view:View
        val dropDown:DropdownViewHolder
        // A new row is inflated only when there is no recycled view, and the cast below relies on
        // every recycled view coming from this method with its holder in tag.
        if (convertView == null){
            binding = DcSettingSpinnerCustomBinding.inflate(LayoutInflater.from(mContext))
            view = binding.root
            dropDown= DropdownViewHolder(binding)
        }else{
            view = convertView
            dropDown =  convertView.tag  as DropdownViewHolder
        }
        view.tag = dropDown
        dropDown.preferredSlot.text = mData[position].label
        return view
    }


    /**
     * Holds the slot label view so recycled rows can be refilled without another lookup.
     */
    class DropdownViewHolder(binding: DcSettingSpinnerCustomBinding){
        var preferredSlot: TextView = binding.preferredSlot
    }


}
