/*
 * Abstract list-row view model that holds one row's texts and show/hide flags; subclasses fill
 * them in initData from the passed data and listener, and handle taps in onClick.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcNotificationAdapterPVM : DCAdapterPVM() {

   abstract fun initData(data:Any?, listener:Any?)
    abstract fun onClick()
    var bModel:Any?=null
    var callBackListener:Any?=null
    var miscData:Any?=null
    var title:String?=""
    var profilePic:String?=""
    var timeText:String?=""
    var imageThumb:String?=""
    var description:String?=""
    var isToShowThumbNail:Boolean?=true
    var isToShowProfileImage:Boolean?=true
    var isToShowTitle:Boolean?=true
    var isToShowMessage:Boolean?=true
    var isToShowBtn:Boolean=false
    var isUnReadNotification:Boolean=false
    var isToShowConnectionCTA:Boolean=false
    var connectionBtnCTA:String?=""
    var connectionStatus:Int=-1
    /**
     * Does nothing by default; only rows that show a button need to override it.
     */
    open fun onBtnClick(){}

}
