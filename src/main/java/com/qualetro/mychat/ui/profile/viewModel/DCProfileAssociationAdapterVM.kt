/*
 * Binds one association row in a profile list. initData copies the name and logo URL from a
 * DCAssociationNewBModel, chooses the verified or unverified icon and label, stores the listener
 * and asks it to load the logo. Data of any other type leaves the row unbound.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnProfileAssociationListner
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileAssociationAdapterVM : DCProfileInfoAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        if (data is DCAssociationNewBModel){
            dataBModel=data
            mTitle=data.name
            mImageUrl=data.logoUrl
            // Only isVerified equal to 1 counts as verified. Null, 0 or any other value gets the
            // unverified icon and text.
            if (data.isVerified==null || data.isVerified!=1)
            {
                mLocalDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_unverified_v1_5)
                mDesc=DCLocale.instance.k514
            }else{
                mLocalDrawable=ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_verified_v1_5)
                mDesc=DCLocale.instance.k515
            }
            // The cast throws for a null or wrong-typed listener, and it smart-casts the parameter
            // so the next line can call it.
            this.listner=listner as OnProfileAssociationListner
            listner.updateImageLogo(mImageUrl)
        }
    }

}
