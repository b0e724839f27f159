/*
 * Renders a chat bot conversation from a list of untyped items. DCChatBotMessageAdpVM().getType
 * maps each item to a view type, and onCreateViewHolder inflates the receiver, sender or blank
 * layout for that type. Each bind builds a new view model. Sender rows are initialised without a
 * listener. Receiver rows are initialised with a listener that relays option clicks to the
 * registered listener, and their options are shown as tags after a short delay. The caller owns
 * the list and changes it before calling one of the notify helpers.
 */
package com.qualetro.mychat.ui.chatbot.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcChatBotReceiverTextBinding
import com.qualetro.mychat.databinding.DcChatBotSenderTextBinding
import com.qualetro.mychat.parentviewmodel.DCChatBotMessageAdpPVM
import com.qualetro.mychat.ui.chatbot.listener.OnBotMessageListener
import com.qualetro.mychat.ui.chatbot.viewmodel.DCChatBotMessageAdpVM
import src.dcapputils.uicomponent.tag.TagItem
import src.dcapputils.uicomponent.tag.TagView

class DCChatBotMessageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stores the caller's list itself, so insertSpecificPosition and the other helpers expect the
     * caller to have already changed it.
     */
    private var list: MutableList<Any>? = null
    /**
     * Option clicks reach this object only if it implements OnBotMessageListener; otherwise they
     * are dropped.
     */
    var listener: Any? = null
    internal var selected_pos = -1

    private val TAG = "DCChatBotMessageAdapter"

    /**
     * Passing false lets the caller set the list now and refresh the rows later.
     */
    fun setData(details: MutableList<Any>?, isToNofity: Boolean=true) {
        this.list = details
        if (isToNofity) {
            notifyDataSetChanged()
        }
    }
    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Builds a new view model on every call, and onBindViewHolder calls this twice per row.
        return DCChatBotMessageAdpVM().getType(list!![position])

    }

    /**
     * pos is the first new row and range is the count; for example, pos 5 and range 3 announces
     * new rows 5 to 7.
     */
    fun insertSpecificPosition(pos:Int,range:Int) {
        this.selected_pos=pos
        notifyItemRangeInserted(pos,range)
    }
    fun updateInsertedPosition(pos:Int) {
        notifyItemInserted(pos)
    }
    fun updateSpecficPosition(pos: Int) {
        notifyItemChanged(pos)
    }

    // view type 1: bot (receiver) message, 2: user (sender) message
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Any exception while binding is printed rather than thrown, so one failing item does not
        // stop the list from binding.
        try {
            val vm = DCChatBotMessageAdpVM()
            // Receiver holders call initData themselves with a click listener and adapterPosition;
            // sender rows get initData here with a null listener.
            if (getItemViewType(position) == 1) {
                (holder as ChatBotReceiverText).bindData(vm)
            } else if (getItemViewType(position) == 2) {

                vm.initData(list!![position],null,position)
                (holder as ChatBotSenderText).bindData(vm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            1->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dc_chat_bot_receiver_text, null)
                return ChatBotReceiverText(view)
            }

            2 ->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dc_chat_bot_sender_text, null)
                return ChatBotSenderText(view)
            }
            else->{
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }

        }
    }

    inner class ChatBotSenderText(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws if the inflated view is not a data-binding layout of this type.
         */
        var binding: DcChatBotSenderTextBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcChatBotSenderTextBinding
        fun bindData(viewModel: DCChatBotMessageAdpPVM) {
            binding.viewModel = viewModel

        }

    }

    inner class BlankViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcBlankLayoutBinding
    }

    inner class ChatBotReceiverText(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChatBotReceiverTextBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcChatBotReceiverTextBinding
        /**
         * Each holder has its own Handler, so clearing it cancels only this row's pending tag
         * work.
         */
        private val h = Handler()
        fun bindData(viewModel: DCChatBotMessageAdpPVM) {
            // This drops a tag task still pending from an earlier bind. Without it, a recycled row
            // could get the previous message's tags after this bind.
            h.removeCallbacksAndMessages(null)
            // The tags of the message this holder showed before go, so a rebound row shows only its own.
            binding.tagContainer.removeAllViews()
            // Uses adapterPosition rather than the position passed to onBindViewHolder.
            viewModel.initData(list!![adapterPosition],object :
                OnBotMessageListener {
                override fun itemClicked(nextNode:Int?,previousNode:Int?, optionValue:String?,optionID:Int?,optionLabel:String?,isToAddOnSenderSide:Boolean, optionResponseType: String?) {
                    if(listener is OnBotMessageListener){
                    (listener as OnBotMessageListener).itemClicked(nextNode,previousNode, optionValue,optionID,optionLabel,isToAddOnSenderSide,optionResponseType)
                }
                }
            },adapterPosition)
            binding.profilePicture.processDefaultDrawable(viewModel.profileImageUrl,R.drawable.image_placeholder_v1_5_new)
            if (viewModel.isToShowImage){
                DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.mImageUrl,
                    binding.imageView, R.drawable.image_placeholder_v1_5_new)
            }

            if(viewModel.isToShowOptions){
                val listTag = ArrayList<TagItem>()
                // Options are copied in order, so a tag's index matches its index in listOptions.
                for(item in viewModel.listOptions){
                    listTag.add(TagItem(item))
                }
                // Tags are added 50 ms after binding, on the looper of the thread that created this holder.
                h.postDelayed({ applyTagsAndListener(this, listTag, viewModel) }, 50)
            }
            // Assigned last, after the view model was initialised with the item and listener.
            binding.viewModel = viewModel

        }

        private fun applyTagsAndListener(text: ChatBotReceiverText, listTag: ArrayList<TagItem>, pvm: DCChatBotMessageAdpPVM) {
            text.binding.tagContainer.addTags(listTag)
            text.binding.tagContainer.setOnTagClickListener(object : TagView.OnTagClickListener {
                // The click is passed to the view model as the index TagView reports; the tag item
                // itself is not used.
                override fun onTagClick(item: TagItem?, position: Int) {

                    pvm.onViewClick(position)
                }
            })
        }

    }


    /**
     * Replaces any earlier listener, and rows that are already bound forward to the new one
     * because they read this field on each click.
     */
    fun registerListener(listener: Any) {
        this.listener = listener
    }
}
