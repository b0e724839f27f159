/*
 * Gson model holding three strings read from the hyphenated CloudFront keys. Each field stays an
 * empty string when its key is absent from the JSON.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCStreamCookieModel : Serializable {

   @Expose
   @SerializedName("CloudFront-Policy")
   var cloudFrontPolicy: String? = ""

   @Expose
   @SerializedName("CloudFront-Key-Pair-Id")
   var cloudFrontKeyPairId: String? = ""


   @Expose
   @SerializedName("CloudFront-Signature")
   var cloudFrontSignature: String? = ""



}
