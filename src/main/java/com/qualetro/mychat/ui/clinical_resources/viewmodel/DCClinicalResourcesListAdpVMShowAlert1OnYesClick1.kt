/*
 * Acts on the outcome of a confirmed alert for DCClinicalResourcesListAdpVM. On success, navigate
 * decides between two paths: open the clinical detail screen for vm.mItemId with vm.mSafeUrl as
 * extra data, or hide the channel subscribe layout.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.databinding.library.baseAdapters.BR
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener

class DCClinicalResourcesListAdpVMShowAlert1OnYesClick1(
    val vm: DCClinicalResourcesListAdpVM,
    val navigate: Boolean
) : OnGlobalCallListener {
    /**
     * An error changes no state and shows nothing.
     */
    override fun onError(value: Any) {
        vm.TAG
    }

    override fun onSuccess(value: Any) {
        vm.TAG
        if (navigate) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_clinical_detail",
                vm.mItemId,
                analyticsScreenName = vm.analyticsScreenName,
                extraData = vm.mSafeUrl,
                closeKeyboard = true
            )
        } else {
            // Setting the field alone leaves the view stale; the notify call with its BR id makes
            // data binding read the new value.
            vm.showChannelSubscribeLayout = false
            vm.notifyPropertyChanged(BR.showChannelSubscribeLayout)
        }
    }
}
