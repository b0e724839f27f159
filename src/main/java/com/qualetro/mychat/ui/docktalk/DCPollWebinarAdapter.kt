/*
 * RecyclerView adapter for poll options that builds a fresh DCPollWebinarAdapterVM on every bind
 * and wires each row's click to selectPoll. The shared isSubmitClick flag blocks taps on all rows
 * until the view model reports back through its OnPollSelectedListener. A position other than -1
 * highlights the row, then one second later forwards the selection to the outer listener, sets the
 * activity view model's state and clears the flag. A position of -1 only clears the flag after one
 * second. updateList swaps the data and the submitted flag, then redraws every row.
 */
package com.qualetro.mychat.ui.docktalk

import com.qualetro.obfuscated.ButtonModeUtils
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPollWebinarAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DCPollWebinarAdapterVM
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCPollWebinarAdapter(var listData: List<Any?>? = ArrayList(),var isPollSubmitted: Boolean? = false, var activityViewModel: DCParentVM? = null, var listener: OnPollSelectedListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var TAG = "DCPollWebinarAdapter"
    /**
     * Shared by all rows, so one pending selection locks the whole list until the delayed reset
     * runs.
     */
    var isSubmitClick = false
    override fun getItemCount(): Int {
        return listData!!.size
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A new view model per bind keeps no row state across recycling; the selection comes only
        // from initData.
        val vmSharedFeed = DCPollWebinarAdapterVM()
        val commentViewHolder = viewHolder as FeedPollViewHolder
        commentViewHolder.bind(vmSharedFeed, listData!![position])
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the layout root's layout parameters are not resolved
        // against the RecyclerView.
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_poll_webinar_adapter, null)
        return FeedPollViewHolder(itemView)
    }
    inner class FeedPollViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcPollWebinarAdapterBinding?=DataBindingUtil.bind(itemView)

         fun bind(viewModel: DCPollAdapterPVM?, data: Any?){
            viewModel?.updateProgressState(activityViewModel)
             // Ignore further taps until the current selection has been handled
             binding?.root?.setOnClickListener {
                 if(!isSubmitClick) {
                     isSubmitClick=true
                     viewModel?.selectPoll()
                 }
             }
            viewModel?.initData(data,isPollSubmitted,object :OnPollSelectedListener{
                override fun pollSelected(position: Int?, data: Any?) {
                   if(position!=-1){
                        binding?.pollOption?.let {
                            ButtonModeUtils.updateButtonMode(2, it)
                        }
                        Handler().postDelayed({
                            this@DCPollWebinarAdapter.listener?.pollSelected(this@FeedPollViewHolder.adapterPosition,data)
                            // Throws if activityViewModel or its state is null, because of the !!
                            // after getState().
                            this@DCPollWebinarAdapter.activityViewModel?.getState()!!.value=DCEnumAnnotation(3)
                            this@DCPollWebinarAdapter.isSubmitClick =false
                        }, 1000L)

                   }
                    else
                        Handler().postDelayed({ this@DCPollWebinarAdapter.isSubmitClick =false }, 1000L)

                }
            })

            binding?.viewModel = viewModel

            // isSelectedPoll must already be set by initData, or the !! throws; mode 2 matches the
            // highlight applied on selection, and mode 20 is used for other rows.
            if(viewModel?.isSelectedPoll!!) binding?.pollOption?.let{ButtonModeUtils.updateButtonMode(2, it)}
            else binding?.pollOption?.let{ButtonModeUtils.updateButtonMode(20, it)}

        }

    }
    /**
     * Replaces the whole list and rebinds every row; isPollSubmitted falls back to false when it
     * is not passed.
     */
    fun updateList(list: List<Any?>?, isPollSubmitted: Boolean? = false) {
        this.listData=list
        this.isPollSubmitted=isPollSubmitted
        notifyDataSetChanged()
    }
}
