package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

// Container for "certificate_detail" object
data class CertificateDetailRes(
    @SerializedName("certificate_detail") val certificateDetail: CertificateDetailModel?
)
