/*
 * Returns the view type of a list item: a DCOtherDetailsBModel gives its own type(), anything
 * else, null included, gives -1, and the type argument is ignored.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.qualetro.mychat.parentviewmodel.DCGetModelTypePVM
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel

class DCGetModelTypeProfileVM() : DCGetModelTypePVM() {

    private val TAG = "DCGetModelTypeProfileVM"

    override fun getType(data: Any?, type: Int): Int {
        var mType = -1
        if(data is DCOtherDetailsBModel){
            mType = data.type()
        }
        return mType
    }
}
