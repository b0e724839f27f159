/*
 * Binds one interest row. Given a DCOtherDetailsBModel that holds an interest entry, it stores the
 * listener and the entry, uses the speciality name as title and the logo as image URL, then asks
 * the listener to show that image.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnOtherDetailInterestAdpListner
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCInterestAdpVM() : DCProfileInfoAdpPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        if(data is DCOtherDetailsBModel && data.interestBModel!=null){
            // Other input leaves the row unchanged; a null or wrongly typed listener makes this
            // cast throw.
            this.listner = listner as OnOtherDetailInterestAdpListner
            this.dataBModel = data.interestBModel
            this.mTitle = data.interestBModel?.specialityName
            this.mImageUrl = data.interestBModel?.logo
            listner.updateImageView(mImageUrl)
        }
    }
}
