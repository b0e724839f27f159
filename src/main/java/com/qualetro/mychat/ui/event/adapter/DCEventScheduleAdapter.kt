/*
 * Shows an event schedule as one RecyclerView list that mixes day headers, hall filter chips and
 * session cards, each with its own view holder and layout. A fresh DCEventSchedulerAdpVM picks the
 * view type for each item and is filled with that item's data on every bind. Day and hall
 * selection are kept as adapter positions in adapter-level fields that all holders share. Day and
 * hall clicks update those fields and are reported to cellClickListener. Session cards hold a
 * nested DCEventAllSessionAdp list that the card's view model can replace through a listener.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.listener.onEventScheduleItemListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcRvEventSessionCardBinding
import com.qualetro.mychat.databinding.DcRvEventscheduleDaytimeBinding
import com.qualetro.mychat.databinding.DcRvMedcompBinding
import com.qualetro.mychat.ui.event.onlineEventModel.Hall
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventScheduleModel
import com.qualetro.mychat.ui.event.onlineEventModel.Session
import com.qualetro.mychat.ui.event.viewmodel.DCEventSchedulerAdpVM
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DateUtil
import com.qualetro.core.ApplicationLifecycleManager

import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.utilities.DCColorPicker

/**
 * programList may hold items of different classes, and onBindViewHolder casts each one to the
 * model that matches its view type; type is passed to every view model's initData.
 */
class DCEventScheduleAdapter(var programList : ArrayList<Any>? , val type:Int, val cellClickListener:onEventScheduleItemListener, val screenType:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        val TAG = "DCEventScheduleAdapter"
    }
    /**
     * Adapter position of the selected day; -1 means no day is selected.
     */
    var selectedPosition = -1
    /**
     * Reset together with selectedHallPos, but no code shown here reads it.
     */
    var previousHallPos = 0
    /**
     * Adapter position of the highlighted hall; it starts at 0, so the item at position 0 is
     * highlighted if it is a hall.
     */
    var selectedHallPos = 0
    var previousPosition = -1
    /**
     * Holds whichever nested session adapter was created last, by any session card.
     */
    var adapter: DCEventAllSessionAdp? = null
    /**
     * While true, a day whose isActive flag is set takes the selection when it is bound; the first
     * click on a different day turns it off for good.
     */
    var isFirstTime = true
    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    private fun getViewType(pos: Int): Int {
        // A new view model is created on every call; if programList is null, getType receives
        // null.
        return DCEventSchedulerAdpVM().getType(programList?.get(pos))
    }

    /**
     * 301 is a day, 302 a hall and 303 a session; the casts only hold while getType returns the
     * code that matches the item's class, and any other code binds nothing.
     */
    override fun onBindViewHolder(holder:   RecyclerView.ViewHolder, position: Int) {
        val type  = getItemViewType(position)
        val viewModel:DCEventSchedulerAdpVM= DCEventSchedulerAdpVM();
        when (type) {
            301 -> {
                (holder as? DaysTimeViewHolder?)?.bindView(viewModel, programList?.get(position) as OnlineEventScheduleModel, position)
            }
            302 -> {
                (holder as? MedCompanyViewHolder?)?.bindView(viewModel, programList?.get(position) as Hall, position)
            }

            303 -> {
                (holder as? EventSessionViewHolder?)?.bindView(viewModel, programList?.get(position) as Session, position)
            }

        }

    }

    override fun getItemCount(): Int {
        return programList?.size ?:0
    }

    /**
     * Unknown view types fall back to a day holder, which onBindViewHolder then leaves unbound.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            301 -> {
                return DaysTimeViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_eventschedule_daytime,null), viewGroup.context)
            }
            302 -> {
                return MedCompanyViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_medcomp,null), viewGroup.context)
            }
            303 -> {
                return EventSessionViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_event_session_card,null), viewGroup.context)
            }
            else -> {
                return DaysTimeViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_eventschedule_daytime,null), viewGroup.context)
            }
        }
    }

    /**
     * Resets both selections without notifying, so the caller must refresh the list, for example
     * through updateList.
     */
    fun clearPosition() {
        selectedPosition = -1
        previousPosition = -1
        selectedHallPos = 0
        previousHallPos = 0
    }

    inner class DaysTimeViewHolder(v: View, var context: Context) : RecyclerView.ViewHolder(v) {
        var binding: DcRvEventscheduleDaytimeBinding? = null
        init {
          binding = DataBindingUtil.bind(v)
        }

        fun bindView(viewModel: DCEventSchedulerAdpVM, data: OnlineEventScheduleModel, pos: Int) {
            viewModel.initData(data,type)
            binding?.day?.setText(data.displayName)
            // The highlight is worked out from the shared position on every bind, so a recycled
            // view does not keep a stale highlight.
            itemView.isSelected = selectedPosition == adapterPosition
            // On the first pass an active day claims the selection and draws a black separator,
            // even when its position did not match before.
            if(data.isActive && isFirstTime){
                selectedPosition = adapterPosition
                binding?.daySeperator?.setBackgroundColor(ContextCompat.getColor(context,com.quarero.resourcelib.R.color.color_primary_black))
            }else if(itemView.isSelected){
                binding?.daySeperator?.setBackgroundColor(ContextCompat.getColor(context,com.quarero.resourcelib.R.color.color_primary_black))
            }else{
                binding?.daySeperator?.setBackgroundColor(Color.parseColor(DCColorPicker.GRAY_LIGHT))
            }
            binding?.time?.setText(DateUtil.getTimeFormat(data.startDatetime,"dd MMM yyyy"))
            // Clicks on the day that is already selected are ignored.
            itemView.setOnClickListener{
                if(selectedPosition != adapterPosition) {
                    isFirstTime = false;
                    // Clears isActive on every item, so later binds cannot hand the selection back
                    // to the day that was first marked active.
                    programList?.map {
                        (it as OnlineEventScheduleModel).isActive = false
                    }
                    // The old day, say position 2 when position 4 is clicked, is redrawn through
                    // notifyItemChanged 100 ms later, so its separator turns gray on rebind.
                    if(selectedPosition != -1){
                        previousPosition = selectedPosition
                        // refresh the previously selected day after a short delay
                        Handler(Looper.getMainLooper()).postDelayed({ notifyItemChanged(previousPosition) }, 100)
                    }
                    // A new day starts with the hall at position 0 highlighted again.
                    selectedHallPos = 0
                    previousHallPos = 0
                    selectedPosition = adapterPosition
                    cellClickListener.onDayItemClick(data)
                    // isSelected has just been set to true, so only the black branch below runs.
                    itemView.isSelected = true
                    data.isActive = false
                    if(itemView.isSelected){
                        binding?.daySeperator?.setBackgroundColor(ContextCompat.getColor(context,com.quarero.resourcelib.R.color.color_primary_black))
                    }else{
                        binding?.daySeperator?.setBackgroundColor(Color.parseColor(DCColorPicker.GRAY_LIGHT))
                    }
                }
            }
        }
    }

    inner class MedCompanyViewHolder(v: View, var context: Context) : RecyclerView.ViewHolder(v) {
        var binding: DcRvMedcompBinding? = null
        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindView(viewModel: DCEventSchedulerAdpVM, data: Hall, pos: Int) {
            viewModel.initData(data,type)
            binding?.medCompName?.setText(data.name)
            // The hall's id is used as the view id of its name label.
            binding?.medCompName?.id = data.id
            // Matches the shared selectedHallPos, so only one hall shows the selected background
            // and white text when it is rebound.
            itemView.isSelected = selectedHallPos == adapterPosition
            if(itemView.isSelected){
                binding?.medCompName?.setTextColor(ContextCompat.getColor(context,com.qualetro.atomdesign.theme.R.color.color_primary_white))
                binding?.medMainLayout?.setBackgroundResource(R.drawable.bg_filter_selected)
            }else{
                binding?.medCompName?.setTextColor(ContextCompat.getColor(context,com.qualetro.atomdesign.theme.R.color.color_grey_700))
                binding?.medMainLayout?.setBackgroundResource(R.drawable.bg_filter_unselected)
            }
            itemView.setOnClickListener{
                // The hall is drawn as selected at once; the hall that was selected before is not
                // redrawn here.
                if(selectedHallPos != adapterPosition) {
                    selectedHallPos = adapterPosition
                    cellClickListener.onHallItemClick(data)
                    itemView.isSelected = true
                    if (itemView.isSelected) {
                        binding?.medCompName?.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_primary_white))
                        binding?.medMainLayout?.setBackgroundResource(R.drawable.bg_filter_selected)
                    } else {
                        binding?.medCompName?.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700))
                        binding?.medMainLayout?.setBackgroundResource(R.drawable.bg_filter_unselected)
                    }
                }
            }
        }
    }

    inner class EventSessionViewHolder(v: View, var context: Context) : RecyclerView.ViewHolder(v) {
        var binding: DcRvEventSessionCardBinding? = null
        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindView(viewModel: DCEventSchedulerAdpVM, data: Session, pos: Int) {
            viewModel.initData(data,type)
            binding?.sessionName?.setText(data.displayName)
            binding?.sessionDetail?.setText(DCLocale.instance.k697)
            // A session with no mapped products gets an empty nested list and a down arrow.
            // Otherwise its products are listed, with an up arrow showing that the list is open.
            if(data.mappedProductsList.isNullOrEmpty()){
                adapter = DCEventAllSessionAdp(context, ArrayList(),screenType)
                binding?.rvSession?.layoutManager = LinearLayoutManager(context)
                binding?.rvSession?.adapter = adapter
                binding?.expandDownArrow?.visibility = View.VISIBLE
                binding?.expandUpArrow?.visibility = View.GONE
            }
            else {
                adapter = DCEventAllSessionAdp(context, data.mappedProductsList as MutableList<MappedProduct>,screenType)
                binding?.rvSession?.layoutManager = LinearLayoutManager(context)
                binding?.rvSession?.adapter = adapter
                binding?.expandDownArrow?.visibility = View.GONE
                binding?.expandUpArrow?.visibility = View.VISIBLE
            }
            // collapse the session list
            binding?.expandUpArrow?.setOnClickListener {
                binding?.expandUpArrow?.visibility=View.GONE
                binding?.expandDownArrow?.visibility=View.VISIBLE
                binding?.rvSession?.visibility=View.GONE
            }

            // When the view model reports a non-empty list, the card ends up with a nested adapter
            // built from that list and shows it expanded. A null or empty update instead shows a
            // dialog with the DCLocale text k1538 over ApplicationLifecycleManager.mActivity.
            viewModel.registerListener(object : OnGenericUpdateListener{
                override fun onUpdate(data: Any?) {
                    if(data != null && (data as MutableList<Any?>).size > 0) {
                        adapter = DCEventAllSessionAdp(context, ArrayList(),screenType)
                        binding?.rvSession?.layoutManager = LinearLayoutManager(context)
                        binding?.rvSession?.adapter = adapter
                        binding?.rvSession?.visibility = View.VISIBLE
                        adapter?.updateList(data as List<Any>?)
                        adapter = DCEventAllSessionAdp(context, data as List<Any>?,screenType)
                        binding?.rvSession?.layoutManager = LinearLayoutManager(context)
                        binding?.rvSession?.adapter = adapter
                        binding?.expandDownArrow?.visibility = View.GONE
                        binding?.expandUpArrow?.visibility = View.VISIBLE
                    }
                    else{
                        AlertDialogUtil.showDialog(null, DCLocale.instance.k1538, cancelButtonText = "", activity = ApplicationLifecycleManager.mActivity, listener = null)
                    }
                }

                override fun onUpdateList() {}
            })
            // Hands the view model to the layout, so the layout's bindings can reach it.
            binding?.viewModel = viewModel
            // The separator is hidden only on the last row: with 5 items, pos 4 hides it and pos 0
            // to 3 show it.
            if(programList!=null) {
                val lastIndex = programList!!.size - 1
                if (lastIndex == pos) {
                    binding?.sepEventSession?.visibility = View.GONE
                } else {
                    binding?.sepEventSession?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Stores the given list itself, so later changes to that list show up on the next bind.
     * Selection fields are kept, so call clearPosition first if the old positions no longer apply.
     */
    fun updateList(list: ArrayList<Any>?) {
        programList = list
        notifyDataSetChanged()
    }
}
