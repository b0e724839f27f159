/*
 * Backs a chat RecyclerView with one flat list, mList, that mixes StoredMessage items with
 * ChatDateBModel date tags, which the add methods insert where the day changes between messages.
 * addMessageToList, addToList, appendToList and updateList take messages in, add date tags and
 * notify the adapter of the changed ranges. getItemViewType maps each item to one of six layouts,
 * which onCreateViewHolder inflates and onBindViewHolder fills through the inner view holders and
 * the shared private helpers. Messages whose sender equals chatId get the sender layouts. After
 * messages arrive, a read note for the newest synced message goes to DCSamvaadManager, either
 * directly or delayed through mNoteReadHandler.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.Spanned
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.BaseDb
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.formatter.FullFormatter
import com.quarero.samvaad.TinodeSDK.formatter.QuoteFormatter
import com.quarero.samvaad.TinodeSDK.model.Drafty
import com.quarero.samvaad.domain.model.ChatDateBModel
import com.quarero.samvaad.utils.UiUtils
import com.google.android.material.imageview.ShapeableImageView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.cview.QuareroProgressBar
import com.qualetro.mychat.databinding.DcChatSystemAlertBinding
import com.qualetro.mychat.databinding.DcChatTimeBinding
import com.qualetro.mychat.databinding.DcSamvaadReceiverImageMessageBinding
import com.qualetro.mychat.databinding.DcSamvaadReceiverTextMessageBinding
import com.qualetro.mychat.databinding.DcSamvaadSenderImageMessageBinding
import com.qualetro.mychat.databinding.DcSamvaadSenderTextMessageBinding
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.DCChatMessageSamvaadAdpVM
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.viewmodel.parentviewmodel.DCChatMessageSamvaadAdpPVM
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity

import java.util.ArrayList

import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * chatId is compared with each message's from field to choose sender or receiver layouts and to
 * decide whether to scroll on a new message; chatType is only handed to each item's view model.
 */
class DCChatMessageSamvaadAdapter(private val chatId: String?, private val chatType: Int?, private val mRecyclerView: RecyclerView, private val activity: Context? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "DCChatMessageSamvaadAdapter"
    /**
     * Set by registerListener and passed unchanged into every item's view model in
     * onBindViewHolder.
     */
    var listener: Any? = null
    /**
     * Holds StoredMessage and ChatDateBModel items in display order, and every position the
     * adapter reports indexes into it. updateList may replace it with a new list object.
     */
    var mList: MutableList<Any> = ArrayList()
    // delay in milliseconds before a read note is sent through the handler
    private val READ_DELAY: Int = 300
    /**
     * Stays null when no activity is given, and sendNoteRead then calls DCSamvaadManager directly
     * instead of posting a delayed message.
     */
    private var mNoteReadHandler : Handler? = if(activity!=null) NoteHandler(activity) else null

    inner class ChatMessageSenderText(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSamvaadSenderTextMessageBinding=DataBindingUtil.bind(view)!!

        /**
         * mMessageStatusResource is read with !!, so the view model must have set a status icon
         * before this holder is bound.
         */
        fun bindData(viewModel: DCChatMessageSamvaadAdpPVM, data: Any) {
            binding.viewModel = viewModel
            var mStatusIcon = viewModel.mMessageStatusResource!!
            binding.imgStatus.setImageResource(mStatusIcon)
            setMessageText(binding.textView, data, true)
        }
    }

    inner class ChatMessageReceiverText(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSamvaadReceiverTextMessageBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCChatMessageSamvaadAdpPVM, data: Any) {
            binding.viewModel = viewModel
            setMessageText(binding.textView, data, false)
            setMessageName(binding.name, data)
        }

    }

    /**
     * Appends the message, preceded by a date tag when its day differs from the last item's. Adds
     * nothing when the list is empty or its last item is not a StoredMessage, so callers handle
     * the empty list first.
     */
    private fun addDateToTheListIfRequired(message: StoredMessage) {
        if (mList.size > 0 && mList[mList.size - 1] is StoredMessage) {
            if (!UiUtils.isSameDate(message.ts, (mList[mList.size - 1] as StoredMessage).ts)) {
                mList.add(getDateTag(message))
                mList.add(message);
            } else {
                mList.add(message)
            }
        }
    }

    /**
     * Rebinds a window of at most 20 items from the first visible row onward. Example: 50 items
     * with the first visible at 10 rebinds 20 items from position 9. 25 items with the first
     * visible at 10 rebinds 15 items from position 10.
     */
    private fun callNotifyRangeChanged(mList: List<Any>) {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition()

        val itemRequire = 20
        if ((mList.size - firstItemVisible) >= itemRequire) {
            if (firstItemVisible > 1) {
                notifyItemRangeChanged((firstItemVisible - 1), itemRequire)
            } else {
                notifyItemRangeChanged((firstItemVisible), itemRequire)
            }
        } else {
            notifyItemRangeChanged((firstItemVisible), ((mList.size) - firstItemVisible))
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Maps items to view types: 1 own text, 2 other's text, 3 own image, 4 other's image, 5 system
     * alert (head has "system_message"), 6 date tag, 0 for anything else.
     */
    override fun getItemViewType(position: Int): Int {
        if (mList.size > 0 && position >= 0) {
            val msgToValidateViewType = mList[position]

            if (msgToValidateViewType is StoredMessage) {
                var messageObj = msgToValidateViewType
                var type = 0
                if(messageObj.head != null && messageObj.head.containsKey("system_message"))
                {
                    type = 3
                }
                else {
                    // The first entity decides the kind: type "IM" gives image, any other entity
                    // gives text. Null content gives 0, which has no branch below and so returns
                    // 0.
                    type = if(messageObj.content?.ent!=null){    // e.g. when sending image in chat
                              if (messageObj.content.ent?.size!! > 0 && messageObj.content.ent[0].tp == "IM") 2 else 1
                           } else if (messageObj.content == null) 0 else 1
                    // content without entities, formatting or text is shown as an image
                    if (messageObj.content != null && messageObj.content?.ent == null && messageObj.content?.fmt == null && messageObj.content?.txt.isNullOrBlank()) type = 2
                }
                when (type) {
                    1 -> {
                        // "Own" means the sender id equals chatId. Example: a text message whose
                        // from equals chatId gets view type 1, and any other sender gets 2.
                        return when (chatId == messageObj.from) {
                            true -> 1
                            false -> 2
                        }
                    }
                    2 -> {
                        return when (chatId == messageObj.from) {
                            true -> 3
                            false -> 4
                        }
                    }
                    3 -> {
                        return 5
                    }
                }
            } else if (msgToValidateViewType is ChatDateBModel) {
                return 6
            }
        }

        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A new view model is built for every bind. It gets whether this is the last item, and its
        // position, so it can vary per row.
        val viewModel = DCChatMessageSamvaadAdpVM()
        viewModel.initData(mList[position], position == mList.size - 1, chatType, chatId, listener, position)
        when (getItemViewType(position)) {
            1 -> {
                // Each bound holder is marked not recyclable, so RecyclerView does not return it
                // to its pool for reuse by other rows.
                if(viewHolder is ChatMessageSenderText) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageSenderText).bindData(viewModel, mList[position])
            }
            2 -> {
                if(viewHolder is ChatMessageReceiverText) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageReceiverText).bindData(viewModel, mList[position])
            }
            3 -> {
                if(viewHolder is ChatMessageSenderImage) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageSenderImage).bindData(viewModel, mList[position])
            }
            4 -> {
                if(viewHolder is ChatMessageReceiverImage) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageReceiverImage).bindData(viewModel, mList[position])
            }
            5 -> {
                if(viewHolder is ChatMessageSystemAlert) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageSystemAlert).bindData(mList[position])
            }
            6 -> {
                if(viewHolder is ChatMessageTime) viewHolder.setIsRecyclable(false);
                (viewHolder as ChatMessageTime).bindData(mList[position])
            }
            else -> { }
        }
    }

    /**
     * View type 0, which getItemViewType returns for messages with null content, falls to the else
     * branch. It gets a sender text layout that onBindViewHolder then leaves unbound.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ChatMessageSenderText(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_samvaad_sender_text_message, viewGroup, false))
            }
            2 ->{
                ChatMessageReceiverText(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_samvaad_receiver_text_message, viewGroup, false))
            }
            3 -> {
                ChatMessageSenderImage(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_samvaad_sender_image_message, viewGroup, false))
            }
            4 -> {
                ChatMessageReceiverImage(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_samvaad_receiver_image_message, viewGroup, false))
            }
            5 -> {
                // System alert and date layouts are inflated without a parent, so layout params
                // from their XML root are not applied.
                ChatMessageSystemAlert(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_chat_system_alert, null))
            }
            6 -> {
                ChatMessageTime(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_chat_time, null))
            }
            else -> {
                ChatMessageSenderText(LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_samvaad_sender_text_message, null))
            }
        }
    }

    /**
     * Entry point for a single incoming or sent message. It drops blocked messages from other
     * users, seeds an empty list with a tag and the message, updates in place when an equal item
     * exists, and otherwise appends and notifies.
     */
    fun addMessageToList(message: StoredMessage) {

        val messageSeq = message.seq

        // A blocked message is still shown when the current user sent it.
        if(message.blocked == 1 && message.from != DCSamvaadManager.getInstance().myUserId)
                return

        if (mList.size == 0) {
            mList.add(getDateTag(message))
            mList.add(message);
            // Inserts two items, the date tag and the message, at positions 0 and 1.
            notifyItemRangeInserted(0, mList.size)
            return;
        }

        if (mList.contains(message)) {
            updateMessageIfAlreadyPresentInMList(message)
            return
        }

        // lastPos marks where the appended items start, so the insert range covers one item, or
        // two when a date tag was added.
        val lastPos = mList.size

        addDateToTheListIfRequired(message)

        notifyItemRangeInserted(lastPos, mList.size - lastPos)

        // For own messages the list scrolls to the end, and only a trailing system message gets a
        // read note. For other senders the new message itself is noted as read once it is SYNCED.
        if (message.from == chatId) {
            mRecyclerView.smoothScrollToPosition(mList.size - 1)
            callNotifyRangeChanged(mList)
            sentNoteReadForSystemMessage()
        } else {
            callNotifyRangeChanged(mList)
            if (message.status == BaseDb.Status.SYNCED)
                sendNoteRead(message.seq)
        }
    }

    /**
     * Lookup relies on StoredMessage equality, so the stored instance is swapped for the incoming
     * one at the same index. Then every row from the first visible one to the end is rebound.
     */
    private fun updateMessageIfAlreadyPresentInMList(message: StoredMessage) {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition()

        mList[mList.indexOf(message)] = message
        notifyItemChanged(mList.indexOf(message))
        notifyItemRangeChanged((firstItemVisible), ((mList.size) - firstItemVisible))
    }

    /**
     * With an empty list it builds the full list with date tags and sends a read note for the last
     * given message when synced. With a non-empty list it replaces equal items in place and
     * appends new ones at the end without adding date tags.
     */
    fun addToList(newList: List<StoredMessage>) {
        if (mList.size == 0) {
            for (i in newList.indices) {
                if (!mList.contains(newList[i])) {
                    if (i == 0) { // first element
                        mList.add(getDateTag(newList[i]))
                        mList.add(newList[i])
                    } else {
                        // The last item is always a message here, because every tag added in this
                        // loop is immediately followed by its message.
                        if (mList[mList.size - 1] is StoredMessage) {
                            if (!UiUtils.isSameDate((mList[mList.size - 1] as StoredMessage).ts, newList[i].ts)) {
                                mList.add(getDateTag(newList[i]))
                                mList.add(newList[i])
                            } else {
                                mList.add(newList[i])
                            }
                        }
                    }
                }
            }

            if (newList[newList.size - 1].status == BaseDb.Status.SYNCED) {
                sendNoteRead(newList[newList.size - 1].seq)
            }
            // Notified once after the loop, so the whole new list, tags included, is inserted as
            // one range starting at 0.
            notifyItemRangeInserted(0, mList.size)

        } else {
            for (newObj in newList) {
                if (mList.contains(newObj)) {
                    mList[mList.indexOf(newObj)] = newObj
                    notifyItemChanged(mList.indexOf(newObj))
                    continue
                }
                mList.add(newObj)
                notifyItemInserted(mList.size - 1)
            }
        }
    }

    /**
     * Posts a message whose arg1 is seq and whose obj is the current topic's name, delayed by
     * READ_DELAY (300 ms). This only happens when a handler exists and the activity is
     * DCChatMessageSendActivity; otherwise the read note goes straight to DCSamvaadManager.
     */
    private fun sendNoteRead(seq: Int) {
        if(mNoteReadHandler!=null && activity is DCChatMessageSendActivity){
            var mTopic = DCSamvaadManager.getInstance().getmTopic()

            var readNoteMsg = mNoteReadHandler!!.obtainMessage(0,seq,0,mTopic?.getName())
            mNoteReadHandler!!.sendMessageDelayed(readNoteMsg,READ_DELAY.toLong())
        }
        else
            DCSamvaadManager.getInstance().sendNoteRead(seq)     // send note read
    }

    /**
     * Casts the last item to StoredMessage; addMessageToList calls this right after appending a
     * message, so the last item is that message.
     */
    private fun sentNoteReadForSystemMessage() {
        val lastObj = mList[mList.size - 1] as StoredMessage
        if (lastObj.head != null && lastObj.head.containsKey("system_message")) {
            if (lastObj.status == BaseDb.Status.SYNCED)
                sendNoteRead(lastObj.seq);
        }
    }

    /**
     * Sorts the caller's list in place by seq, then adds only messages not already in mList. A
     * date tag goes before each message whose day differs from the message just before it.
     */
    fun appendToList(newList: MutableList<StoredMessage>) {

        val listSize = newList.size
        if (newList.size > 1)
            newList.sortBy { it.seq }

        val size = mList.size
        if (size == 0) {
            for (i in newList.indices) {
                if (!mList.contains(newList[i])) {
                    if (i == 0) { // first element
                        mList.add(getDateTag(newList[i]))
                        mList.add(newList[i])
                    } else {
                        if (mList[mList.size - 1] is StoredMessage) {
                            if (!UiUtils.isSameDate((mList[mList.size - 1] as StoredMessage).ts, newList[i].ts)) {
                                mList.add(getDateTag(newList[i]))
                                mList.add(newList[i])
                            } else {
                                mList.add(newList[i])
                            }
                        }
                    }
                }
            }

            notifyDataSetChanged()

        } else {
            val mPreviousSize: Int = mList.size
            val mShortList = ArrayList<Any>()
            // The first new message is compared by day with the current last item, which is cast
            // to StoredMessage. None of the add paths leave a date tag at the end.
            if (!mList.contains(newList[0])) {
                val lastMsg = mList[mPreviousSize - 1] as StoredMessage
                val currentMsg = newList[0]
                if (!UiUtils.isSameDate(lastMsg.ts, currentMsg.ts)) {
                    mShortList.add(getDateTag(currentMsg))
                    mShortList.add(currentMsg)
                } else {
                    mShortList.add(currentMsg)
                }
            }

            // Each later message is compared with its predecessor in newList, even when that
            // predecessor was skipped as a duplicate. Example: last existing message on Monday,
            // new seq 5 Monday and seq 6 Tuesday give [5, Tuesday tag, 6].
            for (i in 1 until newList.size) {
                if (!mList.contains(newList[i])) {
                    val previousMsg = newList[i - 1]
                    val currentMsg = newList[i]
                    if (!UiUtils.isSameDate(previousMsg.ts, currentMsg.ts)) {
                        mShortList.add(getDateTag(currentMsg))
                        mShortList.add(currentMsg)
                    } else {
                        mShortList.add(currentMsg)
                    }
                }
            }


            if (mShortList.size > 0) {
                mList.addAll(mShortList)
                // The whole list is rebound rather than notifying a range, so positions shifted by
                // date tags need no index bookkeeping.
                notifyDataSetChanged()
            }
        }


        // Runs after either branch, so the newest item gets a read note whenever it is a synced
        // message.
        if (mList[mList.size - 1] is StoredMessage && (mList[mList.size - 1] as StoredMessage).status == BaseDb.Status.SYNCED) {
            sendNoteRead((mList[mList.size - 1] as StoredMessage).seq)
        }
    }

    fun registerListener(listener: Any) {
        this.listener = listener
    }

    /**
     * Does nothing when every given item is already present. An empty adapter takes newList as
     * given, without adding date tags. Otherwise, new items are put in front of the existing ones.
     */
    fun updateList(newList: List<Any>) {

        if (!mList.containsAll(newList)) {
            mList.size
            newList.toString()
            if (mList.size == 0) {
                mList.clear()
                // The items are copied in their given order, so any date tags must already be in
                // newList.
                mList.addAll(newList)
                notifyItemRangeInserted(0, mList.size)

                mList.size
                Thread.currentThread().name
                if (mList.size > 0 && mList[mList.size - 1] is StoredMessage) {
                    if ((mList[mList.size - 1] as StoredMessage).status == BaseDb.Status.SYNCED) {
                        sendNoteRead((mList[mList.size - 1] as StoredMessage).seq)
                    }


                    // For group topics where the user is not a joiner, the topic's read and
                    // received markers are also moved to the last message's seq.
                    if (DCSamvaadManager.getInstance().getmTopic()?.getTopicType() == Topic.TopicType.GRP) {
                        if (DCSamvaadManager.getInstance().getmTopic() != null && !DCSamvaadManager.getInstance().getmTopic()!!.isJoiner()) {
                            DCSamvaadManager.getInstance().getmTopic()?.setRead((mList[mList.size - 1] as StoredMessage).seq);
                            DCSamvaadManager.getInstance().getmTopic()?.setRecv((mList[mList.size - 1] as StoredMessage).seq);
                        }
                    }
                }
            } else {
                // Only items not already present are kept, in their given order, each day's first under a date tag.
                val shortList = ArrayList<Any>()
                // shortList ends up with at least one item, since containsAll failed above, so
                // shortList.last() below has an element.
                for (newObj in newList) {
                    if (!mList.contains(newObj)) {
                        if (newObj is StoredMessage && !UiUtils.isSameDate((shortList.lastOrNull() as? StoredMessage)?.ts, newObj.ts)) shortList.add(getDateTag(newObj))
                        shortList.add(newObj)
                    }
                }

                // new items go in front of the existing ones, whose first date tag goes when the last new item has its day
                if (mList[0] is ChatDateBModel && UiUtils.isSameDate((shortList.last() as? StoredMessage)?.ts, (mList[0] as ChatDateBModel).date)) {
                    mList.removeAt(0)
                    // The removal is notified before the insert, so RecyclerView sees position 0
                    // go away before the new range arrives at 0.
                    notifyItemRemoved(0)
                }
                val newSize = shortList.size
                shortList.addAll(mList)
                // mList is swapped for a new list object rather than changed in place, so any
                // reference to the old list no longer reflects the adapter.
                mList = shortList
                notifyItemRangeInserted(0, newSize)
            }
        }
    }

    inner class ChatMessageSystemAlert(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChatSystemAlertBinding = DataBindingUtil.bind(view)!!

        /**
         * Text comes from DCSamvaadUiUtils.getSystemMessage, using the sender, the content's
         * targets, chatId and the head's "system_message" value. When content is null or that
         * value is not a String, the text view is left untouched.
         */
        fun bindData(data: Any) {
            if (data is StoredMessage) {
                val messageContent = data.content
                val messageHead = data.head
                if (messageContent != null) {
                    val from = data.from
                    val targets = data.content.targets
                    val systemMessage = messageHead.get("system_message")
                    if (systemMessage is String) {
                        val message = DCSamvaadUiUtils.getSystemMessage(from!!, targets, chatId, systemMessage, data.content)
                        binding.textView.setText(message)
                    }
                }
            }
        }
    }

    inner class ChatMessageTime(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcChatTimeBinding = DataBindingUtil.bind(view)!!

        fun bindData(data: Any) {
            if (data is ChatDateBModel) {
                val messageDate = data.date
                // The tag's date is passed as epoch milliseconds to DCTimeUtils for display.
                binding.messageTime.setText(DCTimeUtils.getFormattedMessageDate(messageDate?.time))
                binding.separatorTime.setBackgroundColor(ApplicationLifecycleManager.mActivity.resources.getColor(com.quarero.resourcelib.R.color.color_grey_light_border))
            }
        }
    }

    inner class ChatMessageReceiverImage(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSamvaadReceiverImageMessageBinding = DataBindingUtil.bind(view)!!

        /**
         * Sizes the image and caption first, so the image is loaded into a view that already has
         * its final square size.
         */
        fun bindData(viewModel: DCChatMessageSamvaadAdpPVM, data: Any) {
            binding.viewModel = viewModel
            setLayoutParamsForImageViewAndCaptionTextView(binding.imageView, binding.captionTextView)

            if (data is StoredMessage) {
                setImageView(binding.imageView, data)
            }
            setImageCaptionText(binding.captionTextView, data, false)
            setMessageName(binding.name, data)
        }
    }

    /**
     * Formats the Drafty with FullFormatter, but the TextView receives only the plain string of
     * the result, so spans from formatting are not kept. Link detection then runs on that text. A
     * null sender flag leaves the link color as it is, and any exception leaves the view with its
     * previous text.
     */
    private fun setFullFormatterText(textView: TextView, drafty: Drafty, isMessageFromSender: Boolean?) {
        try {
            val fmt = FullFormatter(textView, null)
            fmt.setQuoteFormatter(QuoteFormatter(textView, textView.textSize))
            val spanned = drafty.format(fmt) as Spanned
            textView.setText(spanned.toString())
            DCGlobalUtil.makeTextViewAutoSearchLink(textView, "CHAT_DETAIL")
            if (isMessageFromSender == true) {  // Sender
                textView.setLinkTextColor(ContextCompat.getColor(ApplicationLifecycleManager.mActivity, R.color.color_primary_white))
            } else if (isMessageFromSender == false) { // Receiver
                textView.setLinkTextColor(ContextCompat.getColor(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.color.color_primary_black))
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Shows the caption only when the content has non-blank text. With blank text the caption's
     * visibility stays as the layout set it.
     */
    private fun setImageCaptionText(captionTextView: TextView, message: Any, isCaptionFromSender: Boolean?) {
        if (message is StoredMessage) {
            val messageContent = message.content
            if (messageContent != null && messageContent.txt != null && !messageContent.txt.isBlank()) {     // image with caption is sent
                captionTextView.setVisibility(View.VISIBLE)
                setFullFormatterText(captionTextView, messageContent, isCaptionFromSender)
            }
        }
    }

    inner class ChatMessageSenderImage(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSamvaadSenderImageMessageBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCChatMessageSamvaadAdpPVM, data: Any) {
            binding.viewModel = viewModel
            setLayoutParamsForImageViewAndCaptionTextView(binding.imageView, binding.captionTextView)

            if (data is StoredMessage) {
                setProgressBarForImage(binding.progressBar, data)
                setImageView(binding.imageView, data)
                setRetryButtonOnImageFailure(binding.btnResend, data)
            }
            setImageCaptionText(binding.captionTextView, data, true)
            var mStatusIcon = viewModel.mMessageStatusResource!!
            binding.imgStatus.setImageResource(mStatusIcon)
        }
    }

    /**
     * Reads only the first entity. A "ref" value is resolved to a URL through DCSamvaadManager and
     * loaded with Glide. A "val" value is base64 decoded into a bitmap in place. Taps open the
     * full-screen viewer only once the message is SYNCED.
     */
    private fun setImageView(imageView: ShapeableImageView, storedMessage: StoredMessage) {
        if (storedMessage.content.ent != null) {
            // image source opened on click: a url for "ref", base64 data for "val"
            var imageSource: String? = null
            if (storedMessage.content.ent?.get(0)?.data?.get("ref") is String) {
                val imgUrlAfterDecoding = DCSamvaadManager.getInstance().getImageUrl(storedMessage.content.ent?.get(0)?.data?.get("ref") as String)
                if (imgUrlAfterDecoding != null) {
                    imageSource = imgUrlAfterDecoding.toString()
                }
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, imageSource, imageView);

                imageView.setOnClickListener {
                    if (storedMessage.status == BaseDb.Status.SYNCED) onViewClick(imageSource, false)
                }
                // Returning here means a "val" entry is ignored whenever "ref" is present.
                return
            }
            if (storedMessage.content.ent?.get(0)?.data?.get("val") is String) {
                val imageSrc = storedMessage.content.ent?.get(0)?.data?.get("val") as String?
                imageSource = imageSrc
                val decodedString = Base64.decode(imageSrc, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setImageBitmap(decodedByte)
                imageView.setOnClickListener {
                    // The raw base64 string is passed on with the decode flag set, so the viewer
                    // decodes it itself.
                    if (storedMessage.status == BaseDb.Status.SYNCED) onViewClick(imageSource, true)
                }
            }
        }
    }

    /**
     * Shows progress while the status is below SYNCED and hides it at SYNCED. Status values above
     * SYNCED leave the bar's visibility unchanged.
     */
    private fun setProgressBarForImage(progressBar: QuareroProgressBar, data: StoredMessage) {
        if (data.status < BaseDb.Status.SYNCED) {
            progressBar.setVisibility(View.VISIBLE)
        } else if (data.status == BaseDb.Status.SYNCED) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Only a FAILED message shows the resend button, and a tap hands the same StoredMessage back
     * to DCSamvaadManager to retry.
     */
    private fun setRetryButtonOnImageFailure(btnResend: DCRelativeLayout, storedMessage: StoredMessage) {
        if (storedMessage.status == BaseDb.Status.FAILED) {
            btnResend.setVisibility(View.VISIBLE);
            btnResend.setOnClickListener {
                retryFailedMessage(storedMessage)
            }
        } else {
            btnResend.setVisibility(View.GONE);
        }
    }

    private fun retryFailedMessage(storedMessage: StoredMessage) {
        DCSamvaadManager.getInstance().retryFailedMessage(storedMessage);
    }

    /**
     * Uses 60% of the stored "screen_width" preference. Example: 1080 gives a 648 by 648 image and
     * a 648-wide caption. A missing or zero preference gives 0, so the layout's own sizes stay.
     */
    private fun setLayoutParamsForImageViewAndCaptionTextView(imageView: ShapeableImageView, captionTextView: TextView) {
        val screenWidth = (DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") * 0.6).toInt()
        if (screenWidth > 0) {
            setLayoutParamsOfImageView(imageView, screenWidth);
            setLayoutParamsOfCaptionTextView(imageView, captionTextView, screenWidth)
        }
    }

    private fun setLayoutParamsOfImageView(imageView: ShapeableImageView, screenWidth: Int) {
        // New params replace those from the XML, so any margins or rules set there on the image
        // are dropped.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.height = screenWidth
        layoutParams.width = screenWidth
        imageView.setLayoutParams(layoutParams)
    }

    private fun setLayoutParamsOfCaptionTextView(imageView: ImageView, captionTextView: TextView, screenWidth: Int) {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams.width = screenWidth
        // Keeps the caption under the image; this depends on the image view having an id in the
        // layout.
        layoutParams.addRule(RelativeLayout.BELOW, imageView.id)
        captionTextView.setLayoutParams(layoutParams)
    }

    /**
     * Messages with null content leave the text view with whatever text it already held.
     */
    private fun setMessageText(textView: TextView, data: Any, isMessageFromSender: Boolean?) {
        if (data is StoredMessage) {
            val messageContent = data.content
            if (messageContent != null) {
                setFullFormatterText(textView, messageContent, isMessageFromSender)
            }
        }
    }

    /**
     * Only group topics show names. The name comes from the subscription of the message's sender
     * and is shown only when non-blank.
     */
    private fun setMessageName(textView: TextView, data: Any) {
        if (data is StoredMessage) {
            val mTopic = DCSamvaadSDK.getInstance().getmTopic()
            if (mTopic != null && mTopic.isGrpType) {
                val messageName: String? = DCSamvaadManager.getInstance().getSubscriptions(data.from);
                if (messageName != null && !messageName.isBlank()) {
                    textView.text = messageName;
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private fun onViewClick(mImageUrl: String?, isToDecodeByteArray: Boolean) {
        DCImageFullActivity.openDCImageFullActivity(ApplicationLifecycleManager.mActivity, mImageUrl, false, false, false, "intent_image_full_screen", isToDecodeByteArray);
    }

    /**
     * The tag carries only the message's timestamp, and isSameDate comparisons elsewhere read that
     * same field as its date.
     */
    private fun getDateTag(storedMessage: StoredMessage): ChatDateBModel {
        val chatDateBModel = ChatDateBModel()
        val date = storedMessage.ts
        chatDateBModel.date = date
        return chatDateBModel;
    }
}
