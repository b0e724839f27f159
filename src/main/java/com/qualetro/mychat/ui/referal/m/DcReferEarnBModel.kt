/*
 * Gson-mapped root of the refer-and-earn response: how-it-works, share content, points, page URL,
 * banners and options.
 */
package com.qualetro.mychat.ui.referal.m

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel

class DcReferEarnBModel {
    @SerializedName("how_it_works")
    @Expose
    var howItWork: DCReferHowWorkBModel? = null

    var referContent: DCReferContentBModel? = null

    @SerializedName("total_point")
    @Expose
    var totalPoint: DCReferPointBModel? = null

    @SerializedName("referral_page_url")
    @Expose
    var referralPageUrl: String? = ""

    /**
     * Must be non-null when fetched, because the view model casts it to MutableList.
     */
    var listBanners: List<DCBannerBModel>? = ArrayList<DCBannerBModel>()

    var listOptions: List<DcReferOptionBModel> = ArrayList<DcReferOptionBModel>()


}
