/*
 * Gson-mapped referral content: share link, messages for email, SMS and social sharing, terms and
 * image URLs, and attached media.
 */
package com.qualetro.mychat.ui.referal.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel

class DCReferContentBModel {
    @SerializedName("referal_link")
    @Expose
    var referalLink:String?=""
    @SerializedName("view_credit_score_url")
    @Expose
    var viewCreditScoreUrl:String?=""
    @SerializedName("referal_msg")
    @Expose
    var referalMsg:String?=""
    /**
     * howItWorkClick in DcReferEarnVM opens this URL in the default webview.
     */
    @SerializedName("referal_tc")
    @Expose
    var referalTc:String?=""
    @SerializedName("referal_image_url")
    @Expose
    var referalImageUrl:String?=""
    @SerializedName("referal_email_msg")
    @Expose
    var referalEmailMsg:String?=""
    @SerializedName("referal_sms_msg")
    @Expose
    var referalSmsMsg:String?=""
    /**
     * DcReferEarnVM copies this email title, referalEmailMsg and socialMsg into a new share model
     * on each successful fetch.
     */
    @SerializedName("referal_email_title")
    @Expose
    var referalEmailTitle:String?=""
    @SerializedName("social_msg")
    @Expose
    var socialMsg: String? = ""
   @SerializedName("content_media")
   @Expose
   var contentMedia:List<DCMediaBModel>?= ArrayList<DCMediaBModel>()
}
