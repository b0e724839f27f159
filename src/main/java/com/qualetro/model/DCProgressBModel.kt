/*
 * Mutable record tying a local feed id and temporary id to a feed object, a Download, an image
 * file and two flags.
 */
package com.qualetro.model

import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.post.model.DCFeedBModel

class DCProgressBModel {

    var feedLocalId: Int=0
    var tempId: Long=0
    var isFailed: Boolean = false
    var feedObject: DCFeedBModel? = null
    var download: Download? = Download()
    var imageFile: String?=""
    var callApi:Boolean=false
}
