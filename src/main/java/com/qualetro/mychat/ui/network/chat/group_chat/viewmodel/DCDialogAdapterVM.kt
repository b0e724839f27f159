/*
 * Drives a chat dialog row that shows the row's photo and opens the message screen for the row's
 * model when tapped. initData does nothing, so inherited code must fill mPhoto and bModel before
 * loadImage or the click handlers run, and loadImage requires mPhoto to be non-null. onClick
 * finishes the current activity after launching, while itemClick leaves it open.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity

import src.dcapputils.utilities.DCEnumAnnotation

class DCDialogAdapterVM : DCUserAdapterPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress2: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {

    }

    override fun loadImage(imageView: ImageView) {
        // Loads the photo through the Glide wrapper with the default avatar drawable; both
        // callbacks are empty, so neither success nor failure needs more work here.
        DCGlideHandler.display160ImgWithCenterCrop(ApplicationLifecycleManager.mActivity, mPhoto!!, imageView, R.drawable.default_avatar, object : OnGlobalCallListener {
            override fun onError(value: Any) {

            }

            override fun onSuccess(value: Any) {

            }
        })
    }

    override fun onClick() {
        // The launch starts before finish, so the message screen replaces the activity held as
        // current rather than sitting above it.
        DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bModel)
        ApplicationLifecycleManager.mActivity.finish()
    }

    override fun itemClick(ctaType: String?) {
        TAG
        // Same launch as onClick but without finishing, so the tapped screen stays below; ctaType
        // is not used.
        DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bModel)
    }

    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
