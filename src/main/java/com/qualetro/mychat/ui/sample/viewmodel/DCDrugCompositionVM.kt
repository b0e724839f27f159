/*
 * Presents one drug composition entry: initData copies the name, description and URL from a
 * DCDrugComposition into inherited view fields and decides whether a read-more link is shown.
 * readMore logs a click event, stores analytics context in DCGlobalDataHolder and then opens the
 * composition URL in the default web view screen. initData must run before readMore, which casts
 * bModel and reads the webUrl and title set there.
 */
package com.qualetro.mychat.ui.sample.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM
import com.qualetro.mychat.ui.sample.DCDrugComposition
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCDrugCompositionVM : DCDrugCompositionPVM() {
    /**
     * Builds a CLICK event on the DRUG_DETAIL entity and sends it to the server, tagged with this
     * class name for debugging.
     */
    private fun analyticsReadMoreClick() {
        val eventListBuilder: EventPurple.Builder =
            UtilityDispatcher.buildEventWithEntity(15, "CLICK", "DRUG_DETAIL")
        // A safe cast, so a missing model or id yields an empty entity id instead of an exception.
        val composition = bModel as? DCDrugComposition
        val mProperties: EventPurple.Builder = CallbackRouter.applyEventDetails(
            eventListBuilder,
            composition?.compositionId?.toString() ?: "",
            "CLICK",
            "DRUG_READ_MORE",
            "TEXT"
        )
        val analyticsInfo = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(mProperties)
            .debug(AnalyticsDebug(DCDrugCompositionVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsInfo, DocApplication.getContext())
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?) {
        bModel = data
        // Fields stay untouched when data is null or not a DCDrugComposition.
        bModel?.let {
            if (it is DCDrugComposition) {
                title = it.name
                readMoreText = DCLocale.getInstance().k1258
                description = it.description
                webUrl = it.url
                // Website-type entries skip the text-limit check and never show read-more.
                isToCheckTextLimit = !it.isTypeWebsite
                isWebsiteType = (it.isTypeWebsite)
                // Example: isTypeWebsite false and a non-blank url gives isReadMore true;
                // isTypeWebsite true gives false regardless of the url.
                isReadMore = if (isToCheckTextLimit) !DCValidation.isInputPurelyEmpty(webUrl)
                else false
            }
        }
    }

    override fun readMore() {
        analyticsReadMoreClick()
        // Analytics context is stored before navigating, so it is already in place when the web
        // view screen opens.
        DCGlobalDataHolder.isToAttachAnalytic = true
        // Requires bModel to be a DCDrugComposition with a non-null compositionId, otherwise this
        // line throws.
        DCGlobalDataHolder.attachedAnalyticProductId = (bModel as DCDrugComposition).compositionId!!
        DCGlobalDataHolder.attachedAnalyticProductTypeId = 15
        DCGlobalDataHolder.attachedAnalyticWebScreen =
            R.string.analytic_event_screen_component_visit
        DCGlobalDataHolder.attachedAnalyticWebEvent = R.string.analytic_event_drug_component_visit
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_default_webview",
            webUrl,
            null,
            null,
            0,
            null,
            false,
            null,
            title,
            null,
            null,
            null,
            null,
            null,
            null,
            "DRUG_DETAIL",
            null,
            null, null,
            null,
            false,
            false,
            null, null,
            null,
            null,
            null,
            null
        )
    }
}
