/*
 * Shows a list of DCTimeSlotModel items in a spinner, writing each item's label into the
 * preferred_slot TextView of dc_setting_spinner_custom. Rows are reused through a
 * DropdownViewHolder kept in the view tag, and the dropdown list uses the same getView output as
 * the closed spinner.
 */
package com.app.dcmrconnect.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.app.dcmrconnect.R
import com.quarero.kotlinmpform.shared.business.DCTimeSlotModel
import com.qualetro.atomdesign.component.TextView

class DCMRTimeSlotSpinnerAdapter(val mContext: Context, val mData: List<DCTimeSlotModel>) : BaseAdapter() {

        /**
         * Built once from mContext and reused for every row.
         */
        private val mInflate: LayoutInflater = LayoutInflater.from(mContext)

        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(position: Int): Any {
            return mData[position]
        }

        override fun getItemId(position: Int): Long {

            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            var convertView = convertView
            val holder: DropdownViewHolder
            // Only a fresh row gets a new holder; a recycled row's tag is cast back, which assumes
            // this adapter inflated it.
            if (convertView == null) {
                convertView = mInflate.inflate(R.layout.dc_setting_spinner_custom, parent, false)
                holder = DropdownViewHolder(convertView)
            } else {
                holder = convertView.tag as DropdownViewHolder
            }
            convertView?.tag = holder

            holder.preferredSlot.text = mData[position].label



            // Never null here, since both branches above leave convertView set.
            return convertView!!
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            return getView(position,convertView,parent)
        }

        class DropdownViewHolder(view: View) {

            var preferredSlot: TextView = view.findViewById(R.id.preferred_slot) as TextView
        }
    }
