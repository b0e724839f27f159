/*
 * Shows a paged list of doctors that can be invited to a community, lets the user tick doctors,
 * and keeps an "n/9999 Selected" counter in step with the choices. Callers must call initData, and
 * analyticsInfo if needed, before the view is created, because onCreateView copies those stored
 * values into a DCCommunityDoctorsVM. Results from the view model's mListResult go to
 * DCSearchUserAdapter, with rows flagged against the shared selection in DCGlobalDataHolder. Item
 * clicks go back through the view model and then refresh the adapter and the counter. Two
 * listeners placed on DCGlobalDataHolder let other screens reset or replace the selection.
 */
package com.qualetro.mychat.ui.community.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityInviteDoctorsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsVM
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCommunityInviteDoctorsFragment : DCFragment() {
    lateinit var mContext: Context

    private var analyticsInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcCommunityInviteDoctorsFragmentBinding
    /**
     * Declared as the parent type DCSearchListPVM but created as DCCommunityDoctorsVM, so code
     * that needs the subtype casts with as?.
     */
    lateinit var viewModel: DCSearchListPVM
    internal lateinit var adapter: DCSearchUserAdapter
    var data: Any = Any()
    var deepLink: String? = ""
    /**
     * onCreateView dereferences this with !!, so it must stay non-null even when empty.
     */
    var selectedDoctorList: MutableList<Any>? = arrayListOf()
    /**
     * Null or empty sends the view-all listener into its local-merge branch. onCreateView and the
     * existing-member listener use !! on it, so it must not be null when they run.
     */
    var communityId: String? = ""
    var selectedDoctorCount: Int = 0
    var productTypeId: Int = 0
    private var selectionViewAllListener: OnCommunitySelectedListener? = null


    companion object {
        const val TAG: String = "DCCommunityDoctors"

    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }


    /**
     * Hides the counter row only for negative sizes, so zero still shows "0/9999 Selected"; size 3
     * gives "3/9999 Selected". It rebinds the view model on every call.
     */
    fun doctorSelectionText(size: Int) {
        if (size < 0) {
            binding.communityLayout.visibility = View.GONE
        } else {
            binding.communityLayout.visibility = View.VISIBLE
        }
        binding.tvCommunityDoctorSelected.text = "" + size + "/9999 Selected"
        binding.viewModel = viewModel
    }

    /**
     * Only stores the values, which onCreateView reads later, so this must run before the view is
     * created. Count and product type default to 0.
     */
    fun initData(deepLink: String, selectedList: MutableList<Any>, communityId: String, selectedDoctorCount: Int = 0, productTypeId: Int = 0) {
        this.deepLink = deepLink
        this.communityId = communityId
        this.selectedDoctorList = selectedList
        this.selectedDoctorCount = selectedDoctorCount
        this.productTypeId = productTypeId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dc_community_invite_doctors_fragment, container,
            false
        ) as DcCommunityInviteDoctorsFragmentBinding
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not removal of the fragment.
        viewModel = ViewModelProvider(this).get(DCCommunityDoctorsVM::class.java)
        (viewModel as? DCCommunityDoctorsVM)?.analyticsInfo(analyticsInfo)
        // A non-empty incoming list replaces the view model's selection; an empty one leaves the
        // view model's own list in place.
        if (selectedDoctorList!!.size > 0) {
            viewModel.selectedList = selectedDoctorList!!
            viewModel.selectDoctorsCount = viewModel.selectedList!!.size
        }
        // The count passed to initData then overwrites the list-derived count, so a list of 2 with
        // a count of 5 shows 5.
        viewModel.selectDoctorsCount = selectedDoctorCount
        // Hands over connectionVMListner so the view model can ask this fragment to clear the
        // search box.
        viewModel.initData(communityId!!, connectionVMListner, productTypeId)
        binding.stateLayout.setViewState(1, viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        binding.viewModel = viewModel
        adapter = DCSearchUserAdapter(viewModel, type = 1)
        // Seeds the adapter with the current selection so rows that are already chosen show as
        // ticked on first render.
        adapter.updateSelectedList(viewModel.selectedList!!, viewModel.selectDoctorsCount)
        adapter.registerItemClick(listener)
        viewModel.getState().observe(getViewLifecycleOwner()) { t: DCEnumAnnotation? ->
            binding.stateLayout.setViewState(t?.state, viewModel)
        }
        // With an empty view-model selection, results go straight to the adapter. Otherwise they
        // are first flagged against the global selected list, and isSearchEnabled picks between
        // updateList and updateInviteDoctorList.
        viewModel.mListResult.observe(viewLifecycleOwner) { responseList ->
            if (viewModel.selectedList?.size == 0) {
                if (viewModel.isSearchEnabled) {
                    adapter.updateList(responseList!! as MutableList<Any>)
                } else {
                    adapter.updateInviteDoctorList(responseList!! as MutableList<Any>)
                }
            } else {
                // Mark the doctors already picked elsewhere as selected in the fresh result
                val eList = selectedDoctors(DCGlobalDataHolder.communityDoctorSelectedList as MutableList<DCAppUserBModel>, responseList!! as MutableList<Any>)
                // Reads the selection from DCGlobalDataHolder, not from the view model, and
                // requires it to be non-null.
                adapter.updateSelectedList(DCGlobalDataHolder.communityDoctorSelectedList!!, viewModel.selectDoctorsCount)
                if (viewModel.isSearchEnabled) {
                    adapter.updateList(eList)
                } else {
                    adapter.updateInviteDoctorList(eList)
                }
            }
        }

        val lManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = lManager
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        doctorSelectionText(viewModel.selectDoctorsCount)
        // The button shows only for a true value; false or null hides it. If the LiveData itself
        // is null, no observer is attached and the layout default stays.
        viewModel.deleteButtonVisiblity?.observe(viewLifecycleOwner) { allowed ->
            if (allowed == true) {
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
            }
        }

        // With a community id, paging resets to offset 1, data reloads, and both the adapter and
        // the selection are cleared. Without one, a list argument becomes the selection and
        // re-flags listData. The productTypeId parameter shadows the field, so the reload uses the
        // caller's value.
        DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1 = object : OnCommunitySelectedListener {
            override fun onDataUpdated(data: Any?, selectCount: Int, productTypeId: Int, mData: Any?) {
                if (!communityId.isNullOrEmpty()) {
                    viewModel.mOffset = 1
                    viewModel.initData(communityId!!, Any(), productTypeId)
                    adapter.clearList()
                    viewModel.selectedList?.clear()
                } else {
                    if (data is MutableList<*>) {
                        viewModel.selectedList = (data as MutableList<Any>)
                    }
                    if (viewModel.selectedList!!.size > 0) {
                        val eList = selectedDoctors(viewModel.selectedList as MutableList<DCAppUserBModel>, viewModel.listData)
                        adapter.updateList(eList)
                    }
                }
                // Both branches end by taking the caller's count for the view model and the
                // counter text.
                viewModel.selectDoctorsCount = selectCount
                doctorSelectionText(selectCount)
            }
        }
        // Kept so onDestroyView can tell whether the global slot still holds this fragment's
        // listener.
        selectionViewAllListener = DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1

        // Always resets paging, clears the search text, reloads, and empties the selection.
        // blockTypeOnSearchApi is set before the text is cleared, the same order clearSearchText
        // uses.
        DCGlobalDataHolder.onCommunityExistingMemberListener = object : OnCommunitySelectedListener {
            override fun onDataUpdated(data: Any?, selectCount: Int, productTypeId: Int, mData: Any?) {
                viewModel.mOffset = 1
                viewModel.blockTypeOnSearchApi = true
                binding.searchEditText.setText("", TextView.BufferType.EDITABLE)
                viewModel.initData(communityId!!, Any(), productTypeId)
                adapter.clearList()
                viewModel.selectedList?.clear()
                viewModel.selectDoctorsCount = selectCount
                doctorSelectionText(selectCount)
            }
        }

        // Swaps the search box background between the focused and unfocused drawables.
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rlSearchview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_grey_100_stroke_300_radius_8)
            } else {
                binding.rlSearchview.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_stroke_grey_300_radius_8dp)
            }
        }
        binding.viewModel = this.viewModel
        return binding.root

    }

    override fun onDestroyView() {
        // The identity check leaves in place a listener registered by a newer instance of this
        // screen.
        if (DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1 === selectionViewAllListener) {
            DCGlobalDataHolder.onCommunityDoctorSelectionViewAllListener1 = null
        }
        selectionViewAllListener = null
        super.onDestroyView()
    }

    /**
     * Flags each DCAppUserBModel in place: true if its mCustomId matches any selected entry, false
     * otherwise; other item types are left as they are. Example: response [A, B] with selection
     * [B] gives A false and B true. With an empty selection the inner loop never runs, so old
     * flags remain. It returns the same list it was given.
     */
    fun selectedDoctors(selectedList: List<DCAppUserBModel>, responseList: MutableList<Any>): MutableList<Any> {
        for (i in 0 until responseList.size) {
            val appUserBModel = responseList[i]
            if (appUserBModel is DCAppUserBModel) {
                for (k in 0 until selectedList.size) {
                    val docModel = appUserBModel
                    if (docModel.mCustomId == selectedList.get(k).mCustomId) {
                        appUserBModel.isSelected = true
                        break
                    } else {
                        appUserBModel.isSelected = false
                    }
                }
                responseList[i] = appUserBModel
            }
        }
        return responseList
    }

    /**
     * On select, the view model's selection is scanned by mCustomId, and onItemSelected runs only
     * if the doctor is not already there, which prevents duplicates. On deselect, the adapter is
     * handed the list before onItemSelected runs.
     */
    internal var listener: OnDialogItemClickListener = object : OnDialogItemClickListener {

        override fun onItemClick(position: Int?, isSelected: Boolean?, value: Any?) {
            value.toString()
            if (isSelected!!) {
                try {
                    var selected = false
                    for (i in 0 until viewModel.selectedList!!.size) {
                        // A value that is not a DCAppUserBModel throws here when the selection is
                        // non-empty; the catch below absorbs it and leaves the selection
                        // unchanged.
                        if ((value as DCAppUserBModel).mCustomId!!.equals((viewModel.selectedList!!.get(i) as DCAppUserBModel).mCustomId)) {
                            selected = true
                            break
                        }
                    }
                    if (value is DCAppUserBModel) {
                        if (!selected) {
                            viewModel.onItemSelected(position, isSelected, value)
                            adapter.updateSelectedList(viewModel.selectedList!!, viewModel.selectDoctorsCount)
                            doctorSelectionText(viewModel.selectDoctorsCount)
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                if (value is DCAppUserBModel) {
                    adapter.updateSelectedList(viewModel.selectedList!!, viewModel.selectDoctorsCount)
                    viewModel.onItemSelected(position, isSelected, value)
                    doctorSelectionText(viewModel.selectDoctorsCount)
                }
            }
        }

    }

    /**
     * Called back by the view model; the flag is set before the text change so clearing the box is
     * distinguishable from the user typing.
     */
    var connectionVMListner: OnConnectionSubListListner = object : OnConnectionSubListListner {

        override fun clearSearchText() {
            viewModel.blockTypeOnSearchApi = true
            binding.searchEditText.setText("", TextView.BufferType.EDITABLE)
        }

    }
}
