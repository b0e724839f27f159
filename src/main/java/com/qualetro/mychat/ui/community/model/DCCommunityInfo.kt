/*
 * Holds a community's summary as Gson maps it from JSON, with mutable fields filled in after
 * construction. Several keys accept alternate spellings, and a broadcast receiver reference is
 * released when the object is finalized.
 */
package com.qualetro.mychat.ui.community.model

import android.content.BroadcastReceiver

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.core.DocApplication
import com.qualetro.model.DCSpecialtyNewBModel

import java.io.Serializable

class DCCommunityInfo : Serializable {
    @Expose
    @SerializedName("privacy")
    var privacy: String? = null

    @SerializedName("product_type")
    var productType: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("request")
    var requestType: DCRequestType? = null

    @SerializedName("actions")
    var actions: List<String>? = null

    /**
     * Accepts either id or community_id from JSON and starts as an empty string rather than null.
     */
    @Expose
    @SerializedName(value = "id", alternate = ["community_id"])
    var id: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("is_topic")
    var isTopic: DCPostType? = null
    @Expose
    @SerializedName("pulsating_post")
    var pulsatingPost: Int? = 0

    @Expose
    @SerializedName("member_type")
    var memberType: String? = null

    @Expose
    @SerializedName("member_count")
    var memberCount: Int? = 0

    @Expose
    @SerializedName("flags")
    var flags: DCCommunityListFlags? = null

    @Expose
    @SerializedName("join_type")
    var joinType: String? = null

    var misSelected: Boolean? = false

    @Expose
    @SerializedName("media_list")
    var mediaList: List<DCCommunityMediaItem>? = null

    @Expose
    @SerializedName("members")
    var members: DCCommunityMembers? = null

    @Expose
    @SerializedName("attributes")
    var attributes: DCCommunityAttributes? = null

    @SerializedName("product_id")
    var productId: Int? = null

    @Expose
    @SerializedName("created_by")
    var createdBy: DCCreatedBy? = null

    @Expose
    @SerializedName("promotional_text")
    var promotionalText: String? = null

    /**
     * Reads both the specialties and specialities spellings into one list.
     */
    @Expose
    @SerializedName(value = "specialties", alternate = ["specialities"])
    var specialities: List<DCSpecialtyNewBModel>? = null

    @Expose
    @SerializedName("da_id")
    var productTypeId: Int? = 0
    private var receiver: BroadcastReceiver? = null
    private val TAG: String = "DCCommunityInfo"

    /**
     * Runs when the object is garbage-collected and unregisters the receiver from the local
     * broadcast manager only if one was set. Any exception is dropped so that finalization
     * continues.
     */
    fun finalize() {
        try {
            if (receiver != null) LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (ignore: Exception) {
        }
    }
}
