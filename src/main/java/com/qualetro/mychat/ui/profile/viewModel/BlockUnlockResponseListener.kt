/*
 * Handles the result of a block or unblock request for the profile view model, switching to the
 * current activity's UI thread before it touches view-model state. On success it inverts the
 * blocked flag, rebuilds the tab titles and tab keys to match, posts the new flag, shows the
 * message if there is one, and clears the in-progress flag. On failure it only resets the progress
 * state.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.quarero.samvaad.interfaces.IOResponseListener
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.utilres.ToastD
import kotlin.collections.arrayListOf

class BlockUnlockResponseListener(private val viewModel: DCProfileFragmentVM, private val message: Any?) : IOResponseListener {
    override fun onFailure() {
        ApplicationLifecycleManager.mActivity.runOnUiThread { onFailureHandler(viewModel) }
    }

    override fun onSuccess() {
        ApplicationLifecycleManager.mActivity.runOnUiThread { onSuccessHandler(viewModel, message) }
        return
    }

    companion object {

        fun onFailureHandler(vm: DCProfileFragmentVM) {
            vm.TAG
            CallbackHelper.setEnumValue(vm.mProgressState, 3)
            return
        }

        fun onSuccessHandler(vm: DCProfileFragmentVM, message: Any?) {
            vm.TAG
            // The flag is inverted rather than read from the response. For example, false before a
            // block call becomes true, which selects the single Profile tab below.
            vm.isUserBlocked = !vm.isUserBlocked
            if (vm.isUserBlocked) {
                vm.mTabsArray?.value = arrayOf(DCLocale.instance.k924!!)
                vm.profileTabArray = arrayListOf("Profile")
            } else {
                vm.mTabsArray?.value = arrayOf(DCLocale.instance.k924!!, DCLocale.instance.k925!!)
                vm.profileTabArray = arrayListOf("Profile", "Posts")
            }

            vm.mldUpdateProfilePage.postValue(vm.isUserBlocked)


            // Any non-String message, including null, shows no toast.
            if (message is String) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }
            vm.isApiInProgress = false
            CallbackHelper.setEnumValue(vm.mProgressState, 3)
            return
        }

    }
}
