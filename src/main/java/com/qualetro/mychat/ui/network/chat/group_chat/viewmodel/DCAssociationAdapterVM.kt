/*
 * Backs one association row in a user list. initData copies the name, picture and click action
 * from a DCAssociationBModel and ignores any other data. loadImage shows the picture through
 * DCGlideHandler, with an association fallback drawable. onClick opens DCChatSearchListNewActivity
 * in a mode chosen from the stored click action.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.qualetro.api.model.OnBoarding.Association_List_Open.DCAssociationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import src.dcapputils.utilities.DCEnumAnnotation

class DCAssociationAdapterVM : DCUserAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState
    private var analyticsInfo: AnalyticsUIInfo?=null
    override fun initData(
        data: Any?, caller: Int, parentData: Any?, listener: Any, stateProgress: MutableLiveData<DCEnumAnnotation>?,
        screenName: String?
    ) {

        if(data is DCAssociationBModel) {
            this.bModel = data
            mName = data.association_name
            mPhoto = data.profile_pic_path
            clickAction = data.clickActionDeepLink
            if(clickAction.equals("intent_connection_search_with_speciality_association", true)) {
                isToShowLine = false
            } else {
                isToShowLine = false
            }
            // Whatever the click action, an association row gets the arrow, and isToShowLine ends
            // up false.
            misToShowArrow = true
        }
    }

    /**
     * Uses the activity held by ApplicationLifecycleManager at call time, not one captured when
     * the row was bound.
     */
    override fun loadImage(imageView: ImageView) {
        DCGlideHandler.display160ImgWithDefault(
            ApplicationLifecycleManager.mActivity,
            mPhoto,
            imageView,
            R.drawable.ic_associations_fallback_v1_5
        )
    }

    /**
     * The action match ignores case. Any other action opens the chat-search mode instead, passing
     * the same bModel.
     */
    override fun onClick() {
        if(clickAction.equals("intent_connection_search_with_speciality_association", true)){
            DCChatSearchListNewActivity.openDCChatSearchListActivity(
                ApplicationLifecycleManager.mActivity,
                "intent_connection_search_with_speciality_association", this.bModel)
        } else {
            DCChatSearchListNewActivity.openDCChatSearchListActivity(
                ApplicationLifecycleManager.mActivity,
                "intent_chat_search_with_speciality_association", this.bModel)
        }
    }

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

}
