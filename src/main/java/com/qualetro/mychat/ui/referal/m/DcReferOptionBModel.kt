package com.qualetro.mychat.ui.referal.m

import com.qualetro.mychat.ui.post.model.DCShareBModel

/**
 * One way of sending the invite in the refer-and-earn screen's option list: its label and icon, and its type ("email",
 * "sms", or any other for the share sheet) with the text or share model that goes out.
 */
class DcReferOptionBModel {
    var title: String? = ""
    /** Drawable resource id of the option's icon. */
    var imageDrawable: Int? = 0
    var type: String? = ""
    var shareContent: String? = ""
    var shareModel: DCShareBModel? = DCShareBModel()
}
