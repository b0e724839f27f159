/*
 * Holds the parsed result of one bookmark page, with lists for tabs, grand-round items and video
 * items. Only the lists that match the requested type are filled.
 */
package com.qualetro.mychat.ui.bookmark.model

import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel

/**
 * All three lists start empty rather than null, so unfilled ones reach the callback as empty
 * lists.
 */
class DCDataBookmarkBModel {
    var tabArray: ArrayList<DCTabDataBModel>? = arrayListOf()
    var grandRoundArray: ArrayList<DcGrandRoundBModel>? = arrayListOf()
    var docTalkArray: ArrayList<DcDocTalkBModel>? = arrayListOf()
}
