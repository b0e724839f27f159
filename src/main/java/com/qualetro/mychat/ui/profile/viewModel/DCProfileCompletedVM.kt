/*
 * Binds one profile-completion prompt. initData copies a DCProfileCompletedChild's icon, title,
 * button label and key, along with its position and listener. The add button then passes that key
 * back to the listener as the item type.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnProfileCompletedListner
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.model.DCProfileCompletedChild
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileCompletedVM : DCProfileInfoAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        // Data of any other type skips all binding, and a null or wrong-typed listener makes the
        // cast inside throw.
        if (data is DCProfileCompletedChild) {
            dataBModel = data
            TAG
            data.title
            TAG
            data.key

            with(data) {
                this@DCProfileCompletedVM.listner=listner as OnProfileCompletedListner
                mPos=pos
                mImageUrl = iconUrl
                mTitle = title
                mButtonText = label
                mType=key
            }
        }
    }

    override fun addButtonClick() {


        TAG
        mType
        (listner as OnProfileCompletedListner).addItemClick(mType)
    }
}
