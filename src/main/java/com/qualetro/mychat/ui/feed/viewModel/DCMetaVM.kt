/*
 * Shows a link preview from a DCMetaBModel, with its title, description, image and canonical url,
 * and opens the link when tapped. initData stores the model and listener, cleans the fields and
 * hands them to the listener's loadMeta. openMetaClick later reuses the stored mMetaUrl. The
 * editing callbacks inherited from the parent do nothing here, so this view model only displays
 * and opens the preview.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnPostingFeedStep1CaseListner
import com.qualetro.mychat.parentviewmodel.DCPostingFeedStep1CasePVM
import com.qualetro.mychat.ui.post.model.DCMetaBModel
import com.qualetro.utilres.DCValidation

import src.dcapputils.utilities.DCEnumAnnotation

class DCMetaVM : DCPostingFeedStep1CasePVM() {

    private var analyticsUIInfo:AnalyticsUIInfo?=null
    init {
        TAG = "DCMetaVM"
    }

    /**
     * The listener must implement OnPostingFeedStep1CaseListner. If bModel is of any other type,
     * data stays null and loadMeta is never called.
     */
    override fun initData(screenDataInfo: AnalyticsUIInfo?, bModel: Any?, listner: Any?) {
        data = if (bModel is DCMetaBModel) {
            bModel
        } else {
            null
        }
        mListner = listner as OnPostingFeedStep1CaseListner
        isToShowCrossButton = false
        analyticsUIInfo = screenDataInfo

        if (bModel is DCMetaBModel) {
            bModel.let {
                mMetaUrl = it.url
                // The title and description pass through the webview HTML helper and are stored as
                // plain strings.
                mMetaTitle = GlobalSetting.getHTmlfromStringforWebview(it.title).toString()
                mMetaCannonicalUrl = it.canonicalUrl
                mMetaDescription = GlobalSetting.getHTmlfromStringforWebview(it.description).toString()
                // Any image url containing "false" becomes an empty string, while a null url stays
                // null.
                if (it.imageUrl?.contains("false") == true) {
                    mMetaImageUrl = ""
                } else {
                    mMetaImageUrl = it.imageUrl
                }
                (mListner as OnPostingFeedStep1CaseListner).loadMeta(mMetaTitle, mMetaDescription, mMetaImageUrl, mMetaCannonicalUrl)
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun getMetaPreview(isPaste: Boolean) {}

    override fun removeMetaClick() {}

    /**
     * Does nothing when the url is empty. Otherwise it logs the deep link click under the screen
     * name given to initData, then opens the url in the default webview screen.
     */
    override fun openMetaClick() {
        if (!DCValidation.isInputPurelyEmpty(mMetaUrl)) {

            AnalyticsUtil.sendAnalyticsForDeepLinkClick(ApplicationLifecycleManager.mActivity,
                analyticsUIInfo?.analyticsScreenName,mMetaUrl ?: ""
            )
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview", mMetaUrl)
        }
    }

    override fun typeContent(charSequence: CharSequence) {}
    override fun removeItem(pos: Int?) {}
    override fun clearMetaLayoutOnly() {}
    override fun saveData() {}
}
