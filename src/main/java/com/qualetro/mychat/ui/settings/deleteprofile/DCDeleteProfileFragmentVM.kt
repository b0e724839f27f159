/*
 * Fills the screen texts from DCLocale and asks DCSettingsRepo for the deletion reasons of the
 * "user_items" type. A DeletionReasonResponse posts its list to mutableReasonListLiveData, which
 * the fragment observes. The repository is built with mProgressState, which getState returns, so
 * the repository drives the fragment's state layout.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCDeleteProfileFragmentPVM
import com.qualetro.mychat.ui.settings.DCSettingsRepo
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Supplies the texts and the deletion reasons for the delete profile screen.
 */
class DCDeleteProfileFragmentVM : DCDeleteProfileFragmentPVM() {

    private val type = "user_items"

    private var settingsRepo  =  DCSettingsRepo(mProgressState)

    override fun initData(title: String?, deepLink : String?) {
        mToolBarTitle = DCLocale.getInstance().k1597
        this.deepLink = deepLink
        screenHeading = DCLocale.getInstance().k1606
        description = DCLocale.getInstance().k1598
        impactListText = DCLocale.getInstance().k1599
        continueButtonText = DCLocale.getInstance().k1600
        settingsRepo.getImpactAreaAndDeletionReasonList(object: OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                if (value is DeletionReasonResponse) {
                    // postValue can be called from any thread and applies the value on the main
                    // thread. A success value of any other type is dropped.
                    mutableReasonListLiveData.postValue(value.list)
                }
            }

            // The list is never posted on error, so the reason list stays empty. Progress is
            // reported only through mProgressState.
            override fun onError(value: Any) {

            }
        }, type)
    }

    override fun onBackPressed() {
        // Goes through the globally tracked activity, not the fragment's own, so it acts on
        // whichever activity is current.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
