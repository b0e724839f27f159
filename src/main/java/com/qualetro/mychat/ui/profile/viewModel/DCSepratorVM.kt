/*
 * Drives a separator row that reads its mode from a `DCOtherDetailsBModel`. When that model has a
 * `sepratorBModel`, `initData` passes its `sepratorMode` to the listener, cast to
 * `OnSepratorListner`. Any other data leaves the listener untouched.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnSepratorListner
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCSepratorVM : DCProfileInfoAdpPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        if(data is DCOtherDetailsBModel){
           // When a separator is present, the listener must implement `OnSepratorListner`;
           // otherwise the cast throws.
           if( (data as DCOtherDetailsBModel).sepratorBModel != null){
               (listner as OnSepratorListner).updateSeprator(
                       (data as DCOtherDetailsBModel).sepratorBModel!!.sepratorMode
               )
           }
        }



    }

}
