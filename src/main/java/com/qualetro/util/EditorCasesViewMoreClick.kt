/*
 * Handles a view-more tap on an editor-choice case card by sending a background analytics event
 * for the feed, then opening the feed detail screen for that same feed id with the keyboard
 * closed.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.R
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.ui.editorchoice.DCEditorChoiceDetailActivity
import com.qualetro.mychat.viewmodel.DcEditorialChoiceCasesAdapterVM

class EditorCasesViewMoreClick(val vm: DcEditorialChoiceCasesAdapterVM,val source:String): OnViewMoreClick {
    override fun onClick(type: Any?, modelId: Any?) {
            var bModelA= DcAnalyticsBModel()
            // If the editor-choice detail activity is current, the detail screen string is used;
            // any other activity gets the card screen string.
            bModelA.screenName = if(ApplicationLifecycleManager.mActivity is DCEditorChoiceDetailActivity ) R.string.analytic_screen_ec_detail else R.string.analytic_screen_editor_choice_card
            bModelA.eventName = R.string.analytic_event_feed_viewmore_click
           bModelA.productTypeId = vm.bModel.feedId
            bModelA.productType = GRProductType.FEED.id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,bModelA,true)
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", productId = vm.bModel.feedId,closeKeyboard = true,source = source)
    }

}
