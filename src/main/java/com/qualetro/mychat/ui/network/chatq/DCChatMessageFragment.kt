package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarero.samvaad.DCSamvaadSDK
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatMessageFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCChatMessagePVM
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.DCChatMessageSamvaadAdapter
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatMessageVM
import src.dcapputils.uicomponent.DCFragment

/**
 * The conversation screen that DCChatMessageSendActivity shows: the messages of the chat opened
 * with data (a chat user or a chat dialog), the input bar, and the chat's header. The chat client's
 * events reach it through DCChatMessageSamvaadListener and the client's live data.
 */
class DCChatMessageFragment : DCFragment() {

    val TAG = "DCChatMessageFragment"
    var binding: DcChatMessageFragmentBinding? = null
    var viewModel: DCChatMessagePVM? = null
    var adapter: DCChatMessageSamvaadAdapter? = null
    lateinit var mContext: Context
    var data: Any? = null
    private var isFresh = false
    private var sourceScreen: String? = null

    /** The header picture's mode: 1 while the other side types, else 0; each change redraws it. */
    var profilePicture: Int = 0
        set(value) {
            field = value
            refreshProfilePicture(this)
        }

    /** Must be called before the fragment is added. */
    fun initData(data: Any?, isFresh: Boolean?, sourceScreen: String?) {
        this.data = data
        this.isFresh = isFresh == true
        this.sourceScreen = sourceScreen
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DcChatMessageFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dc_chat_message_fragment, container, false)
        this.binding = binding
        val viewModel = ViewModelProviders.of(this).get(DCSamvaadChatMessageVM::class.java)
        this.viewModel = viewModel
        DCSamvaadSDK.getInstance().chatMessageUpdateListener = DCChatMessageSamvaadListener(this)
        adapter = DCChatMessageSamvaadAdapter(DCSamvaadSDK.getInstance().myUserId, viewModel.mDialogType, binding.messageRecylerView, mContext)
        binding.messageRecylerView.layoutManager = LinearLayoutManager(mContext).apply { stackFromEnd = true }
        // The adapter keeps its rows out of recycling, so a changed row animated out would stay on the list under its new one.
        binding.messageRecylerView.itemAnimator = null
        binding.messageRecylerView.adapter = adapter
        data?.let { viewModel.initData(it, isFresh, DCChatMessageAdapterListener(this)) }
        viewModel.bindEditText(binding.messageEditText)
        binding.viewModel = viewModel
        binding.toolBar.setViewModel(viewModel)
        binding.toolBar.iconGenericOne.setImageResource(com.quarero.resourcelib.R.drawable.ic_more_option)
        binding.attachButton.setOnClickListener { viewModel.attachFile() }
        viewModel.mProfileImage?.observe(viewLifecycleOwner, Observer { refreshProfilePicture(this) })
        setLiveDataObservers()
        return binding.root
    }

    private fun setLiveDataObservers() {
        val sdk = DCSamvaadSDK.getInstance()
        val onMessage = DCChatMessageFragmentLiveDataObserver1(this)
        // The SDK keeps the last chat's message and history: only this topic's count here.
        sdk.messageLiveData.observe(viewLifecycleOwner, Observer { if (it?.topic == sdk.topicName) onMessage(it) })
        val onList = DCChatMessageFragmentLiveDataObserver2(this)
        sdk.historyListLiveData.observe(viewLifecycleOwner, Observer { onList(it?.filter { m -> m.topic == sdk.topicName }) })
        val onTyping = DCChatMessageFragmentLiveDataObserver6(this)
        // The typing note counts only for the topic open here.
        sdk.isToShowTyping.observe(viewLifecycleOwner, Observer {
            if (it != null && it.topic == sdk.getmTopic()?.name) onTyping(it.isToShowTyping == 1)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onDestroyView() {
        viewModel?.clearDataOnExit()
        DCSamvaadSDK.getInstance().chatMessageUpdateListener = null
        super.onDestroyView()
    }

    @Deprecated("The activity hands the results of its frame on to the top fragment.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("The activity hands the permission results of its frame on to the top fragment.")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        viewModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun sendMessageFailureAnalyticEvent() {
        DCSamvaadUiUtils.sendChatAnalytics(com.quarero.resourcelib.R.string.analytic_screen_chat_detail, R.string.w7chat_analytic_event_chat_send_failed)
    }

    /** The input bar's state, as the chat updates report it (a blocked chat keeps it hidden). */
    fun setDisableSendMessageView(isToDisable: Boolean?) {
        DCChatMessageAdapterListener(this).disableSendMessageView(isToDisable)
    }

    /** A deleted account has no picture: the header falls back to the placeholder. */
    fun setProfilePictureForDeletedUser() {
        viewModel?.mProfileImage?.value = ""
        refreshProfilePicture(this)
    }

    fun showNoDataState() {
        binding?.noDataScreen?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The gallery's permission request result (permission to granted): the view model reads it as the
         * results of its request 112, a denial there being -1.
         */
        @JvmStatic
        fun onGalleryPermissionResult(fragment: DCChatMessageFragment, result: Map<*, *>) {
            val entries = result.entries.toList()
            val permissions = Array(entries.size) { entries[it].key.toString() }
            val grantResults = IntArray(entries.size) { if (entries[it].value == true) 0 else -1 }
            fragment.viewModel?.onRequestPermissionsResult(112, permissions, grantResults)
        }

        /** Redraws the header's picture from the view model's image and name. */
        @JvmStatic
        fun refreshProfilePicture(fragment: DCChatMessageFragment) {
            val viewModel = fragment.viewModel ?: return
            fragment.binding?.toolBar?.profilePicture?.processView(
                viewModel.mProfileImage?.value, viewModel.mUserName?.value, placeHolder = viewModel.mPlaceHolder
            )
        }
    }
}
