/*
 * Abstract channel activity view model holding data, a type and a toolbar title, with initData
 * left to subclasses.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChannelMainActivityPVM : DCToolBarPVM() {

   var  mData : Any ?= Any()
    var mType: String? = ""
    var toolBarTitle: String? = ""



   abstract fun initData(mId: String?, mListner:Any?)
}
