/*
 * Sets up a download tab list with a single entry, and in the background clears stored CME records
 * from Realm. initData sets the toolbar title, using the supplied title or a localized default. It
 * then publishes a one-item list into the parent's dataList. A cleanup coroutine runs at the same
 * time. The other overrides mostly hand back or store state from the parent view model.
 */
package com.qualetro.mychat.ui.download.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation

public class DcTabDownloadListVM : DCTabListFragmentPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun initData(
        data: Any?,
        deepLinkData: String?,
        listener: Any?,
        toolbarTitle: String?
    ) {
        // The Realm cleanup runs on an IO coroutine and initData does not wait for it, so the list
        // below may be published before the deletion ends.
        viewModelScope.launch(Dispatchers.IO) {
            deleteAllDownloadedCme()
        }

        val kl_list = mutableListOf<Any>()

        // A null, empty or whitespace-only title falls back to the localized default string.
        if (toolbarTitle.isNullOrBlank().not()) {
            mToolBarTitle = toolbarTitle.toString()
        } else {
            mToolBarTitle = DCLocale.getInstance().getK804()
        }
        // This is the only tab entry: a localized label with the fixed key "Doctalks".
        val dcTabDataBModel=DCTabDataBModel()
        dcTabDataBModel.label = DCLocale.getInstance().getK805()
        dcTabDataBModel.key = "Doctalks"
        kl_list.add(dcTabDataBModel)
        DCTabDataBModel()
        // Assigning value goes through LiveData.setValue, which must run on the main thread, so
        // initData is expected to be called there.
        dataList.value = ArrayList(kl_list)
    }
    override fun onBackPressed() {
            ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * This exposes the parent's mProgressState directly, so observers see the same LiveData the
     * parent updates.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    override fun onPageSelected(pos: Int) {

    }
    override fun deleteAllDownloadedCme() {
        try {
            var realm: Realm? =SingleInstace.getInstace()?.realm
            // removeAllCME is only reached with a non-null, still-open Realm; any exception thrown
            // here is caught and goes no further.
            if(realm!=null && realm?.isClosed == false){
                DCRealmController.removeAllCME(realm)
            }
        }catch (ex:Exception){
            ex.message
        }

    }
}
