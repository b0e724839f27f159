/*
 * Supplies the localized title, description and button text for the offline CME header, and
 * handles its add button.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcCmeAddOfflineHeaderPVM
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation

class DcCmeAddOfflineHeaderVM : DcCmeAddOfflineHeaderPVM() {
    init {
        textTitle = DCLocale.getInstance().k318
        textDescription = DCLocale.getInstance().k319
        textAddPointButton = DCLocale.getInstance().k320
    }

    override fun addPoint() {
        // Navigation to the add-offline-source screen happens only when a connection is available.
        // Otherwise a fixed English toast is shown and nothing else changes.
        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_cme_add_offline_source"
            )
        } else {
            ToastD.displayToast(
                ApplicationLifecycleManager.mActivity,
                "Please check your network connectivity"
            )
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
       return mProgressState
    }
}
