/*
 * Backs the about-detail screen: initData takes the toolbar title from an AboutSection's tabName
 * and the body text from its target url, and back presses are handed to the current activity.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DCEventAboutDetailPVM
import com.qualetro.mychat.ui.event.onlineEventModel.AboutSection
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventAboutDetailVM : DCEventAboutDetailPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Anything other than an AboutSection leaves both fields unchanged.
     */
    override fun initData(data: Any?) {
        data?.apply {
            if(this is AboutSection){
                mToolBarTitle = tabName
                textDetail = target?.url
            }
        }
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
