/*
 * Holds the bindable state of one row in a group chat's selected-members list (name, photo,
 * description, placeholder, selection) plus the model and listener that subclasses set in initData
 * and use in crossIconClick.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.databinding.Bindable

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

abstract class DCGroupSelectedMemberAdpPVM : DCAdapterPVM() {
    @Bindable
    var mName: String?=""
    @Bindable
    var mPhoto: String?=""
    var mType: Int?=0

    @Bindable
    var mDesc1: String?=""

    var mPermission: Int?=0
    @Bindable
    var misSelected: Boolean=false

    @Bindable
    var mPlaceHolder: Int?=0
    var isInVerticalList: Boolean = true
    var bModel: Any?=null
    var mlistener: Any?=null

    init{
        TAG = "DCGroupSelectedMemberAdpPVM"
    }
    open abstract fun initData(data: Any?, listener: Any)
    open abstract fun crossIconClick()
}
