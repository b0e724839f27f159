/*
 * Handles the result of a row's more-button request. Each outcome is mapped onto the parent view
 * model's state LiveData as code 3, 7 or 12 through CallbackHelper.setEnumValue. A success also
 * pushes a new user type into the row view model and refreshes it. If parentVm or its state is
 * null, no state is set. On screen type 1001 a success also asks the row's connection status
 * listener to remove the item.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import src.dcapputils.viewmodel.DCParentVM

class DCUserAdapterVmMoreButtonClickListener(dcUserAdapterVM: DCUserAdapterVM, parentVM: DCParentVM?) :
    OnGlobalCallWithExceptionListner {
    val adapterVm: DCUserAdapterVM
    val parentVm: DCParentVM?

    init {
        adapterVm = dcUserAdapterVM
        this.parentVm = parentVM
    }
    override fun onError(value: Any) {
        // value must be an Int, or the cast throws. The first check gets code 3. Otherwise
        // connectivity decides the code: 7 when online, 12 when offline.
        if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(value as Int)) {
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    3
                )
            }
        } else if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    7
                )
            }
        } else {
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    12
                )
            }
        }
    }

    override fun onException(value: Any) {
        // This is the same connectivity split as onError, without the first check, and value is
        // not inspected.
        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    7
                )
            }
        } else {
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    12
                )
            }
        }
    }

    override fun onSuccess(value: Any) {
        // Only an Int result changes the row. The type is stored first, then the view is notified,
        // and then setUserTypeOfView is called.
        if (value is Int) {
            adapterVm.userTypeView = value as Int?
            adapterVm.notifyUpdateView()
            adapterVm.setUserTypeOfView()
            parentVm?.getState()?.let {
                CallbackHelper.setEnumValue(
                    it,
                    3
                )
            }
        }
        // This runs for every result, so an Int result sets code 3 twice.
        parentVm?.getState()?.let {
            CallbackHelper.setEnumValue(
                it,
                3
            )
        }

        adapterVm.TAG
        adapterVm.mScreenType

        val mScreenType: Int? = adapterVm.mScreenType

        // mConnectionStatusListner must be a non-null OnConnectionStatusListner on this screen
        // type, or the cast throws.
        if (mScreenType != null && mScreenType == 1001) {
            (adapterVm.mConnectionStatusListner as OnConnectionStatusListner).removeItem()
        }
    }
}
