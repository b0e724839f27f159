/*
 * Builds a repost entry from an org.json object by reading the product id and type, then choosing
 * which product model parses the nested data. The parsed model lands in feedData, typed as Any, so
 * readers must cast it according to productType.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import java.io.Serializable
import org.json.JSONObject

class DCRepostFeedModel: Serializable {
    @SerializedName("product_id")
    var productId: Int? = null
    @SerializedName("product_type")
    var productType: Int? = null
    @SerializedName("data")
    var feedData: Any? = null

    constructor()
    constructor(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            // optInt yields 0 for a missing key, so these become 0, not null. A 0 product type
            // matches no branch, and feedData stays null.
            productId = jsonObject.optInt("product_id")
            productType = jsonObject.optInt("product_type")
            // product type picks the model that parses "data": 1 feed, 27 webinar, 3 article, 24 doctalk
            if (productType == GRProductType.FEED.id) {
                // Feed data is passed in as a string, unlike the other branches, which hand over a
                // JSONObject or null.
                feedData = DCFeedBModel()
                (feedData as DCFeedBModel).parseFeedResponse(jsonObject.optString("data"))
            } else if (productType == GRProductType.WEBINAR.id) {
                feedData = DcDocTalkBModel()
                (feedData as DcDocTalkBModel).parseWebinarResponseNew(jsonObject.optJSONObject("data"))
            } else if (productType == GRProductType.ARTICLE.id) {
                feedData = DCClinicalResourcesBModel()
                (feedData as DCClinicalResourcesBModel).parseArticleResponse(jsonObject.optJSONObject("data"))
            }else if (productType == GRProductType.DOCTALK.id) {
                feedData = DcDocTalkBModel()
                (feedData as DcDocTalkBModel).parseDoctalkResponse(jsonObject.optJSONObject("data"))
            }
        }
    }
}
