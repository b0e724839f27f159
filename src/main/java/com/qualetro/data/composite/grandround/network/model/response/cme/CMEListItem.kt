/*
 * Holds one item of a CME list response as Gson decodes it from JSON, with each property bound to
 * its JSON key through the field annotations. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor, so keys absent from the payload stay null. Nested objects are
 * decoded into the TotalPoints, Channel, Accreditated, Attempts, PassingMsg and SpecialityItem
 * models. The Any-typed fields receive Gson's generic results, such as maps for JSON objects and
 * Double for numbers.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

import com.google.gson.annotations.SerializedName

/**
 * The JSON key, not the Kotlin name, decides the binding, so cmeDetailName reads "cme_name" and
 * properties can be renamed without breaking parsing. Flags such as isPaid are Int, so a JSON
 * boolean there fails parsing. numberOfUser and moduleCount are String, and Gson's string reader
 * also accepts a JSON number.
 */
data class CMEListItem(

	@field:SerializedName("cme_detail_url")
	val cmeDetailUrl: String? = null,

	@field:SerializedName("cme_name")
	val cmeDetailName: String? = null,

	@field:SerializedName("total_points")
	val totalPoints: TotalPoints? = null,

	@field:SerializedName("certificate")
	val certificate: Int? = null,

	@field:SerializedName("channel")
	val channel : Channel? = null,

	@field:SerializedName("quiz_leaderboard_url")
	val quizLeaderboardUrl : String? = null,

	@field:SerializedName("accreditated")
	val accreditated: Accreditated? = null,

	@field:SerializedName("number_of_user")
	val numberOfUser: String? = null,

	@field:SerializedName("remark")
	val remark: String? = null,

	@field:SerializedName("score")
	val score: Int? = null,

	@field:SerializedName("timer")
	val timer: Int? = null,

	@field:SerializedName("speciality")
	val speciality: List<SpecialityItem?>? = null,

	@field:SerializedName("course_code")
	val courseCode: String? = null,

	@field:SerializedName("is_bookmarked")
	val isBookmarked: Int? = null,

	@field:SerializedName("cme_type")
	val cmeType: String? = null,

	@field:SerializedName("banner_url")
	val bannerUrl: String? = null,

	@field:SerializedName("is_paid")
	val isPaid : Int? = null,

	@field:SerializedName("payment_info")
	val paymentInfo : Any? = null,

	@field:SerializedName("repost_default_image")
	val repostDefaultImage: String? = null,

	@field:SerializedName("start_date")
	val startDate : Long? = null,

	@field:SerializedName("attempts")
	val attempts : Attempts? = null,

	@field:SerializedName("course_id")
	val courseId: Int? = null,

	@field:SerializedName("resource_url")
	val resourceUrl : String? = null,

	@field:SerializedName("course_name")
	val courseName : String? = null,

	@field:SerializedName("expiry_date")
	val expiryDate : Long? = null,

	@field:SerializedName("module_count")
	val moduleCount : String? = null,

	@field:SerializedName("tnc")
	val tnc: String? = null,

	@field:SerializedName("product_type_id")
	val productTypeId: Int? = null,

	@field:SerializedName("share_content")
	val shareContent: Any? = null,

	@field:SerializedName("passing_msg")
	val passingMsg: PassingMsg? = null,

	@field:SerializedName("course_summary")
	val courseSummary: String? = null,

	@field:SerializedName("product_type")
	val productType: Int? = null,

	@field:SerializedName("is_reattempt_allow")
	val isReattemptAllow: Int? = null,

	@field:SerializedName("publisher")
	val publisher: Any? = null,

	@field:SerializedName("course_description")
	val courseDescription: String? = null
)
