/*
 * Shows speakers in a RecyclerView, one data-bound row per item. onCreateViewHolder inflates the
 * row layout and wraps it in a holder. onBindViewHolder makes a fresh view model for each bind,
 * and the holder fills it from the item at that position. The holder then attaches it to the
 * binding and sets the name, speciality, qualification and picture views. updateList replaces the
 * whole list and redraws every row, and speakerList must not be null when the RecyclerView asks
 * for the count.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventSpeakerListingItemBinding
import com.qualetro.mychat.ui.event.onlineEventModel.SpeakerModel
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSpeakerAdpVM
import src.dcapputils.utilities.DCUProfileImageView

class DCEventSpeakerListAdp(private val mContext: Context, var speakerList: List<Any>?, private var analyticsUIInfo: AnalyticsUIInfo? = null)
    : RecyclerView.Adapter<DCEventSpeakerListAdp.SpeakerViewHolder>() {
    val TAG = "DCEventSpeakerListAdp"

    override fun getItemCount(): Int {
        // Throws NullPointerException if speakerList is null.
        return speakerList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpeakerViewHolder {
        // The parent is passed so the row gets layout params, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_speaker_listing_item, viewGroup, false)
        return SpeakerViewHolder(view, mContext)
    }

    fun updateList(list: List<Any>?) {
        speakerList = list
        // notifyDataSetChanged rebinds every visible row rather than working out item-level
        // changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder( holder: SpeakerViewHolder, position: Int) {
        // A new view model is built on every bind, so a recycled row never keeps the previous
        // item's view model.
        holder.bindView(DCEventSpeakerAdpVM(), speakerList, position)
    }


    /**
     * Declared inner so bindView can read the adapter's analyticsUIInfo.
     */
    inner class SpeakerViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcEventSpeakerListingItemBinding?
        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(speaker: DCEventSpeakerAdpPVM, data: Any?, pos: Int) {

            // The list may be any List, but its items must be SpeakerModel at runtime; any other
            // item type throws ClassCastException here.
            speaker.initData((data as List<*>)[pos] as SpeakerModel)
            speaker.initAnalyticsUIInfo(analyticsUIInfo)
            // The non-null assertion throws if DataBindingUtil.bind returned null, even though the
            // following lines use safe calls.
            binding!!.viewModel = speaker
            // The text views are filled directly from the view model, in addition to setting it as
            // the binding's viewModel variable.
            binding?.speakerName?.text = ((speaker.name))
            binding?.speakerProfession?.text = ((speaker.specialityName))
            binding?.speakerDegree?.text = ((speaker.qualification))
            // The profile image view receives the picture, the name, -1 and the default_avatar
            // drawable resource.
            binding?.profileImg?.processView(speaker.profilePic,speaker.name,-1,R.drawable.default_avatar)

        }


    }
}
