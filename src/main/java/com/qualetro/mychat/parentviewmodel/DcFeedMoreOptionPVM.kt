/*
 * Abstract base view model for a feed item's more-options menu, holding the option labels, flags
 * and the item model. Subclasses implement initData, which takes the item, an option type, a
 * listener, an analytics screen name and a community admin value, and the five required click
 * handlers. The delete-from-community and pin/unpin handlers do nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCParentVM

abstract class DcFeedMoreOptionPVM : DCParentVM() {

    var optionType: Int? = 0
    var bModel: Any?= null
    var titleText: String? = ""
    var shareText: String? =""
    var notificationText: String? = ""
    var reportText: String?= ""
    var editText: String?=""
    var deleteText: String? = ""
    var deleteFromCommunityText: String? = ""
    var pinPostText: String? = ""
    var unpinPostText: String? = ""
    var pinnedText: String? = ""
    var isToShowEditOption: Boolean = false
    /**
     * These nullable flags start as false, so they are null only if a subclass assigns null.
     */
    var isMyFeed: Boolean? = false
    var isToDeleteFromCommunity: Boolean? = false
    var isAdminOrCreator: Boolean = false
    /**
     * pinStatus and unpinStatus are separate fields, and nothing here keeps them exclusive, so
     * both can be true at once.
     */
    var pinStatus: Boolean = false
    var unpinStatus: Boolean = false

    abstract fun editClick()
    abstract fun shareClick()
    abstract fun deleteClick()
    abstract fun notificationClick()
    abstract fun reportClick()
    abstract fun initData(data: Any?, type: Int?, listener: Any?,  analyticsScreenName: String?, communityAdmin: String?)

    open fun deleteFromCommunityClick() {}
    open fun pinPostClick() {}
    open fun unpinPostClick() {}

}
