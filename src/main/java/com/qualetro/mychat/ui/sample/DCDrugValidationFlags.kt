/*
 * Holds Gson-parsed integer flags for which order form fields are required: mobile, email, date,
 * address, time range, postcode, name and comment.
 */
package com.qualetro.mychat.ui.sample

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCDrugValidationFlags {

    @SerializedName("is_mobile_required")
    @Expose
    var isMobileRequired: Int? = null
        /**
         * The setter is private, so only Gson can fill this, since it writes fields by reflection;
         * other code can only read it.
         */
        private set

    @SerializedName("is_email_required")
    @Expose
    var isEmailRequired: Int? = null
        private set

    @SerializedName("is_date_required")
    @Expose
    var isDateRequired: Int? = null
        private set

    @SerializedName("is_address_required")
    @Expose
    var isAddressRequired: Int? = null
        private set

    @SerializedName("is_time_range_required")
    @Expose
    var isTimeRangeRequired: Int? = null
        private set

    @SerializedName("is_postcode_required")
    @Expose
    var isPostcodeRequired: Int? = null
        private set

    @SerializedName("is_name_required")
    @Expose
    var isNameRequired: Int? = null
        private set

    @SerializedName("is_comment_required")
    @Expose
    var isCommentRequired: Int? = null
        private set

}
