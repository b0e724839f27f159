package com.qualetro.mychat.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnProfileFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileFragmentBinding
import com.qualetro.mychat.ui.profile.adapter.DCProfilePagerAdp
import com.qualetro.mychat.ui.profile.fragment.DialogClinicConsentFormFragment
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM
import com.qualetro.obfuscated.ProfileFragmentObserver
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * A doctor's profile (the user's own or another's): header, counts, connect/chat/call actions and
 * the profile's tabs. Its view model loads the profile; the host is DCProfileActivity or the
 * landing home's profile tab.
 */
class DCProfileFragment : DCFragment(), OnProfileFragmentListner {
    lateinit var binding: DcProfileFragmentBinding
    var viewModel: DCProfileFragmentVM? = null
    private var data: Any? = ""
    private var type: String? = "profile"
    var analyticsInfo: AnalyticsUIInfo? = null

    fun initData(data: Any?, type: String?) {
        this.data = data
        this.type = type
        viewModel?.initData(data, this, type)
    }

    fun analyticsInfo(info: AnalyticsUIInfo?) {
        analyticsInfo = info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_fragment, container, false)
        val vm = ViewModelProviders.of(this).get(DCProfileFragmentVM::class.java)
        viewModel = vm
        vm.analyticsInfo(analyticsInfo)
        vm.initData(data, this, type)
        vm.initReceiver()
        binding.viewModel = vm
        vm.getState().observe(viewLifecycleOwner, ProfileFragmentObserver(this, 0))
        vm.mTotalConnectionText.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 1))
        vm.mTotalConnectionCount.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 2))
        vm.mSpecialityBanner.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 3))
        vm.mldUpdateProfilePage.observe(viewLifecycleOwner, ProfileFragmentObserver(this, 4))
        vm.mTabsArray?.observe(viewLifecycleOwner) { showPages(it) }
        binding.swipeRefreshLayout.setOnRefreshListener { refreshProfile(this) }
        callApi(true)
        return binding.root
    }

    /** Loads the profile unless the view model was told not to. */
    fun callApi(isToCallApi: Boolean) {
        val vm = viewModel ?: return
        vm.isToCallApi(isToCallApi)
        if (isToCallApi) vm.getData(false)
    }

    /** The landing home leaves the profile tab: receivers go. */
    fun callPauseAndDestroy() {
        viewModel?.destroyReceiver()
    }

    fun shareButtonClick() {
        viewModel?.sharerofileButtonClick()
    }

    fun viewMoreClick(view: View) {
        viewModel?.moreProfileButtonClick(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        viewModel?.destroyReceiver()
        super.onDestroyView()
    }

    override fun onEditDialogDismiss() {
        viewModel?.let { DCProfileFragmentVM.enableEditButton(it) }
    }

    override fun apiSuccess() {
        if (this::binding.isInitialized) binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun updateProfileImage(url: String?, name: String?, presence: Int?) {
        if (this::binding.isInitialized) binding.invalidateAll()
    }

    /** A reloaded profile (same tabs): the pages show the new model; a profile that came after the tab was left has none. */
    override fun updateTabData(isNeedToLoadPostTypeTabData: Any?) {
        if (!this::binding.isInitialized || !isAdded) return
        viewModel?.mTabsArray?.value?.let { showPages(it) }
    }

    /** The profile's pages (DCProfilePagerAdp: saved, info and posts of one's own, info and posts of another's) under its tabs. */
    private fun showPages(titles: Array<CharSequence>) {
        val vm = viewModel ?: return
        binding.viewPagerBannerList.adapter = DCProfilePagerAdp(childFragmentManager, titles, vm.bModel, vm.isMyProfile, analyticsInfo)
        binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
    }

    /**
     * Another's profile: the button its connection state calls for (DCAppUserBModel.updateTypeOfView on the profile),
     * with its text: connect with none (3, 16), withdraw once requested (1, 14), accept and reject for a received
     * request (2, 15); none once connected.
     */
    override fun updateTypeOfView(VIEW_TYPE: Int, isChatAllow: Int?) {
        if (!this::binding.isInitialized) return
        val vm = viewModel ?: return
        binding.connectButton.setText(vm.connectButtonText)
        binding.withDrawButton.setText(vm.lWithdrawText)
        binding.acceptRequest.setText(vm.lAcceptText)
        binding.rejectRequest.setText(vm.lRejectText)
        binding.connectButton.visibility = if (VIEW_TYPE == 3 || VIEW_TYPE == 16) View.VISIBLE else View.GONE
        binding.withDrawButton.visibility = if (VIEW_TYPE == 1 || VIEW_TYPE == 14) View.VISIBLE else View.GONE
        binding.acceptRequest.visibility = if (VIEW_TYPE == 2 || VIEW_TYPE == 15) View.VISIBLE else View.GONE
        binding.rejectRequest.visibility = binding.acceptRequest.visibility
        binding.invalidateAll()
    }

    companion object {
        fun newInstance(data: Any?, type: String?): DCProfileFragment {
            val fragment = DCProfileFragment()
            fragment.data = data
            fragment.type = type
            return fragment
        }

        @JvmStatic
        fun onStateChanged(fragment: DCProfileFragment, state: DCEnumAnnotation) {
            fragment.binding.stateLayout.setViewState(state.state, fragment.viewModel!!)
        }

        @JvmStatic
        fun onPrimaryTextChanged(fragment: DCProfileFragment, text: String) {
            fragment.binding.connectionCountText.text = text
        }

        @JvmStatic
        fun onCountChanged(fragment: DCProfileFragment, count: Int) {
            fragment.binding.connectionCountNumber.text = count.toString()
        }

        @JvmStatic
        fun onSecondaryTextChanged(fragment: DCProfileFragment, text: String) {
            fragment.binding.speciality.text = text
        }

        @JvmStatic
        fun onFlagChanged(fragment: DCProfileFragment, update: Boolean) {
            if (update) fragment.callApi(true)
        }

        /** A pull on the profile reloads it; apiSuccess ends the refreshing. */
        @JvmStatic
        fun refreshProfile(fragment: DCProfileFragment) {
            fragment.viewModel?.swipeToRefrsh()
        }

        @JvmStatic
        fun onClinicBannerClick(fragment: DCProfileFragment, view: View) {
            DialogClinicConsentFormFragment(null).show(fragment.childFragmentManager, "DialogClinicConsentFormFragment")
        }
    }
}
