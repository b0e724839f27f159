/*
 * Every field is nullable and has a default, so an empty instance can be built; the two type ids
 * default to -1 rather than null.
 */
package com.qualetro.mychat.ui.game.models

import com.qualetro.mychat.ui.channel.model.DCChannelBModel

data class DCNcpModel
    (
        var title : String? = null,
        var product_type : Int? = -1,
        var product_type_id : Int? = -1,
        var ncp_template : Template? = null,
        var ncp_product : List<NcpProduct>? = null,
        var channel : DCChannelBModel? = null
    )
