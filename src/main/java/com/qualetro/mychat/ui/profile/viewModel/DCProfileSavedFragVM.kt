/*
 * Supplies the saved-tab view model with the saved array and custom id taken from a
 * DCAppUserBModel.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCProfileSavedFragPVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileSavedFragVM  : DCProfileSavedFragPVM() {

    /**
     * Any other data type is ignored, leaving both fields unchanged.
     */
    override fun initData(data: Any?) {
        if (data is DCAppUserBModel) {
            savedTabArray = data.savedArray
            customId = data.mCustomId
        }
    }

    override fun profileViewsClick() {
        val tag = TAG
    }



    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
