/*
 * Drives a screen where the user picks a reason before deleting their account. initData sets the
 * toolbar and button texts, stores the product data and the click listener, and then calls
 * getList. getList loads the reason list into live data and keeps the profile hash token.
 * onDeleteClick sends analytics first, and inside that call's callback it deletes the account with
 * that token. So a successful getList must come before onDeleteClick.
 */
package com.qualetro.mychat.ui.delete_reasons.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcDeleteReasonPVM
import com.qualetro.mychat.ui.delete_reasons.DeleteReasonsItemClickListener
import com.qualetro.mychat.ui.settings.DCSettingsRepo
import com.qualetro.mychat.ui.settings.deleteprofile.DeletionReasonResponse
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Objects

class DcDeleteReasonsVM : DcDeleteReasonPVM() {

    /**
     * Built with mProgressState, the same object getState returns, so the repository's progress
     * updates reach whoever observes getState.
     */
    private var settingsRepo: DCSettingsRepo = DCSettingsRepo(mProgressState)
    /**
     * Passed as the type argument when the list is fetched in getList.
     */
    private val type: String = "reason"

    /**
     * These three overrides only forward to the listener, so they do nothing until initData has
     * set one.
     */
    override fun enableOthersReasonTextBox() {
        listener?.enableOthersReasonTextBox()
    }

    override fun setOthersReasonTextBoxFalse() {
        listener?.setOthersReasonTextBoxFalse()
    }

    override fun enableDeleteButton() {
        listener?.enableDeleteButton()
    }

    override fun getList() {
        settingsRepo.getImpactAreaAndDeletionReasonList(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                // A success value of any other type is ignored, so the list and the token keep
                // their previous values.
                if (value is DeletionReasonResponse) {
                    reasonListMutableLiveData().postValue(value.list)
                    // Kept for onDeleteClick, which sends it with the delete request.
                    mProfileHashToken = value.profileHashToken
                }
            }

            override fun onError(value: Any) {
                TAG
                // Any non-string error value is shown by its toString text.
                if (value is String)
                    listener?.displayDeleteErrorToast(value)
                else
                    listener?.displayDeleteErrorToast(value.toString())
            }

        }, type)
    }

    override fun getTextCountString(text: CharSequence?) {
        // A null text gives a null count, so the result reads "null/350"; "hello" gives "5/350".
        var count = text?.length
        var txt = count.toString() + "/350"
        textCountStringLiveData().postValue(txt)
    }

    override fun initData(productType: Int?, productTypeId: Any?, toolBarTitle: String?, itemClickListener: DeleteReasonsItemClickListener?) {
        // A null or blank title falls back to the locale text.
        mToolBarTitleText = if (toolBarTitle.isNullOrBlank()) DCLocale.instance.k1604 else toolBarTitle!!
        mTextCancelButton = DCLocale.instance.k1603
        mTextDeleteAccountButton = DCLocale.instance.k1602
        mTextOthersBoxHint = DCLocale.instance.k1608
        // Same format getTextCountString produces for zero characters.
        mTextCountString = "0/350"
        this.productType = productType
        setProductTypeId(productTypeId)
        this.listener = itemClickListener
        // Runs last, so the listener is already set when an error toast is needed.
        getList()
    }



    override fun onBackPressed() {
        // First goes back in the current activity, then opens the "intent_delete_user_account"
        // screen.
        onCancelClick()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_delete_user_account")
    }

    override fun onCancelClick() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onDeleteClick(reason: String?) {
        var reasonName = reason
        // A null or empty reason is sent as "Others".
        if (reason.isNullOrEmpty()) reasonName = "Others"
        TAG
        Objects.toString(reasonName)
        listener?.enableProgressBar()

        // The delete request runs only inside the callback given to sendAllAnalytics, after the
        // progress bar has been enabled.
        AnalyticsManagerPurple.sendAllAnalytics(DocApplication.getContext()) {
            settingsRepo.deleteUserAccount(object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    TAG
                    val mActivity = ApplicationLifecycleManager.mActivity
                    // On success the user is logged out, the progress bar is hidden and the custom
                    // user id preference is removed.
                    DCGlobalUtil.performLogOut(mActivity)
                    listener?.disableProgressBar()
                    DCSharedPrefUtils.getInstance().removeKey(DCConstant.PREF_USER_CUSTOM_ID)
                }

                override fun onError(value: Any) {
                    TAG
                    if (value is String)
                        listener?.displayDeleteErrorToast(value)
                    else
                        listener?.displayDeleteErrorToast(value.toString())
                    // The progress bar is hidden after the error toast, so the user can try again.
                    listener?.disableProgressBar()
                }
            }, mProfileHashToken!!, reasonName)
        }


    }

    override fun getState() = mProgressState
    override var TAG: String = DcDeleteReasonsVM::class.java.simpleName

}
