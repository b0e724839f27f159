/*
 * Holds a viewed-by text, a DCSavedBModel list and a custom id, and requires subclasses to
 * implement initData and profileViewsClick.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.mychat.ui.profile.model.DCSavedBModel

import java.util.ArrayList

import src.dcapputils.viewmodel.DCParentVM

abstract class DCProfileSavedFragPVM : DCParentVM() {
    var userViewedText : String? = ""
    var savedTabArray: ArrayList<DCSavedBModel>? = ArrayList()
    var customId: String? = ""
    abstract fun initData(data : Any?)
    abstract fun profileViewsClick()
}
