/*
 * Pairs a list of events with a list of banners; both start empty rather than null.
 */
package com.qualetro.mychat.ui.event.model

import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel

class DCEventDataBModel {
    var eventList: ArrayList<DCEventBModel>? = ArrayList()
    var bannerList: ArrayList<DCBannerBModel>? = ArrayList()
}
