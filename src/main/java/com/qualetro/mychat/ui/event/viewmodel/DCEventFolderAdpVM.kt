/*
 * Binds one folder row from a DCDialogBModel and, when the row is selected, opens a
 * DCEventMediaFullScreen fragment over the current event activity with the folder's media.
 * initData must run before onItemSelected, because the selection passes on the childList that
 * initData stored.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.model.DCDialogBModel
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventMediaFullScreen
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCEventFolderAdpVM : DCDialogAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }
    /**
     * Only a DCDialogBModel fills the row; any other data leaves every field as it was.
     */
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        when (data) {
            is DCDialogBModel -> {
                mRowValue = data.mName
                mKey = data.mKey
                childList = data.mediaList
                // The drawable is resolved against the activity held by
                // ApplicationLifecycleManager, so that activity must be set before a row is bound.
                localDrawble =
                    ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, data.mLocalImage)
            }
            else -> {
            }
        }
    }

    override fun onItemSelected(position: Int) {
        val screen: DCEventMediaFullScreen  = DCEventMediaFullScreen()
        screen.initAnalyticsUIInfo(AnalyticsUIInfo("EVENT_MEDIA",
            "MEDIA_LIST"))
        // Product type 7 makes the full-screen view model use childList as its list as it is,
        // instead of loading media by id.
        screen.initData(DCLocale.getInstance().k662, childList, 7)
        (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleExitEventForCurrentScreen()
        (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen = "EVENT_MEDIA"
        DCFragmentTransaction.add(15, screen, true)
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
