/*
 * Binds the header of one history group from a DCEventDataAttendanceBModel and exposes its session
 * list as the rows nested below it.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.parentviewmodel.DCEventHistoryAdpParentPVM
import com.qualetro.mychat.ui.event.model.DCEventDataAttendanceBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventHistoryAdpParentVM:DCEventHistoryAdpParentPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }
    override fun initData(data: Any?, pos: Int, listner: Any?) {
        TAG?.logd(data.toString())
        // Any data other than a DCEventDataAttendanceBModel is only logged and leaves every field
        // unchanged.
        when (data) {
            is DCEventDataAttendanceBModel -> {
                TAG?.logd(data.toString())
                this.data = data
                headerText = data.parentName
                val parentName = data.parentName
                // The header shows only when parentName holds a non-whitespace character, so null,
                // "" and "  " all hide it.
                showHeader = !(parentName == null || parentName.isBlank())

                arrayList = data.sessionList as ArrayList<Any>



            }

        }
    }

}
