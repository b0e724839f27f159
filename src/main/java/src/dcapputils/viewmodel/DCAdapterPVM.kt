/*
 * Abstract observable base that keeps a mutable progress-state LiveData and requires each subclass
 * to supply its state holder through getState.
 */
package src.dcapputils.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCAdapterPVM : BaseObservable() {
    var mProgressState:MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    var TAG:String? = "DCAdapterPVM"
    abstract fun getState(): MutableLiveData<DCEnumAnnotation>
}
