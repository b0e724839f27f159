/*
 * Describes a submission-processing request whose fields carry SerializedName keys; isEdit
 * defaults to 0, and headers default to empty and pass to BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.google.gson.annotations.SerializedName
import com.qualetro.data.network.model.BaseRequestParam

data class ProcessSubmissionRequestParam(@SerializedName("type_ids") val typeIds: String,
                                         @SerializedName("type") val type: String,
                                         @SerializedName("country_id") val countryId: String,
                                         @SerializedName("is_edit") val isEdit: Int = 0,
                                         @SerializedName("section_type") val sectionType: String,

                                         @Transient override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
