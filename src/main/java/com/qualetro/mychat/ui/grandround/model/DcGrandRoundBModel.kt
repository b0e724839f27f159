/*
 * Holds one grand round entry: its header text, product type, parsed product and the raw JSON it
 * came from. Each parse method fills fields of this same instance and stores its input in rawData.
 * Every method except parseRawData returns this for chaining. At parse time, feed entries become
 * DCFeedBModel objects and editor choice articles become DCClinicalResourcesBModel objects. Other
 * types keep only their raw text.
 */
package com.qualetro.mychat.ui.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale
import org.json.JSONObject
import java.io.Serializable

class DcGrandRoundBModel : Serializable {

    var rawData: String? = ""
    var productList: MutableList<Any>? = mutableListOf()
    var header: String? = ""
    var productType: Int? = -1
    var identifier: String? = ""
    var description: String? = ""
    var singleProduct: Any? = null
    var modeOfProduct: String? = ""
    var channel:Any? = null
    var channelData:Any? = null
    var flag:String? = ""

    /**
     * optInt yields 0 when "product_type" is missing, so productType is never null after this
     * call. singleProduct is set only for feed entries and otherwise keeps its old value.
     */
    fun parseRawData(data: String?) {
        val jsonObject = JSONObject(data)
        this.header = jsonObject.optString("highlight_text")
        this.productType = jsonObject.optInt("product_type")
        val productJsonObject = jsonObject.optJSONObject("product")
        if(productType != null && productType == GRProductType.FEED.id){
            val feedModel = DCFeedBModel()
            feedModel.parseFeedResponse(productJsonObject.toString())
            this.singleProduct = feedModel
        }
        this.rawData = data
    }

    /**
     * Does the same work as parseRawData but returns this, so a caller can create and parse in one
     * expression.
     */
    fun parseAndReturnRawData(data: String?): DcGrandRoundBModel {
        val jsonObject = JSONObject(data)
        this.header = jsonObject.optString("highlight_text")
        this.productType = jsonObject.optInt("product_type")
        val productJsonObject = jsonObject.optJSONObject("product")
        if(productType != null && productType == GRProductType.FEED.id){
            val feedModel = DCFeedBModel()
            feedModel.parseFeedResponse(productJsonObject.toString())
            this.singleProduct = feedModel
        }
        this.rawData = data
        return this
    }

    /**
     * Treats the whole string as one feed post and gives it a header that shows an image and the
     * localized title. The post is appended to productList, which keeps earlier entries.
     */
    fun parseCommunityPostsModel(dataString:String?):DcGrandRoundBModel{
        val fetchFeedBModel = DCFeedBModel()
        fetchFeedBModel.parseFeedResponse(dataString)
        this.productType = GRProductType.FEED.id
        var headder = DcGrandRoundHeader()
        headder.isHeaderImage = true
        headder.isToShowHeader = true
        headder!!.headerImageDrawable = R.drawable.ic_more_option_horizo
        headder!!.headerTitle = DCLocale.getInstance().k863
        fetchFeedBModel.header = headder
        this.productList?.add(fetchFeedBModel)
        this.rawData = dataString
        return this
    }

    /**
     * Only ARTICLE and FEED types add to productList. Other types just set productType, channel
     * and channelData.
     */
    fun parseEditorChoiceProductsModel(dataString: String?):DcGrandRoundBModel{
        val jsonObj =  JSONObject(dataString)
        this.productType = jsonObj.optInt("product_type")
        this.channel = jsonObj.optJSONObject("channel")
        // Without a "channel" object, channel is null, its text is "null" and Gson returns null
        // for channelData.
        this.channelData = Gson().fromJson(channel.toString(), DCChannelBModel::class.java)
        if(productType != null && productType == GRProductType.ARTICLE.id){
            // The whole entry, not a nested product, is mapped onto the resources model.
            val resourcesBModel = Gson().fromJson(dataString, DCClinicalResourcesBModel::class.java)
            this.productList?.add(resourcesBModel)
        }else if(productType != null && productType == GRProductType.FEED.id){
            val fetchFeedBModel = DCFeedBModel()
            fetchFeedBModel.parseFeedResponse(dataString)
            this.productList?.add(fetchFeedBModel)
        }
        this.rawData = dataString
        return this
    }

    /**
     * Reads only the heading and the type, and leaves both product fields untouched.
     */
    fun parseHeaderOnly(data: String?):DcGrandRoundBModel {
        val jsonObject = JSONObject(data)
        this.header = jsonObject.optString("highlight_text")
        this.productType = jsonObject.optInt("product_type")
        this.rawData = data
        return this
    }
}
