/*
 * Sets the labels and visibility flags for the My Vault more-options card from a
 * DCMyVaultMoreOptionBModel and from the number of CME entries stored in Realm. It also sends each
 * of the card's three options to its own screen. initData has to run before the layout reads the
 * flags, because the card and separator values are derived there.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcMyVaultMoreOptionAdapterPVM
import com.qualetro.mychat.ui.cme.model.DCMyVaultMoreOptionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import src.dcapputils.utilities.DCEnumAnnotation

class DcMyVaultMoreOptionAdapterVM : DcMyVaultMoreOptionAdapterPVM(){
    init {
        textCertificate = DCLocale.instance?.k343
        textWebinarStats = DCLocale.instance?.k1418
    }
    override fun initData(data: Any?, listener: Any?) {
        val model = data as DCMyVaultMoreOptionBModel
        bModel = model
        // The downloads option turns on only when the Realm CME list has at least one entry;
        // otherwise isToShowDownload keeps its inherited value.
        val dcCmeBModel  = DCRealmController.getCMEList(SingleInstace.getInstace().realm)
        val size = dcCmeBModel?.size
        if(size!=null&&size>0){
            isToShowDownload = true
        }

        // Only the value 1 shows the webinar-stats row and its separator; any other value hides
        // both.
        if((bModel as DCMyVaultMoreOptionBModel).isWebinarStatsVisible != 1) {
            isToShowWebinarStats = false
            isToShowSeparatorLineWebinarStats = false
        }else{
            isToShowWebinarStats = true
            isToShowSeparatorLineWebinarStats = true
        }

        // The count is placed into the localized text and may be null when the Realm query returns
        // null.
        textDownladedCourse = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance?.k342,size)

        isToShowCertificate = model.isCertificate
        // The card shows when certificates or downloads are shown, and the separator only when
        // both are. For example, certificates true with no downloads gives a visible card and no
        // separator. Both flags must be non-null here, or !! throws.
        isToShowCard = if (!isToShowCertificate!!) {
            isToShowDownload!!
        } else {
            true
        }
        isToShowSeparatorLine = isToShowCertificate!! && isToShowDownload!!
        isCertificateNewAdded =false
    }

    /**
     * Records an analytics event for the webinar-stats click from the vault screen, then navigates
     * with OTHER as the source.
     */
    override fun goToWebinarStats() {
        val bModel = DcAnalyticsBModel()
        CallbackHelper.setEventAndProduct(R.string.analytic_screen_cme_webinar_stats_click, bModel, 27)
        bModel.screenName = R.string.analytic_screen_cme_vault
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,bModel, true)
        TAG
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_cme_webinar_stats_tab", source = "OTHER")

    }

    override fun goToCertificates() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_cme_certificate_tab")

    }
    override fun goToDownloads(){
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_cme_downloaded_list")
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
