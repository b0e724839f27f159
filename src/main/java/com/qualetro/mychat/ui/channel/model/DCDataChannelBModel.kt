/*
 * Groups one channel's data with its mixed item list, which starts empty, and a filter.
 */
package com.qualetro.mychat.ui.channel.model

import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel

class DCDataChannelBModel {
    var channelData: DCChannelBModel? = null
    var mixList: MutableList<DcGrandRoundBModel>? = ArrayList()
    var filter: DCFilterBModel? = null
}
