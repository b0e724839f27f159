/*
 * View model that returns the inherited progress LiveData as its state and does nothing on back
 * press.
 */
package src.dcapputils.viewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DcEmptyStateViewModel : DCParentVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun onBackPressed() {
    }

}
