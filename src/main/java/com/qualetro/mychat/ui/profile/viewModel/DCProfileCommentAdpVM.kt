/*
 * Binds one comment entry in the profile stats list and handles its view-case click. initData
 * keeps the raw data and, only for a DCCommentBModel, fills the image, like-count and view-count
 * texts. The click logs an analytics event and then navigates to the comment's parent product.
 * Data of any other type is not bound, and the click does nothing.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCProfileCommentAdpPVM
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileCommentAdpVM : DCProfileCommentAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?) {
        bModel = data
        if (bModel is DCCommentBModel) {
            imageUrl = (bModel as DCCommentBModel).productImage
            // The image shows only when productImage is non-null and contains a non-whitespace
            // character.
            isShowImage = (bModel as DCCommentBModel).productImage.isNullOrBlank().not()
            // For example, totalCommentLike 12 gives "12" followed by a space and the localized
            // word.
            upvoteText = "${(bModel as DCCommentBModel).totalCommentLike} ${DCLocale.instance.k1202}"
            // This text is built from totalView, not from a comment count.
            commentText = "${(bModel as DCCommentBModel).totalView} ${DCLocale.instance.k1203}"
            viewCaseText = DCLocale.instance.k1204
        }
    }

    override fun caseDetailClick() {
        if (bModel is DCCommentBModel) {
            // The event is logged before navigating, so it is recorded even if parentProductType!!
            // below throws on a missing parent type.
            sendAnalyticsForCaseClick()
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, DCGlobalUtil.getItenditierFromProductType((bModel as DCCommentBModel).parentProductType!!), (bModel as DCCommentBModel).parentProductId)
        }
    }

    private fun sendAnalyticsForCaseClick() {
        // Describes a button click on PROFILE_STATS, and a null productType is sent as entity type
        // 2.
        val analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(MiscHelpers.createEventBuilder("CLICK", "PROFILE_STATS")
                .entityType((bModel as DCCommentBModel).productType ?: 2)
                .entityCode((bModel as DCCommentBModel).parentProductId.toString())
                .actionOn("SOLVE_MORE_CASES")
                .actionType("CLICK")
                .ctaType("BUTTON")
            )
            .debug(AnalyticsDebug(DCProfileCommentAdpVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(analytics, ApplicationLifecycleManager.mActivity)
    }
}
