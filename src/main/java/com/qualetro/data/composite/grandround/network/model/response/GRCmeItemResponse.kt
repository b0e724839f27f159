/*
 * Holds one catalogue item as read from a JSON response by Gson, with every JSON key mapped to a
 * nullable Kotlin property through its SerializedName annotation. Nested objects such as points,
 * channel, payment info, publisher and share content, and arrays such as speciality, rules,
 * associations and media, are turned into their own response types. The item also implements
 * GRProductsBaseModelResponse, so code written against that type can take it alongside other
 * product responses. The class has no methods of its own beyond those a data class gets, so
 * reading and copying it have no required order of calls.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use; a key missing from the JSON then keeps its default. Most defaults are null,
 * but endDate, isEdit and isReattemptAllowed start at 0, so for example a payload without
 * "is_editable" yields isEdit == 0 rather than null. Several property names differ from their
 * keys, such as "hl" to handler, "md" to metaData, "tnc" to tncUrl and "passing_msg" to
 * certificateMessage. Properties can be renamed without changing parsing, but editing an
 * annotation string changes which key is read. Flags such as isBookmarked, isPaid and certificate
 * arrive as integers. numberOfUser and moduleCount arrive as strings and need parsing before any
 * arithmetic. totalPoints and achievePoints share CmeTotalPointsResponse.
 */
data class GRCmeItemResponse(@SerializedName("cme_detail_url") val  cmeDetailUrl:String?=null,
                             @SerializedName("cme_name") val  cmeDetailName:String?=null,
                             @SerializedName("cme_share_url") val  cmeShareUrl:String?=null,
                             @SerializedName("end_date") val  endDate:Long?=0,
                             @SerializedName("total_points") val  cmeTotalPointsResponse: CmeTotalPointsResponse?=null,
                             @SerializedName("certificate") val  certificate:Int?=null,
                             @SerializedName("channel") val  cmeChannelResponse: CmeChannelResponse?=null,
                             @SerializedName("quiz_leaderboard_url")  val  quizLeaderboardUrl:String?=null,
                             @SerializedName("accreditated") val  cmeAccreditatedResponse: CmeAccreditatedResponse?=null,
                             @SerializedName("number_of_user") val  numberOfUser:String?=null,
                             @SerializedName("remark") val  remark:String?=null,
                             @SerializedName("score") val  score:Int?=null,
                             @SerializedName("timer") val  timer:Int?=null,
                             @SerializedName("speciality") val  speciality: List<CmeSpecialityItemResponse>?=null,
                             @SerializedName("course_code") val  courseCode:String?=null,
                             @SerializedName("is_bookmarked") val  isBookmarked:Int?=null,
                             @SerializedName("cme_type") val  cmeType:String?=null,
                             @SerializedName("banner_url") val  bannerUrl:String?=null,
                             @SerializedName("payment_info") val  paymentInfo: CmePaymentInfoResponse?=null,
                             @SerializedName("start_date") val  startDate:Long?=null,
                             @SerializedName("course_id") val  courseId:Int?=null,
                             @SerializedName("resource_url")val  resourceUrl:String?=null,
                             @SerializedName("course_name") val  courseName:String?=null,
                             @SerializedName("expiry_date") val  expiryDate:Long?=null,
                             @SerializedName("product_type_id") val productTypeId:Int?=null,
                             @SerializedName("share_content") val  shareContent: GRShareResponse?=null,
                             @SerializedName("course_summary") val  courseSummary:String?=null,
                             @SerializedName("product_type") val  productType:Int?=null,
                             @SerializedName("course_description") val  courseDescription:String?=null,
                             @SerializedName("classification") val  classification:String?=null,
                             @SerializedName("posted_by")  val  postedBy:String?=null,
                             @SerializedName("date_of_submission")  val  dateOfSubmission:Long?=null,
                             @SerializedName("source_type")  val  sourceType:String?=null,
                             @SerializedName("is_editable") val isEdit:Int?=0,
                             @SerializedName("certificate_url") val certificateUrl:String?=null,
                             @SerializedName("is_reattempt_allow") val isReattemptAllowed:Int?=0,
                             @SerializedName("tnc") val tncUrl:String?=null,
                             @SerializedName("is_paid") val isPaid:Int?=null,
                             @SerializedName("passing_msg") val certificateMessage: CmeCertificateMessageResponse?=null,
                             @SerializedName("module_count") val moduleCount:String?=null,
                            @SerializedName("publisher") val publisher: GRPublisherResponse?=null,
                            @SerializedName("achieve_points") val achievePoints: CmeTotalPointsResponse?=null,
                            @SerializedName("attempts") val attempts: CmeAttemptsResponse?=null,
                            @SerializedName("rules") val rules: List<GRRulesResponse>?=null,
                            @SerializedName("associations") val associations: List<GRAssociationResponse>?=null,
                            @SerializedName("media") val mediaList: List<GRMediaResponse>?=null,
                            @SerializedName("hl") val handler: GRHandlerResponse?=null,
                            @SerializedName("md") val metaData: GRMetaDataResponse?=null,
                            @SerializedName("entity_code") val entityCode:String?=null ): GRProductsBaseModelResponse
