/*
 * Lists downloaded items read from Realm through DCRealmController and builds a heading from the
 * item count and the size of the download folder. getList stores the
 * OnListFragmentCallbackListener that updateListFromOutside and onScroll later cast and call, so
 * getList must run first. When the list is empty, the no-data view is filled in and the progress
 * state is set through CallbackHelper.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DcDocDownloadListVM : DcListFragmentPVM() {
    init {
        mToolBarTitle = DCLocale.getInstance().K561
    }

    /**
     * A DCSpecialtyNewBModel sets a speciality filter, and other non-null data sets nothing. Null
     * data selects the sectionKey instead.
     */
    override fun initData(data: Any?) {
        bModel = data
        if (bModel != null) {
            if (bModel is DCSpecialtyNewBModel) {
                productBy = "speciality"
                filterName = "speciality"
                filterValue = (bModel as DCSpecialtyNewBModel).specialityId
            }
        } else {
            sectionKey = "features_videos"
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * offset and type are unused. Each call reloads the whole list from Realm, replacing listData
     * rather than paging.
     */
    override fun getList(offset: Int?, type: Int?, listener: Any?) {
        this.callBackListener = listener as OnListFragmentCallbackListener
        listData = DCRealmController.getDockTalkList(SingleInstace.getInstace().realm) as MutableList<Any>
        // The list is shown in the reverse of the order Realm returns.
        listData?.reverse()
        if (listData != null && !listData!!.isEmpty()) {
            // K562 is used for exactly one item and K563 otherwise. The count is substituted into
            // the text, and the folder size is appended in parentheses; for example, three items
            // give K563 with 3 filled in, followed by " (size)".
            headingText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(if (listData !=null&& listData!!.size==1) DCLocale.getInstance().K562 else  DCLocale.getInstance().K563,
                    if (listData != null) listData!!.size else null) + " (" + DCFileUtils.getFolderSize(CmeUtils.getDocTalkFolderPath(ApplicationLifecycleManager.mActivity)) + ")"
            (this.callBackListener as OnListFragmentCallbackListener).onViewDataUpdated()
            (this.callBackListener as OnListFragmentCallbackListener).onListFetched(listData)
            // Returning here skips the empty-state setup below.
            return
        }
        (this.callBackListener as OnListFragmentCallbackListener).onViewDataUpdated()
        // The no-data title, message and image are set only when noDataState exists.
        noDataState?.apply {
            setTitle(DCLocale.getInstance().K1039)
            setMsg(DCLocale.getInstance().K1040)
            setImage(R.drawable.download_empty_v1_5)
        }
        // The progress state is set to 4 only on the empty path.
        CallbackHelper.setEnumValue(mProgressState, 4)
    }

    override fun genericIconClick(view: View?) {

    }


    /**
     * Unlike getList, this neither reverses the list nor calls onListFetched, so only the heading
     * and the view state are refreshed.
     */
    override fun updateListFromOutside() {
        listData = DCRealmController.getDockTalkList(SingleInstace.getInstace().realm) as MutableList<Any>
        if (listData != null && !listData!!.isEmpty()) {
            headingText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(if (listData !=null&& listData!!.size==1) DCLocale.getInstance().K562 else  DCLocale.getInstance().K563,
                    if (listData != null) listData!!.size else null) + " (" + DCFileUtils.getFolderSize(CmeUtils.getDocTalkFolderPath(ApplicationLifecycleManager.mActivity)) + ")"
            (this.callBackListener as OnListFragmentCallbackListener).onViewDataUpdated()
            return
        }
        (this.callBackListener as OnListFragmentCallbackListener).onViewDataUpdated()
        noDataState?.apply {
            setTitle(DCLocale.getInstance().K1039)
            setMsg(DCLocale.getInstance().K1040)
            setImage(R.drawable.download_empty_v1_5)
        }
        CallbackHelper.setEnumValue(mProgressState, 4)
    }

    /**
     * Back navigation is delegated to the current activity.
     */
    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Reloads the full list with default arguments using the stored listener, so onListFetched
     * fires again.
     */
    override fun onScroll() {
        getList(listener = callBackListener)
    }
}
