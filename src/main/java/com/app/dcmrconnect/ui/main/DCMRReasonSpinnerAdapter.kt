/*
 * Shows a list of DCMeetingRescheduleReason items in a spinner, one title per row in the
 * dc_setting_spinner_custom layout. getView inflates a row or reuses one and keeps its TextView in
 * a DropdownViewHolder stored as the view's tag. getDropDownView calls getView, so the closed
 * spinner and its open list look the same.
 */
package com.app.dcmrconnect.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.app.dcmrconnect.R
import com.quarero.kotlinmpform.shared.business.DCMeetingRescheduleReason
import com.qualetro.atomdesign.component.TextView

class DCMRReasonSpinnerAdapter(val mContext: Context, val mData: List<DCMeetingRescheduleReason>) : BaseAdapter() {

        /**
         * Created once from the constructor context and used for every row this adapter inflates.
         */
        private val mInflate: LayoutInflater = LayoutInflater.from(mContext)

        override fun getCount(): Int {

            DCMRMeetingUtil.TAG + "getCount" + mData.size
            return mData.size
        }

        override fun getItem(position: Int): Any {
            return mData[position]

        }

        /**
         * Ids are just positions, so an id only refers to the same reason while mData stays
         * unchanged.
         */
        override fun getItemId(position: Int): Long {

            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            var convertView = convertView
            val holder: DropdownViewHolder
            // A null convertView means there is no row to reuse; a non-null one was made here
            // earlier, so its tag already holds a DropdownViewHolder.
            if (convertView == null) {
                convertView = mInflate.inflate(R.layout.dc_setting_spinner_custom, parent, false)
                holder = DropdownViewHolder(convertView)
            } else {
                holder = convertView.tag as DropdownViewHolder
            }
            convertView?.tag = holder

            // mData[position] throws for a position outside 0 until mData.size, so the spinner
            // must ask only for positions below getCount.
            holder.preferredSlot.text = mData[position].title


            DCMRMeetingUtil.TAG + "mData" + mData[position].title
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
