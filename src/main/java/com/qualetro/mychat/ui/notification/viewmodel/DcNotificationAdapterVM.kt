/*
 * Turns one notification record into display fields for a list row and handles taps on it.
 * initData must run first, because it stores the model, listener and optional miscData in
 * inherited fields that onClick and callAnalytics read back through casts. Web links whose URL
 * starts with one of the app's three deeplink prefixes are retyped as deeplinks at bind time. A
 * tap notifies the listener, logs a click event, then navigates by the target's type, id and url.
 */
package com.qualetro.mychat.ui.notification.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM
import com.qualetro.mychat.ui.notification.listener.OnNotificationAdapterListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD

import org.json.JSONObject

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcNotificationAdapterVM : DcNotificationAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, listener: Any?) {
        // Both casts throw ClassCastException if the adapter passes another type, so the caller
        // must supply a DCNotificationBModel and an OnNotificationAdapterListener.
        val model = data as DCNotificationBModel
        bModel = model
        callBackListener = listener as OnNotificationAdapterListener

        title = model.notificationTitle
        timeText = DCTimeUtils.getTimeWithAm(model.dateOfCreation)
        profilePic = model.profilePicPath
        imageThumb = model.notificationPic
        description = model.message

        // Each flag is the negation of DCValidation's emptiness check on the matching field.
        isToShowProfileImage = !DCValidation.isInputPurelyEmpty(profilePic)
        isToShowThumbNail = !DCValidation.isInputPurelyEmpty(imageThumb)
        isToShowTitle = !DCValidation.isInputPurelyEmpty(this.title)
        isToShowMessage = !DCValidation.isInputPurelyEmpty(description)
        // Only the exact lowercase string "unread" counts, so "Unread" or any other status is
        // treated as read.
        isUnReadNotification = model.readStatus.equals("unread")
        var notificationUrl: String ?=(bModel as DCNotificationBModel).target?.url
        // Links that point at the app's own deeplink hosts are opened as deeplinks
        if ((bModel as DCNotificationBModel).target?.type == "link" && notificationUrl!=null
            && (notificationUrl.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,R.string.deeplinkUrl))
                    || notificationUrl!!.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,R.string.deeplinkUrl2))
                    || notificationUrl!!.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,R.string.deeplinkUrlBranch)))) {
            (bModel as DCNotificationBModel).target?.type = "deeplink"
            // miscData is set only for rewritten links, and onClick forwards it to navigation.
            miscData=JSONObject().put("clickFromNotif",true)
        }
    }

    override fun onClick() {
        isUnReadNotification = true
        (callBackListener as OnNotificationAdapterListener).onNotificationClicked(0)
        callAnalytics()
        if((bModel as DCNotificationBModel).target==null){
            ToastD.displayToast(ApplicationLifecycleManager.mActivity,"Invalid Target")
            return
        }
        var mID: Int? = 0
        try {
            // A non-numeric id such as "abc" throws inside toInt and is caught, leaving mID at 0,
            // while a null id gives a null mID.
            mID = (bModel as DCNotificationBModel).target?.id?.toInt()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e2: Exception) {
                TAG
                return
            }

        }
        try {
            // This is set before targetScreen runs and stays at 1 even if navigation throws.
            DCGlobalDataHolder.clickFromNotification = 1
            DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, (bModel as DCNotificationBModel).target?.type,mID, (bModel as DCNotificationBModel).target?.url,null,null,false,(bModel as DCNotificationBModel).additionalInfo?.subtypeIdentifier,(bModel as DCNotificationBModel).additionalInfo?.subtypeTarget?.toString(),(bModel as DCNotificationBModel).additionalInfo?.subtypeUrl,null,(bModel as DCNotificationBModel).additionalInfo,miscData,null,"NOTIFICATION_LIST",null,null,null,null)

        } catch (e: Exception) {
            // Navigation errors are only printed, so a failing target leaves the user on the list
            // with no message.
            e.printStackTrace()
        }

    }

    private fun callAnalytics() {
        val builder = UtilityDispatcher.buildEventWithEntity(37, "CLICK", "NOTIFICATION_LIST")
            .entityCode((bModel as? DCNotificationBModel)?.notificationId?.toString() ?:"")
            .actionOn("NOTIFICATION")
            .ctaType("CARD")
            .actionType("CLICK")
        var builderPurple = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        var config = CallbackHelper.buildConfig(builderPurple, AnalyticsDebug(DcNotificationAdapterVM::class.java.name), true, builder)
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

}
