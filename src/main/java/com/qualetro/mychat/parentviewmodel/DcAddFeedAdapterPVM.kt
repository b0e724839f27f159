/*
 * Abstract adapter item for composing a feed post; subclasses implement init, posting and profile
 * navigation.
 */
package com.qualetro.mychat.parentviewmodel

abstract class DcAddFeedAdapterPVM : DCAdapterPVM() {
    var title:String?=""
    var hint:String?=""
    var bModel:Any?=null
    var postButtonClickable:Boolean=true

    abstract fun init(bModel: Any?)
    abstract fun postFeed()
    abstract fun goToProfile()

}
