/*
 * Holds one comment as Gson decodes it from a JSON response. Each JSON key maps through its
 * SerializedName to a nullable property that defaults to null, so a key missing from the JSON
 * leaves its property null. The class implements GRProductsBaseModelResponse so it can be passed
 * wherever that type is expected.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "code" fills commentCode. The properties file and commentReply are typed List<Any>,
 * so Gson builds their elements as generic values: JSON objects become maps and JSON numbers
 * become Double.
 */
data class GRCommentItemResponse (

  @SerializedName("total_comment_reply") val totalCommentReply : Int? = null,
  @SerializedName("date_of_updation") val dateOfUpdation : Long? = null,
  @SerializedName("total_comment_like") val totalCommentLike : Int? = null,
  @SerializedName("flags") val flags : FeedFlagsResponse? = null,
  @SerializedName("auto_comment_options") val autoCommentOptions : List<GRAutoCommentItemResponse>? = null,
  @SerializedName("user_profile") val userProfile : FeedUserProfileResponse? = null,
  @SerializedName("comment_id") val commentId : Int? = null,
  @SerializedName("code") val commentCode : String? = null,
  @SerializedName("is_expert") val isExpert : Int? = null,
  @SerializedName("expert_solution") val expertSolution : Int? = null,
  @SerializedName("temp_url") val tempUrl : String? = null,
  @SerializedName("product_type") val productType : Int? = null,
  @SerializedName("file") val file : List<Any>? = null,
  @SerializedName("file_type") val fileType : String? = null,
  @SerializedName("is_anonymous") val isAnonymous: String? = null,
  @SerializedName("product_id") val productId : Int? = null,
  @SerializedName("comment_reply") val commentReply : List<Any>? = null,
  @SerializedName("date_of_creation") val dateOfCreation : Long? = null,
  @SerializedName("comment") val comment : String? = null,
  @SerializedName("comment_like_status") val commentLikeStatus : Int? = null
) : GRProductsBaseModelResponse
