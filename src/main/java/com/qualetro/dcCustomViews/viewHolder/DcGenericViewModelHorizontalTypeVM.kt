/*
 * Maps template models to view types for a horizontal list and handles its "view all" clicks.
 * viewAllClick picks an action from the callback's temptype. Type 66 sends a connection request,
 * and type 44 opens the continue-watching video list. Any other type navigates by the callback's
 * type string through openByType. Whichever branch runs, viewAllClick then logs an analytics event
 * through viewAllAnalyticEvent. Every navigation call targets the activity held in
 * ApplicationLifecycleManager.mActivity.
 */
package com.qualetro.dcCustomViews.viewHolder

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.model.UserDb
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.docktalk.DocTalkActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcGenericViewModelHorizontalTypeVM : DCGetModelTypePVM() {
    /**
     * Templates 1 to 5 map to the same view type number. Any other template, or data that is not a
     * TemplateGenericModel, gets type 6; for example, template 9 returns 6.
     */
    override fun getType(data: Any?, type: Int): Int {
        if (data is TemplateGenericModel) {
            if (data.template == 1) return 1
            if (data.template == 2) return 2
            if (data.template == 3) return 3
            if (data.template == 4) return 4
            if (data.template == 5) return 5
        }
        return 6

    }

    fun viewAllClick(userBModel: HCFcallBackModel) {
        when (userBModel.temptype) {
            66 -> {
                // Only the custom id comes from the callback. Server id and connection are set to
                // "0" before the connection update is sent with action "add".
                val dbUser = UserDb()
                dbUser.setCustom_id(userBModel.customId)
                dbUser.setServerId("0")
                dbUser.setConnection("0")
                DCAppUserBModel(dbUser).updateConnectionApi(9, "add",
                        object : OnGlobalCallWithExceptionListner {
                            override fun onSuccess(value: Any) {
                                // Success updates the UI for this custom id with state 2 and a
                                // localized text only when the result is an Int; any other success
                                // value leaves the UI unchanged.
                                if (value is Int)
                                    DCGlobalDataHolder.hcfVmCallBack?.updateUI(dbUser.getCustom_id()!!, 2, DCLocale.getInstance().k108)
                            }

                            // Errors and exceptions both reset the entry to state 0 with empty
                            // text.
                            override fun onError(value: Any) {
                                DCGlobalDataHolder.hcfVmCallBack?.updateUI(dbUser.getCustom_id()!!, 0, "")
                            }

                            override fun onException(value: Any) {
                                DCEnumAnnotation(7)
                                DCEnumAnnotation(12)
                                DCGlobalDataHolder.hcfVmCallBack?.updateUI(dbUser.getCustom_id()!!, 0, "")
                            }
                        }, screenType = "HCF")
            }
            44 -> {
                val model = DcDocCategoryBModel()
                model.categoryType = "continue_watch"
                // A non-numeric product type falls back to module 0, e.g. "7" gives 7 and "abc"
                // gives 0.
                model.moduleType = userBModel.prodType.toIntOrNull() ?: 0
                val mActivity = ApplicationLifecycleManager.mActivity
                // When the current activity is already DocTalkActivity, the list opens through its
                // own navigateToScreen with analytics info. Any other activity goes through
                // DCNavigateTo instead.
                if (mActivity is DocTalkActivity) {
                    val m = mActivity as? DocTalkActivity
                    m?.navigateToScreen("intent_docktalk_video_list",
                            AnalyticsUIInfo(analyticsScreenName = "DcGenericViewModelHorizontalTypeVM"), model)
                } else {
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_video_list",
                            model, source = "DcGenericViewModelHorizontalTypeVM")
                }

            }
            else -> {
                openByType(userBModel)
            }
        }
        // Runs after every branch, including when openByType returns without navigating.
        viewAllAnalyticEvent(userBModel.prodId, userBModel.prodType, userBModel.event, userBModel.screenName)
    }

    private fun openByType(model: HCFcallBackModel) {
        // A null or empty type returns at once, so no screen opens.
        if (model.type.isNullOrEmpty()) return
        when (model.type) {
            "user", "profile" -> {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "user",
                        id = model.link)
            }
            "link" -> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview",
                        model.link, source = "DcGenericViewModelHorizontalTypeVM")
            }
            "externalLink" -> {
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "externalLink", 0, model.link, isToOpenExternally = true)
            }
            "deeplink" -> {
                DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, model.link)
            }
            else -> {
                // Any other type is passed on as the target screen name with a numeric id. An id
                // that does not parse stays 0, e.g. "15" gives 15 and "x" gives 0.
                var target_id = 0
                try {
                    target_id = model.id.toInt()
                } catch (e: NumberFormatException) {

                }
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, model.type, target_id)
            }
        }


    }

    /**
     * Builds the analytics model from the screen and event codes and hands it, with the current
     * activity, to DCAnalysticsEvent.backgroundWork.
     */
    fun viewAllAnalyticEvent(prodId: String, prodType: String, click: Int, screenName: Int) {
        var mAnalyticBModel = DcAnalyticsBModel()
        mAnalyticBModel.screenName = screenName
        mAnalyticBModel.eventName = click
        // An empty product type maps to 0. Product id maps to 0 when it is empty or non-numeric,
        // e.g. "" and "x" both give 0.
        mAnalyticBModel.productType = if (prodType.isEmpty()) 0 else prodType.toInt()
        try {
            mAnalyticBModel.productTypeId = if (prodId.isEmpty()) 0 else prodId.toInt()
        } catch (e: NumberFormatException) {
            mAnalyticBModel.productTypeId = 0
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mAnalyticBModel, true)
    }

}
