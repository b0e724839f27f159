/*
 * Holds an image resource, name and key plus a media list that starts empty rather than null.
 */
package com.qualetro.mychat.ui.dialog.model

import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DCDialogBModel(var mLocalImage: Int = 0, var mName: String?="", var mKey: String?="" ){
    var mediaList: ArrayList<DCMediaBModel>? = ArrayList()
}
