/*
 * Maintenance notice settings; only heading and endDateTime are declared nullable.
 */
package src.dcapputils.model.appconfig

import com.google.gson.annotations.SerializedName

data class Maintenance(
    val banner: String,
    val enable: Boolean,
    val message: String,
    val heading: String?,
    @SerializedName("enddatetime") val endDateTime: Long?
)
