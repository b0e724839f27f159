package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityInviteDoctorsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsViewAllVM
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * All the doctors one can invite to a community, with the ones already picked marked; the view model sends the choice back to the invite screen.
 */
class DCCommunityInviteDoctorsViewAllFragment : DCFragment() {

    lateinit var binding: DcCommunityInviteDoctorsFragmentBinding
    lateinit var viewModel: DCSearchListPVM
    internal lateinit var adapter: DCSearchUserAdapter
    var deepLink: String? = ""
    var communityId: String = ""
    var selectedDoctorList: MutableList<Any> = arrayListOf()
    var removedDoctorList: MutableList<Any>? = null
    var selectedDoctorCount: Int = 0
    var productTypeId: Int = 0

    fun initData(deepLink: String, selectedList: MutableList<DCAppUserBModel>, communityId: Any, selectedDoctorCount: Int,
                 removedList: MutableList<DCAppUserBModel>?, productTypeId: Int) {
        this.deepLink = deepLink
        this.communityId = communityId.toString()
        this.selectedDoctorCount = selectedDoctorCount
        this.selectedDoctorList = selectedList.toMutableList()
        this.removedDoctorList = removedList?.toMutableList()
        this.productTypeId = productTypeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_community_invite_doctors_fragment, container, false)
        viewModel = ViewModelProvider(this).get(DCCommunityDoctorsViewAllVM::class.java)
        viewModel.selectedList = selectedDoctorList
        removedDoctorList?.let { viewModel.removedList = it }
        viewModel.selectDoctorsCount = selectedDoctorCount
        viewModel.initData(communityId, connectionVMListner, productTypeId)
        binding.stateLayout.setViewState(1, viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        adapter = DCSearchUserAdapter(viewModel, type = 1)
        adapter.updateSelectedList(viewModel.selectedList!!, viewModel.selectDoctorsCount)
        adapter.registerItemClick(listener)
        viewModel.getState().observe(viewLifecycleOwner) { t: DCEnumAnnotation? ->
            binding.stateLayout.setViewState(t?.state, viewModel)
        }
        viewModel.mListResult.observe(viewLifecycleOwner) { responseList ->
            adapter.updateList(markSelected(responseList!! as MutableList<Any>))
        }
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        doctorSelectionText(viewModel.selectDoctorsCount)
        binding.viewModel = viewModel
        return binding.root
    }

    /** "3/9999 Selected" under the list. */
    fun doctorSelectionText(size: Int) {
        binding.communityLayout.visibility = if (size < 0) View.GONE else View.VISIBLE
        binding.tvCommunityDoctorSelected.text = "" + size + "/9999 Selected"
    }

    /** Marks the rows whose doctor is in the selection. */
    private fun markSelected(responseList: MutableList<Any>): MutableList<Any> {
        val selectedIds = viewModel.selectedList.orEmpty().mapNotNull { (it as? DCAppUserBModel)?.mCustomId }.toSet()
        responseList.forEach { if (it is DCAppUserBModel) it.isSelected = it.mCustomId in selectedIds }
        return responseList
    }

    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {
        override fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?) {
            if (value !is DCAppUserBModel || isSelected == null) return
            val alreadySelected = viewModel.selectedList.orEmpty().any { (it as? DCAppUserBModel)?.mCustomId == value.mCustomId }
            if (isSelected && alreadySelected) return
            viewModel.onItemSelected(position, isSelected, value)
            adapter.updateSelectedList(viewModel.selectedList!!, viewModel.selectDoctorsCount)
            doctorSelectionText(viewModel.selectDoctorsCount)
        }
    }

    var connectionVMListner: OnConnectionSubListListner = object : OnConnectionSubListListner {
        override fun clearSearchText() {
            viewModel.blockTypeOnSearchApi = true
            binding.searchEditText.setText("", TextView.BufferType.EDITABLE)
        }
    }
}
