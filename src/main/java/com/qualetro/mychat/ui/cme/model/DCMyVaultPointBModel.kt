/*
 * Mutable vault points summary with a title, online and offline texts and certificate counts; Gson
 * reads cmePoint from the cme_point_data key.
 */
package com.qualetro.mychat.ui.cme.model

import com.google.gson.annotations.SerializedName

class DCMyVaultPointBModel {
    var title: String? = ""

    @SerializedName("cme_point_data")
    var cmePoint: DcPointBModel? = null

    var onlineText: String? = ""
    var onlineCertificateCount: Int? = 0
    var offlineText: String? = ""
    var offlineCertificateCount: Int? = 0
}
