/*
 * Shows call-history entries in a RecyclerView, one row per item in listData. Each row inflates
 * dc_call_chat_dialog_adapter and binds it through data binding. On every bind, a new
 * DCChatDialogCallAdapterVM is filled from the item, and its call status, thumbnail, photo, name
 * and presence are pushed into the row's views. Rows are fed either by updateList, which replaces
 * the whole list, or by addList, which appends items and signals a range insert. The listener,
 * analytic object, screen name and connection listener are only stored here, through their
 * setters.
 */
package com.qualetro.mychat.ui.network.chatq.adp

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCallChatDialogAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGetModelTypeVM
import com.qualetro.mychat.ui.network.chatq.listener.OnChatDialogUpdateListener
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatDialogCallAdapterVM
import src.dcapputils.utilities.DCUProfileImageView

class DCDialogCallListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnChatDialogUpdateListener? = null
    private var analytic: Any? = null
    private var screenName: String? = ""
    var mConnectionListner: Any? = null


    /**
     * Backing list for every row; updateList swaps in the caller's list object itself, so the
     * caller and the adapter then hold the same list.
     */
    var listData : MutableList<Any> = arrayListOf()


    fun initAnalytic(analytic: Any?) {
        this.analytic = analytic
    }

    fun updateScreenName(screenName: String?) {
        Log.e(TAG, "updateScreenName" + screenName)
        this.screenName = screenName
    }

    fun registerListener(listener: OnChatDialogUpdateListener) {
        this.listener = listener
    }

    fun registerConnectionListner(mConnectionListner: Any?) {
        this.mConnectionListner = mConnectionListner
    }

    /**
     * Items always go to the end of listData, while the notification uses the given position, so
     * callers pass the old size; e.g. with 20 rows and 10 new items, addList(20, list) announces
     * rows 20 to 29.
     */
    fun addList(position: Int, list: List<Any>) {
        Log.e(TAG,"addList position "+position+" list"+list.size)
        listData?.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Replaces the list reference and redraws every row without any diffing.
     */
    fun updateList(list: MutableList<Any>) {
        listData = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    /**
     * The type is computed per item, but onCreateViewHolder builds the same holder and layout for
     * every type.
     */
    override fun getItemViewType(position: Int): Int {
        return DCGetModelTypeVM().getCallType(listData.get(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.e(TAG, "onCreateViewHolder called" + viewType)
        // With a null parent the inflated root gets no layout params from the RecyclerView, so
        // RecyclerView supplies its default params when the row is added.
        val itemView: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_call_chat_dialog_adapter, null)

        return ViewCallHolder(itemView)
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A fresh view model per bind means no state carries over when a holder is recycled for
        // another item.
        val vm = DCChatDialogCallAdapterVM()
        val source = listData.get(position)

        (viewHolder as ViewCallHolder).bindData(vm, source)
    }

    inner class ViewCallHolder(val view: View) : RecyclerView.ViewHolder(view) {

        lateinit var binding:DcCallChatDialogAdapterBinding
        init {
            // DataBindingUtil.bind returns null for a view that is not a data-binding layout, and
            // the !! then throws during holder creation.
            this.binding = DataBindingUtil.bind<DcCallChatDialogAdapterBinding>(view)!!
        }

        fun bindData(b: DCChatDialogCallAdapterPVM, data: Any) {
            // initData gets a callback whose dataUpdated redraws the profile image when the view
            // model reports new values; the other three callbacks do nothing for rows.
            b.initData(data, object : OnChatDialogUpdateListener {
                override fun dataUpdated() {
                    if (binding != null && binding?.profileImage != null) {
                                    binding?.profileImage?.processView(b?.mPhoto, b?.mDialogName, b?.mPresence, R.drawable.default_avatar)
                    }
                }

                override fun updateLastMessage(position: Int, mData: Any) {
                }

                override fun resetCount(position: Int, mData: Any) {
                }

                override fun insertedNewDialog(position: Int, range: Int) {
                }

            })


            if (binding != null && binding?.imageCallStatus != null) {
                // After initData, mCallStatus and mCallThumb must hold drawable resource ids,
                // because the !! throws on null.
                binding?.imageCallStatus?.setImageResource(b?.mCallStatus!!)
            }
            if (binding != null && binding?.imageCallThumb != null) {
                binding?.imageCallThumb?.setImageResource(b?.mCallThumb!!)
            }

            if (binding != null && binding?.profileImage != null) {
                // Draws the avatar right away with the current photo, name and presence, passing
                // default_avatar as the fallback drawable.
                binding?.profileImage?.processView(b?.mPhoto, b?.mDialogName, b?.mPresence, R.drawable.default_avatar)
            }

            if (binding != null)
                // The view model is assigned last, so layout expressions read the fields initData
                // has already filled.
                binding?.viewModel = b
        }
    }

    companion object {
        val TAG= DCDialogCallListAdapter::class.java.simpleName
    }
}
