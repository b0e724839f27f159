/*
 * Gson reads one speciality entry, with its id, code, name, logo, alias and primary flag, from
 * JSON keys.
 */
package models.dxfeed

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null for keys the JSON omits.
 */
data class DxHcpSpecialityResponse(
	@SerializedName("sid") val specialityId : Long? = null,
	@SerializedName("specCode") val specialityCode : String? = null,
	@SerializedName("snme") val specialityName : String? = null,
	@SerializedName("logo") val logo : String? = null,
	@SerializedName("iprmry") val isPrimary : Boolean? = null,
	@SerializedName("alis") val aliasName : String? = null
)
