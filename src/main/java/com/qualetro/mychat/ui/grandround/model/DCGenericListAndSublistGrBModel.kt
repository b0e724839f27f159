/*
 * Parses one grand round block of JSON into a heading, a product type and a list of items. Each
 * entry of "products" becomes a pharma channel model when the block has the pharma type, and a
 * therapeutic model otherwise. Both are built through CallbackHelper.parseAt with a new Gson. The
 * first therapeutic entry is marked selected and decides the final productType by whether it has
 * drugs.
 */
package com.qualetro.mychat.ui.grandround.model

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import java.io.Serializable

class DCGenericListAndSublistGrBModel : Serializable {
    var listData: MutableList<Any>? = mutableListOf()
    var productType: Int? = 0
    private var TAG = "DCGenericListAndSublistGrBModel"
    var textHeading: String? = "";

    /**
     * Appends to listData without clearing it, so a second call adds to the items already held.
     * JSONObject throws JSONException when data isn't a JSON object.
     */
    fun parseRawData(data: String?) {
        val jsonObject = JSONObject(data)
        textHeading = jsonObject.optString("text_highlight");
        productType = jsonObject.optInt("product_type")
        val jsonArray = jsonObject.optJSONArray("products")
        val lenght = jsonArray?.length() ?: 0
        // With no "products" array, lenght is 0, the range 0..-1 is empty and nothing is added.
        for (i in 0..lenght - 1) {
            if (productType == null || productType != GRProductType.PHARMA.id) {
                val therapeuticModel = CallbackHelper.parseAt(
                        jsonArray, i, Gson(), DCTherapeuticBModel::class.java) as DCTherapeuticBModel
                // Item 0 gets the type read from JSON, and later items get the type that item 0
                // decided.
                therapeuticModel!!.filterProductType = productType
                if (i == 0) {
                    therapeuticModel!!.isSelected = true
                    // the first item decides the product type by whether it carries drugs
                    if (therapeuticModel!!.drugsList != null && (therapeuticModel!!.drugsList!!.isNotEmpty())!!) {
                        productType = GRProductType.DRUG_SAMPLE.id
                    } else {
                        productType = GRProductType.CHANNEL.id
                    }
                }
                listData?.add(therapeuticModel)
            } else {
                // product type 28 holds pharma channels
                val pharmaChannelBModel = CallbackHelper.parseAt(
                        jsonArray, i, Gson(), DCPharmaChannelBModel::class.java) as DCPharmaChannelBModel
                listData?.add(pharmaChannelBModel)
            }
        }
    }
}
