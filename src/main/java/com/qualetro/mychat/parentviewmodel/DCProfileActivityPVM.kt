package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCProfileActivityPVM : DCToolBarPVM(){
    abstract fun getIsMyProfile(): Boolean

    abstract fun initData(data: Any?, type: String?, listner: Any?)
    /**
     * mData starts as a bare Any instance, not null.
     */
    var mData: Any? = Any()
    var mType: String? = ""
    var toolBarTitle: String? = ""
    /** Label of the toolbar's share button on profile screens. */
    var mShareToolbarText: String? = ""
}
