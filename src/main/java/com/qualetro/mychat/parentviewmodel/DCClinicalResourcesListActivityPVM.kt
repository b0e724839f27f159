/*
 * Declares an abstract list-screen view-model on DCToolBarPVM that holds filter state, a tooltip
 * and three LiveData streams; subclasses supply initData.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.skydoves.balloon.Balloon
import com.qualetro.mychat.ui.clinical_resources.model.DCArticlePlayerInfo
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleToolbarModel
import org.json.JSONArray
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCClinicalResourcesListActivityPVM : DCToolBarPVM(){
    var mSelectedSpeclity:ArrayList<Any>? = ArrayList<Any>()
    var ecId = -1
    var filterJSONArray = JSONArray()
    var filterClickable = true
    var tooltip: Balloon? = null
    /**
     * These LiveData fields are val and start with no value, so observers receive nothing until a
     * subclass sets one.
     */
    val mldPlayerInfo = MutableLiveData<DCArticlePlayerInfo>()
    val mldToolbarPlayerInfo = MutableLiveData<DCArticleToolbarModel>()
    val mldTutorialShowing = MutableLiveData<Boolean>()
    abstract fun initData(listner: Any?, toolbarTitle:String?, productTypeId:Any? = null, otherData:Any? = null)
}
