package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.qualetro.mychat.databinding.DcSamvaadChatDialogAdapterBinding
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.viewmodel.DCChatDialogSamvaadAdpVM
import com.qualetro.service.DCLocale

/**
 * The chat list's rows, one per topic. A key-press note from a topic shows "typing" in place of
 * its last message until its timer runs out or a message of that topic arrives.
 */
class DCChatDialogSamvaadAdapter(
    private val recyclerView: RecyclerView,
    private val analyticsScreenName: String?
) : RecyclerView.Adapter<DCChatDialogSamvaadAdapter.ChatDialogHolder>() {

    private var list: List<ComTopic<VxCard>> = emptyList()
    private val typingText = HashMap<String, String>()
    private val typingTimers = HashMap<String, Runnable>()
    private val handler = Handler(Looper.getMainLooper())

    fun updateList(data: ArrayList<ComTopic<VxCard>>?) {
        list = data?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    /** Shows the topic's row as typing (by name in a group) for timeMs, then restores it. */
    fun startTimer(topic: String, timeMs: Long, position: Int, isTyping: Boolean, name: String?) {
        typingTimers.remove(topic)?.let { handler.removeCallbacks(it) }
        if (!isTyping) {
            cancelTimerForPosition(topic, position)
            return
        }
        val typing = DCLocale.getInstance().k139
        typingText[topic] = if (name.isNullOrBlank()) typing else "$name $typing"
        val runnable = Runnable { cancelTimerForPosition(topic, position) }
        typingTimers[topic] = runnable
        handler.postDelayed(runnable, timeMs)
        notifyItemChanged(position)
    }

    /** Ends the topic's typing text, if any, and redraws its row, whose last message is read from the store again. */
    fun cancelTimerForPosition(topic: String, position: Int) {
        typingTimers.remove(topic)?.let { handler.removeCallbacks(it) }
        typingText.remove(topic)
        if (position in list.indices) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].name.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatDialogHolder =
        ChatDialogHolder(DcSamvaadChatDialogAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChatDialogHolder, position: Int) {
        val topic = list[position]
        val viewModel = DCChatDialogSamvaadAdpVM()
        viewModel.initData(topic, analyticsScreenName)
        holder.bind(viewModel, typingText[topic.name])
    }

    class ChatDialogHolder(val binding: DcSamvaadChatDialogAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: DCChatDialogSamvaadAdpVM, typing: String?) {
            binding.textDialogName.text = viewModel.mDialogName
            binding.textDialogLastMessage.text = typing ?: viewModel.mLastMessage
            binding.lastMessageTime.text = viewModel.mLastMessageTime
            val showStatus = typing == null && viewModel.mIsToShowLastMessageStatus
            binding.deliverStatus.visibility = if (showStatus) View.VISIBLE else View.GONE
            if (showStatus) viewModel.mMessageStatusResource?.let { binding.deliverStatus.setImageResource(it) }
            val hasUnread = !viewModel.munReadCount.isNullOrEmpty()
            binding.textDialogUnreadCount.visibility = if (hasUnread) View.VISIBLE else View.GONE
            if (hasUnread) binding.textDialogUnreadCount.setTextValue(viewModel.munReadCount)
            val topic = viewModel.bModel as ComTopic<*>
            binding.mutedIcon.visibility = if (topic.isJoiner && !topic.isBuzzer) View.VISIBLE else View.GONE
            binding.profileImage.processView(viewModel.mPhoto, viewModel.mDialogName, placeHolder = viewModel.mPlaceHolder)
            binding.relativeClickable.setOnClickListener { viewModel.onItemSelected(bindingAdapterPosition) }
        }
    }
}
