/*
 * Fills a selected-member row from a DCAppUserBModel and sends cross-icon taps to the listener;
 * initData must run first, since crossIconClick casts and reads the model, listener and list flag
 * it stores.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.OnGroupSelectedMemberAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCGroupSelectedMemberAdpVM : DCGroupSelectedMemberAdpPVM() {

    /**
     * Data of another type leaves the row's fields unchanged. A listener of the wrong type, or a
     * null mPermission, makes the cast or the !! throw.
     */
    override fun initData(data: Any?,listener:Any) {
        mlistener=listener as OnGroupSelectedMemberAdpListner
        if (data is DCAppUserBModel) {
            bModel=data
            mDesc1 =data.mSpeciaityName
            mPhoto =data.mPhoto
            mName =data.mName
            // "all" and "limited" map to 3, anything else to 4
            mPermission = when(data.mPermission!!){
                "all"->3
                "limited"->3
                "readonly"->4
                else->4
            }
            isInVerticalList =  data.containsInVerticalList
        }
        mPlaceHolder =R.drawable.default_avatar

    }

    override fun crossIconClick() {
        // True deselects the member in the adapter; false only removes it from the horizontal
        // list.
        if(isInVerticalList)
            (mlistener as OnGroupSelectedMemberAdpListner).onItemDeSelectedFromAdapter(bModel as DCAppUserBModel)
        else
        (mlistener as OnGroupSelectedMemberAdpListner).onlyRemoveFromHorizontalList(bModel as DCAppUserBModel)

    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return super.mProgressState
    }

}
