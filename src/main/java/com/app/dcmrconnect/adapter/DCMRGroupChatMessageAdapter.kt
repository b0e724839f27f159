/*
 * Feeds a RecyclerView with group chat messages held in arrayList, giving each message a sender
 * row or a receiver row. The choice depends on whether the message profile's customId equals
 * DCMRConstant.CHAT_ID. getItemViewType decides the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back and binds a fresh view model. Messages arrive
 * by appending, by inserting at a position, or by replacing the whole list, and the first two skip
 * messages the list already contains. After a replacement the adapter holds the caller's list
 * object itself, so later changes the caller makes to it appear on the next notify.
 */
package com.app.dcmrconnect.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.dcmrconnect.DCGCHModel
import com.app.dcmrconnect.DCMRConstant
import com.app.dcmrconnect.R
import com.app.dcmrconnect.databinding.DcMrGroupChatAdapterBinding
import com.app.dcmrconnect.databinding.DcMrGroupSenderAdapterBinding
import com.app.dcmrconnect.interfaces.OnGCHMessageListener

import java.util.ArrayList

import src.dcapputils.utilities.DCUProfileImageView

class DCMRGroupChatMessageAdapter(var arrayList: ArrayList<DCGCHModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     *  This method used for to add item
     */
    fun addItem(item: Any) {
        Log.e(TAG, "addItem called")
        /**
         * Add item into array list based on check condition
         */
        if (!arrayList.contains(item)) {
            arrayList.add(item as DCGCHModel)
            // The new message sits at the last index: with 4 messages before, size becomes 5 and
            // index 4 is reported.
            notifyItemInserted(arrayList.size - 1)
        }
    }

    /**
     *  This method used for to add item at specific position
     */
    fun addItemAt(position: Int, arrayList: ArrayList<DCGCHModel>) {
        Log.e(TAG, "addItemAt method $arrayList")
        Log.e(TAG, "addItemAt local ${this.arrayList}")
        // The whole list is replaced, so the whole data set is reported as changed.
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    /**
     * This method is used to return size of data
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemViewType(position: Int): Int {
        Log.e(TAG, "getItemViewType CHATID ${DCMRConstant.CHAT_ID}")
        Log.e(TAG, "getItemViewType CustomId ${arrayList[position].mProfileModel.customId}")
        // A matching id means the current user sent the message: with CHAT_ID "a1" and customId
        // "a1" this returns 100, and any other id returns 200.
        return if (arrayList[position].mProfileModel.customId.equals(DCMRConstant.CHAT_ID)) {
            Log.e(TAG, "getItemViewType if $position")
            ITEM_VIEW_TYPE_SENDER
        } else {
            Log.e(TAG, "getItemViewType Else $position")
            ITEM_VIEW_TYPE_RECEIVER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the same position, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            (ITEM_VIEW_TYPE_SENDER) -> {
                val workViewHolder: SenderViewHolder = holder as SenderViewHolder
                // A new view model is made on every bind, so no message data carries over when a
                // row is recycled.
                val viewModel: DCMRGCHMessageAdapterVM = DCMRGCHMessageAdapterVM()
                workViewHolder.bindItems(viewModel, arrayList[position])
            }
            else -> {
                val workViewHolder: ReceiverViewHolder = holder as ReceiverViewHolder
                val viewModel: DCMRGCHMessageAdapterVM = DCMRGCHMessageAdapterVM()
                workViewHolder.bindItems(viewModel, arrayList[position])
            }
        }
    }

    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind attaches to the layout inflated in onCreateViewHolder, and the nullable binding
         * makes the later step a no-op if nothing is bound.
         */
        private var binding: DcMrGroupSenderAdapterBinding? = DataBindingUtil.bind(itemView)
        fun bindItems(viewModel: DCMRGCHMessageAdapterPVM, model: Any) {
            // Sender rows pass a plain Any() where receiver rows pass a listener, so no profile
            // image callback reaches this row.
            viewModel.initData(
                model,
                Any()
            )
            binding?.apply {
                this.viewModel = viewModel
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 100 inflates the sender layout, and every other value, including 200, gets the
        // receiver layout.
        return if (viewType == ITEM_VIEW_TYPE_SENDER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.dc_mr_group_sender_adapter, parent, false
                )
            SenderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.dc_mr_group_chat_adapter, parent, false
                )
            ReceiverViewHolder(view)
        }
    }

    /**
     * This method used for to update list
     */
    fun updateList(arrayList: ArrayList<DCGCHModel>) {
        Log.e(TAG, "updateList called${arrayList.size}")
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding: DcMrGroupChatAdapterBinding? = DataBindingUtil.bind(itemView)
        fun bindItems(viewModel: DCMRGCHMessageAdapterPVM, model: Any) {
            /** Added this code for load profile image  **/
            viewModel.initData(
                model,
                object : OnGCHMessageListener {
                    override fun loadProfileImage(imageUrl: String?, userName: String?) {
                        binding?.profileImage?.processView(imageUrl, userName)
                    }
                }
            )
            binding?.apply {
                this.viewModel = viewModel
            }
        }
    }

    /**
     * This method used for to add message at specific position
     */
    fun addItemAt(position: Int, dcCHMessageBModel: DCGCHModel) {
        Log.e(
            TAG,
            "addItemAt method dcChatMessageBModel $dcCHMessageBModel contains ${
                arrayList.contains(dcCHMessageBModel)
            }"
        )
        // position must lie in 0..size or add throws IndexOutOfBoundsException; position 0 puts
        // the message on top and shifts every other row down by one.
        if (!arrayList.contains(dcCHMessageBModel)) {
            arrayList.add(position, dcCHMessageBModel)
            notifyItemInserted(position)
        }
    }


    companion object {
        private val TAG = DCMRGroupChatMessageAdapter::class.java.simpleName
        const val ITEM_VIEW_TYPE_SENDER = 100
        const val ITEM_VIEW_TYPE_RECEIVER = 200
    }
}
