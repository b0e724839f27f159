/*
 * Backs a row in the add-group-member picker. initData copies a DCAppUserBModel into inherited
 * fields and keeps the listener as a DCOnGroupAdpListner. onItemSelected toggles selection through
 * the model's makeSelectedList and reports the outcome to that listener. On screen type 14 new
 * selections are capped at 5, so selectedArrayListSize must be called with the current count
 * before a row is selected there. openUserProfile opens a profile and blocks further taps until
 * profileClickable is set back to true.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.os.Handler
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ResourceReleaseRunnable
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation

class DcChatAddGroupMemberAdpVM : DCUserAdapterPVM() {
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
        // The cast runs before the type check. The listener must therefore be a
        // DCOnGroupAdpListner even when data is not a user model, or a ClassCastException is
        // thrown.
        mlistener = listener as DCOnGroupAdpListner
        val model = data
        if (model is DCAppUserBModel) {
            bModel = model
            // If groupData is not a String, extraData keeps its previous value.
            if (groupData != null && groupData is String) {
                extraData = groupData as String?
            }
            mScreenType = screenType
            adminText = DCLocale.getInstance().k504
            mDesc1 = model.mSpeciaityName
            mCustomId = model.mCustomId
            mPhoto = (bModel as DCAppUserBModel).mPhoto
            mPlaceHolder = R.drawable.default_avatar
            mName = (bModel as DCAppUserBModel).mName
            misSelected = model.mIsSelected
            // mPermission must be present, or !! throws. "limited" and "all" both map to 3, and
            // any other string, such as "none", maps to 4.
            val permission: String = model.mPermission!!
            mPermission = if (permission == "limited") {
                3
            } else if (permission == "all") {
                3
            } else {
                4
            }
            TAG
            extraData.toString()



        }
    }

    override fun onItemSelected(notifyChange: Boolean) {
        // mScreenType must have been set by initData, or !! throws. Deselecting is always allowed.
        // Only a new selection is checked against the cap.
        if (mScreenType!! == 14) {
            if (misSelected == true) {
                (bModel as DCAppUserBModel).makeSelectedList(object : OnGlobalDataListener {
                    // misSelected takes the Boolean returned by the model, not the requested
                    // state. true reports a selection, false reports a deselection, and a
                    // non-Boolean response is ignored.
                    public override fun onResponse(value: Any) {
                        if (value is Boolean) {
                            if (value as Boolean) {
                                (mlistener as DCOnGroupAdpListner).onItemSelectedFromAdapter(bModel!!)
                            } else {
                                (mlistener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(bModel!!)
                            }
                            misSelected = value as Boolean
                            // The binding notification is skipped when the caller asks for no
                            // change notice.
                            if (notifyChange) notifyPropertyChanged(BR.misSelected)
                        }
                    }
                })
            } else {
                // The cap uses the count stored by selectedArrayListSize, which must be non-null.
                // A count of 5 shows the limit toast with 5 filled in and leaves the row
                // unselected. A count of 4 proceeds.
                if (selectedArrayListSize!! >= 5) {
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance().k505,
                            5
                        )
                    )
                } else {
                    (bModel as DCAppUserBModel).makeSelectedList(object : OnGlobalDataListener {
                        public override fun onResponse(value: Any) {
                            if (value is Boolean) {
                                if (value as Boolean) {
                                    (mlistener as DCOnGroupAdpListner).onItemSelectedFromAdapter(bModel!!)
                                } else {
                                    (mlistener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(bModel!!)
                                }
                                misSelected = value as Boolean
                                if (notifyChange) notifyPropertyChanged(BR.misSelected)
                            }
                        }
                    })
                }

            }
        } else {
            (bModel as DCAppUserBModel).makeSelectedList(object : OnGlobalDataListener {
                // Screens other than 14 have no cap, and the same response handling applies.
                public override fun onResponse(value: Any) {
                    if (value is Boolean) {
                        if (value as Boolean) {
                            (mlistener as DCOnGroupAdpListner).onItemSelectedFromAdapter(bModel!!)
                        } else {
                            (mlistener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(bModel!!)
                        }
                        misSelected = value as Boolean
                        if (notifyChange) notifyPropertyChanged(BR.misSelected)
                    }
                }
            })
        }
    }

    override fun openUserProfile() {
        super.openUserProfile()
        // The profile opens only when CallbackHelper.isEqual(14, mScreenType) holds and
        // profileClickable is still true.
        if (CallbackHelper.isEqual(14, mScreenType) && profileClickable) {
            // The flag is cleared before navigating, so repeated taps do nothing until it is set
            // back to true.
            profileClickable = false
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "profile",
                mCustomId
            )
            // ResourceReleaseRunnable runs with this view model and 1 after 1000 ms. The
            // no-argument Handler binds to the calling thread's Looper.
            Handler().postDelayed(ResourceReleaseRunnable(this, 1), 1000)
        }
    }

    override fun selectedArrayListSize(arrayListSize: Int?) {
        super.selectedArrayListSize(arrayListSize)
        // The count is stored for the 5-item cap check in onItemSelected.
        selectedArrayListSize = arrayListSize
        TAG
    }

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun updateOtherList() {
        super.updateOtherList()
    }
    companion object {

        private fun openUserProfileLambda(vm: DcChatAddGroupMemberAdpVM) {
                    // Re-enables profile taps after openUserProfile has cleared the flag.
                    vm.profileClickable = true
                }

         @JvmStatic
         fun enableProfileClick(vm: DcChatAddGroupMemberAdpVM) {
            openUserProfileLambda(vm)
        }
    }
}
