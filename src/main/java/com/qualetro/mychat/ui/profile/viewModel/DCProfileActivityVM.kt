/*
 * Holds toolbar state for the profile screen and forwards toolbar clicks to the activity's
 * listener. initData must run first: it stores the profile data and type, casts the listener, and
 * picks the title, share button and more icon from the type. getIsMyProfile compares the stored
 * data with the current user's custom id. Each click method calls the superclass and then the
 * listener.
 */
package com.qualetro.mychat.ui.profile.viewModel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnProfileActivityListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCProfileActivityPVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileActivityVM : DCProfileActivityPVM() {

    init {
        TAG = "DCProfileActivityVM"
    }

    /**
     * For data of any other type, including null, mData keeps its previous value and only mType is
     * set.
     */
    override fun initData(data: Any?, type: String?, listner: Any?) {

        if (data is DCAppUserBModel) {
            mData=data
            mType=type
        }
        else if (data is String) {
            mType=type
            mData=data
        }
        else {
           mType=type

        }

        // This cast throws if listner is null or of another type, so every caller must pass an
        // OnProfileActivityListner.
        callBackListener = listner as OnProfileActivityListner
        TAG
        mType
        mType.let {
            // Three profile types share one branch. Any other type, including null, hides the
            // share button and clears the more icon.
            when (it) {
                "intent_profile_stats" -> {
                    // The stats type sets only this title and leaves the share visibility and icon
                    // as they were.
                    mToolBarTitle = DCLocale.instance.k1196
                }
                "profile", "profileUuid", "profile_edit" ->{
                mShareToolbarText=DCLocale.instance.k348
                toolBarTitle=DCLocale.instance.k347
                mShareButtonVisiiblity=true
                TAG
                mShareButtonVisiiblity
                    if (data is DCAppUserBModel) {
                        // Own profile opened by custom id shows settings; opened by uuid it never does
                        if (data.mCustomId == DCGlobalDataHolder.myCustomId && mType != "profileUuid") {
                            moreIconDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_settings_v2_0)
                        }
                        else{
                            moreIconDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.drawable.ic_more_option)

                        }
                    }
                    else if (data is String) {
                        // A String is treated as a custom id and compared directly, and the type
                        // is not checked in this branch.
                        if (data == DCGlobalDataHolder.myCustomId) {
                            moreIconDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_settings_v2_0)
                        }
                        else{
                            moreIconDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.drawable.ic_more_option)

                        }
                    }
                }
                else ->{
                    TAG
                    mShareButtonVisiiblity
                    mShareButtonVisiiblity=false
                    moreIconDrawable=null
                }
            }
        }
    }

    /**
     * Returns true only when the type is not profileUuid and the stored model's mCustomId, or the
     * stored String, equals the current user's custom id. For example, type "profile" with mData
     * equal to myCustomId gives true. Type "profileUuid", or data of any other type, gives false.
     */
    override fun getIsMyProfile(): Boolean {
        if (mType!="profileUuid")
        {
            if (mData is DCAppUserBModel)
                return (mData as DCAppUserBModel).mCustomId==DCGlobalDataHolder.myCustomId
            else if (mData is String)
                return (mData as String) == DCGlobalDataHolder.myCustomId
        }
        return false
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The superclass handler runs first, then the current activity performs its own back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * A click that arrives with a null view makes the view!! below throw.
     */
    override fun moreIconClick(view: View?) {
        super.moreIconClick(view)
        TAG
        (callBackListener as OnProfileActivityListner).moreButtonClick(view!!)
    }

    override fun shareButtonToolBarClick() {
        super.shareButtonToolBarClick()
        (callBackListener as OnProfileActivityListner).shareButtonClick()

    }

    override fun nextButtonToolBarClick() {
        super.nextButtonToolBarClick()
        (callBackListener as OnProfileActivityListner).nextButtonClick()
    }

}
