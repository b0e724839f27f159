/*
 * Abstract base view model for a selection screen, built on DCParentVM. It exposes dataList to
 * observers and keeps selections in two @Volatile lists. Subclasses implement initData,
 * selectCountry, nextClick and updateSelectedList.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCParentVM

abstract class DCSelectAssociationPVM : DCParentVM() {
    var dataList= MutableLiveData<List<Any?>>()
    @Volatile
    var selectedList: MutableList<Any>? = mutableListOf()
    @Volatile
    var selectedGlobalList: MutableList<Any>? = mutableListOf()
    var globalList: MutableList<Any?>? = mutableListOf()
    var countryResponse :List<Any>?= null
    var bModel:Any? = null
    var textSelectCountry: String? = ""
    var textTitle: String? = ""
    var textNextButton: String? = ""
    var mSelectedCountryCode: MutableLiveData<String>? = MutableLiveData()
    var mSelectedCountryFlagImage: String? = ""
    var mRequestCode: Int = 0
    var type = -1
    var mTypeOfFragment: String? = ""
    var selectedCountryId: String? = ""

    init{
        TAG = "DCSelectAssociationPVM"

    }
    abstract fun initData(listener:Any,type:String?,requestCode:Int=0)
    abstract fun selectCountry()
    abstract fun nextClick()
    abstract fun updateSelectedList(position: Int?,isSelected :Boolean?,data:Any?)

}
