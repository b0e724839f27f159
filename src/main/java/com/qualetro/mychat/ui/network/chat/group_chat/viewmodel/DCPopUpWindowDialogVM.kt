/*
 * Concrete subclass overriding the base's two abstract members, initData and onItemSelected, plus
 * getState and onBackPressed inherited through DCParentVM.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCPopUpWindowDialogVM : DCPopUpWindowDialogPVM() {

    override fun initData(listener: Any, list: List<Any>, type:Int) {
        TODO("not implemented")
    }

    /**
     * Declared to return the same MutableLiveData<DCEnumAnnotation> type that
     * DCGroupChatRepository stores.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        TODO("not implemented")
    }

    override fun onBackPressed() {
        TODO("not implemented")
    }

    override fun onItemSelected(position: Int) {
        TODO("not implemented")
    }

}
