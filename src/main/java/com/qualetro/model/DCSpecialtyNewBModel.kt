/*
 * Gson model for a specialty entry that also accepts category keys. Its identity rests only on
 * specialityId, so sets and maps treat entries with equal ids as duplicates. parseSpecialtyList
 * turns a JSONArray into models by converting each element back to a string and parsing it with a
 * new Gson instance.
 */
package com.qualetro.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONArray

class DCSpecialtyNewBModel : Serializable {
    /**
     * The plain Gson() instance applies no Expose filter, so unannotated fields such as this one
     * are still read by their field names.
     */
    var appFormId:Long=0
    /**
     * If more than one of these keys appears in the same object, Gson keeps the value it reads
     * last.
     */
    @SerializedName(
        value = "speciality_id",
        alternate = ["category_id"]
    ) @Expose var specialityId: Int? = null
    @SerializedName(
        value = "speciality_name",
        alternate = ["category_name", "name"]
    ) @Expose var specialityName: String? = null
    @SerializedName("alias") @Expose var specialityAlias: String?=null
    @SerializedName("banner") @Expose var banner: String?=""
    @SerializedName("logo") @Expose var logo: String?=null
    @SerializedName("is_selected") @Expose var mIsSelected: Int? = null
    @SerializedName("is_primary") @Expose var mIsPrimary: Int? = null
    @SerializedName("videoCount") var videoCount: Int? = 0
    var isSelected: Boolean? = false
    var productType: Int? = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DCSpecialtyNewBModel

        // Only the id is compared, so two entries whose ids are both null are equal.
        if (specialityId != other.specialityId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which stays consistent with equals when both ids are null.
        return specialityId ?: 0
    }

    companion object {
        fun parseSpecialtyList(dataList: JSONArray?): List<DCSpecialtyNewBModel> {
            val specialtyList: MutableList<DCSpecialtyNewBModel> = mutableListOf()
            // A null array yields an empty list instead of failing.
            if (dataList != null) {
                for (i in 0 until dataList.length()) {
                    val obj = dataList.optJSONObject(i)
                    val specialtyModel =
                        Gson().fromJson<DCSpecialtyNewBModel>(obj.toString(), DCSpecialtyNewBModel::class.java)!!
                    specialtyList.add(specialtyModel)
                }
            }
            return specialtyList
        }
    }
}
