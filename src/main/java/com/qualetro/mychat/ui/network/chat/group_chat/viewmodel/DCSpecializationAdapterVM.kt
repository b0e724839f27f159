/*
 * Backs a speciality row. initData copies a DCSpecialityBModel into inherited fields, and
 * loadImage draws its logo with a fallback drawable. onClick opens the chat search list with the
 * stored model. The deep link action saved in initData chooses the search mode: the connection
 * search action opens connection search, and any other value, including null, opens chat search.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import src.dcapputils.utilities.DCEnumAnnotation

class DCSpecializationAdapterVM : DCUserAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    override fun initData(
        data: Any?,
        screenType: Int,
        groupData: Any?,
        listener: Any,
        stateProgress2:MutableLiveData<DCEnumAnnotation>?,
        screenName:String?
    ) {
        val model = data
        // Data of any other type leaves every field untouched, so the row keeps whatever an
        // earlier init set.
        if (model is DCSpecialityBModel) {
            // The whole model is kept so onClick can hand it to the search screen.
            bModel = model
            mName = model.specialityName
            mPhoto = model.logo
            clickAction = model.clickActionDeepLink
            misToShowArrow = true
        }
    }

    override fun loadImage(imageView: ImageView) {
        // The image uses the globally tracked current activity as its context rather than the
        // ImageView's own context.
        DCGlideHandler.display160ImgWithDefault(
            ApplicationLifecycleManager.mActivity,
            mPhoto,
            imageView,
            R.drawable.ic_associations_fallback_v1_5
        )
    }

    override fun onClick() {
        // Kotlin's == is null-safe here, so a missing deep link falls through to the chat search
        // branch.
        if ((clickAction == "intent_connection_search_with_speciality_association")) {
            DCChatSearchListNewActivity.openDCChatSearchListActivity(
                ApplicationLifecycleManager.mActivity,
                "intent_connection_search_with_speciality_association",
                bModel
            )
        } else {
            DCChatSearchListNewActivity.openDCChatSearchListActivity(
                ApplicationLifecycleManager.mActivity,
                "intent_chat_search_with_speciality_association",
                bModel
            )
        }
    }

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
