/*
 * Shows a list of chat message models in a RecyclerView, inflating every row from one layout and
 * binding it through a new view model. The add methods skip a message the list already contains
 * (by equals). For a new message they raise the shared group message counter and call the receive
 * listener, then insert it and notify only that position. updateList replaces the whole backing
 * list and redraws every row.
 */
package com.app.agorautil.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.agorautil.R
import com.app.agorautil.databinding.DcLvChatMessageRecevierAdapterBinding
import com.app.agorautil.interfaces.OnChatMessageAdapterListener
import com.app.agorautil.viewmodels.DCLVChatListAdapterPVM
import com.app.agorautil.viewmodels.DCLVChatListAdapterVM
import com.quarero.chat.DCCTUtils
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.models.DCCHMessageBModel

/**
 * arrayList is the live backing list and is read directly by getItemCount, getItemViewType and
 * onBindViewHolder, so it has to change only through these methods or be followed by a notify
 * call.
 */
class DCLVChatMessageAdapter(
        var arrayList: ArrayList<DCCHMessageBModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = DCLVChatMessageAdapter::class.java.simpleName

        const val ITEM_VIEW_TYPE_SENDER = 100  // The item to be displayed is a sender item
        const val ITEM_VIEW_TYPE_RECEIVER = 200 // The item to be displayed is a receiver item
    }

    fun addItemAt(position: Int, arrayList: ArrayList<DCCHMessageBModel>) {}

    fun addItemAtPosition(position: Int, stream: Any) { }

    /**
     * The item is cast to DCCHMessageBModel only after the counter and listener have run, so an
     * item of another type is counted and then throws ClassCastException.
     */
    fun addItem(item: Any) {
        Log.e(TAG,"addItem called")
        if (!arrayList.contains(item)) {
            DCCTConstants.groupChatMessageCount = DCCTConstants.groupChatMessageCount + 1
            DCCTUtils.groupMessageReceiveListener?.onReceiveMessage()
            arrayList.add(item as DCCHMessageBModel)
            // The item is appended, so its index is the new size minus one: a list of 3 becomes 4
            // and position 3 is reported.
            notifyItemInserted(arrayList.size - 1)
        }
    }

    /**
     * The position must be in 0..size, or ArrayList.add throws IndexOutOfBoundsException after the
     * counter has already been raised.
     */
    fun addItemAt(position: Int, dcCHMessageBModel: DCCHMessageBModel) {
        Log.e(TAG,"addItemAt method dcChatMessageBModel $dcCHMessageBModel contains ${arrayList.contains(dcCHMessageBModel)}")
        if (!arrayList.contains(dcCHMessageBModel)) {
            DCCTConstants.groupChatMessageCount = DCCTConstants.groupChatMessageCount + 1
            DCCTUtils.groupMessageReceiveListener?.onReceiveMessage()
            arrayList.add(position, dcCHMessageBModel)
            notifyItemInserted(position)
        }
    }

    override fun getItemCount(): Int {
        Log.e(TAG,"getItemCount called ${arrayList.size}")
        return arrayList.size
    }

    /**
     * A message counts as sent by this user only when mSenderId equals the global CHAT_ID, and a
     * null sender id falls to the receiver type.
     */
    override fun getItemViewType(position: Int): Int {
        Log.e(TAG,"getItemViewType CHAT_ID${DCCTConstants.CHAT_ID}")
        return if (arrayList[position].mSenderId != null && arrayList[position].mSenderId == DCCTConstants.CHAT_ID) {
            ITEM_VIEW_TYPE_SENDER
        } else ITEM_VIEW_TYPE_RECEIVER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every message uses the receiver layout
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dc_lv_chat_message_recevier_adapter, parent, false)
        // Every holder is a ReceiverViewHolder whatever the view type, which is what lets the cast
        // in onBindViewHolder succeed.
        return ReceiverViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e(TAG,"onBindViewHolder called pos $position model ${arrayList[position]}")
        (holder as ReceiverViewHolder).bindItems(DCLVChatListAdapterVM(), arrayList[position])
    }

    //Receiver item View Holder
    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind gives null if the view isn't a data binding layout, and then the
         * safe calls below do nothing.
         */
        private var binding: DcLvChatMessageRecevierAdapterBinding? = DataBindingUtil.bind(itemView)

        /**
         * initData gets the model and a callback that draws the profile image into this row's
         * profileImage view, and only then is the view model handed to the binding.
         */
        fun bindItems(viewModel: DCLVChatListAdapterPVM, model: Any) {
            viewModel.initData(model, object : OnChatMessageAdapterListener {
                override fun loadProfileImage(imageUrl: String?, userName:String?) {
                    binding?.profileImage?.processView(imageUrl, userName)
        }
            })
            binding?.viewModel = viewModel
        }
    }

    /**
     * The new list is stored as given, not copied, so later changes the caller makes to it show up
     * on the next bind.
     */
    fun updateList(arrayList: ArrayList<DCCHMessageBModel>) {
        Log.e(TAG,"updateList called" + arrayList.size)
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    fun removeItemAtPosition(position: Int, stream: Any) {}

    fun removeItemByUdiD(udId: Int) {
        Log.e(TAG,"removeItemByUdiD called Udid $udId")
    }


}
