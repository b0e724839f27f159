/*
 * Holds a titled list with a filter list and a sub-list. Subclasses fill it through initData and
 * handle the view-all button.
 */
package com.qualetro.mychat.parentviewmodel

/**
 * Generic list-sublist list adapter item PVM
 */
abstract class DCGenericListAndSubListGRAdapterPVM : DCAdapterPVM(){

    /**
     * Both lists start as empty, non-null ArrayLists, even though their types allow null.
     */
    var filterList: MutableList<Any>? = ArrayList<Any>()
    var subList:   MutableList<Any>? = ArrayList<Any>()
    var titleText:String? = ""
    var viewAllButtonText:String? = ""
    var bModel:Any? =null
    var isToShowViewAllButton:Boolean = true// by default
    var isToHideFilterList :Boolean = false
    var adapterType:Int? = 0
    var selectedTherapeuticId:Int? = 0



    abstract fun initData( data:Any?)

    abstract fun viewAllClick()

}
