/*
 * Abstract toolbar view model for a paged list: subclasses set up state in intitData, load pages
 * into listData through getList, and handle the sticky view's button.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcNotificationListPVM : DCToolBarPVM() {

   abstract fun getList()
   abstract fun scrollTo()

    var listData: MutableList<Any>? = ArrayList()
    /**
     * Paging starts at 1, not 0.
     */
    var currentOffset:Int=1
    var isFromSwipeToRefresh:Boolean=false
    var isToStickedView:Boolean=false
    var stickedText:String?=""
    var stickedButtonText:String?=""
    var isAlreadyInAsync:Boolean?=false
    abstract fun stickButtonClicked()

    var notificationBand:Any?=null

    abstract fun intitData(listener:Any?,toolBarTitle:String?)


}
