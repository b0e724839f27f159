package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatGroupDetailSheetBinding
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatDialogDetailSheetPVM
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatDialogDetailSheetVM

/**
 * The chat's detail sheet (the other person, or the group with its members), opened from the chat
 * message screen's info button with the dialog model and the chat's update listener.
 */
class DCChatDialogDetailSheet : BottomSheetDialogFragment() {

    lateinit var binding: DcChatGroupDetailSheetBinding
    lateinit var viewModel: DCChatDialogDetailSheetPVM
    private var data: Any? = null
    private var callBackListener: DCChatDialogUpdateListner? = null
    private var memberAdapter: DcChatAddGroupMemberAdp? = null

    /** Must be called before the sheet is shown; onCreateView hands both to the view model. */
    fun initData(data: Any?, listener: DCChatDialogUpdateListner) {
        this.data = data
        this.callBackListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_chat_group_detail_sheet, container, false)
        viewModel = ViewModelProviders.of(this).get(DCSamvaadChatDialogDetailSheetVM::class.java)
        viewModel.initData(callBackListener!!, data)
        binding.setViewModel(viewModel)
        showActions()
        // Type 1 is a one-to-one chat, shown with the user's image; groups show the group image.
        (if (viewModel.mType == 1) binding.userImg else binding.groupImg)
            .processView(viewModel.mPhoto, viewModel.mName, placeHolder = viewModel.mPlaceHolder)

        // Type 4 rows are the group's members; a row's actions report through the chat's listener.
        memberAdapter = DcChatAddGroupMemberAdp(4, requireContext(), arrayListOf(), callBackListener, viewModel)
        binding.recyclerViewUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewUsers.adapter = memberAdapter
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { list ->
            memberAdapter?.updateList(ArrayList<Any?>(list), true, viewModel.bData, true)
        })
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.innerConstraintLayout.setViewState(it?.state, viewModel)
            // A state follows each change the view model makes (the mute's new word among them); 3 closes the sheet
            // (its cross, a mute, a block), as the list sheets take it.
            showActions()
            if (it?.state == 3) dismiss()
        })
        return binding.root
    }

    /** Each action button (and a group's view more) shows the word the view model gives it for this chat; one left without a word is not shown. */
    private fun showActions() = with(viewModel) {
        mapOf(binding.viewMorePeople to mViewMorePeople, binding.reportGroupBtn to viewReportText, binding.muteNotification to viewMuteText, binding.exitGroupBtn to viewExitText,
            binding.blockButton to viewBlockText, binding.suspendGroupBtn to viewSuspendText).forEach { (button, word) ->
            button.text = word
            button.visibility = if (word.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    @Deprecated("Forwarded by the chat message screen, which started the picker.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Forwarded by the chat message screen, which holds the permission request.")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        viewModel.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }
}
