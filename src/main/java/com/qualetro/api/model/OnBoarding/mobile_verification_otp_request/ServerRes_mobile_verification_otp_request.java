package com.qualetro.api.model.OnBoarding.mobile_verification_otp_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_mobile_verification_otp_request {
    /**
     * Bound to the JSON key posts, not country_details. The Java name can change without affecting
     * parsing, but the annotation value cannot.
     */
    @SerializedName("posts")
    @Expose
    private Post_mobile_verification_otp_request country_details;

    public Post_mobile_verification_otp_request getCountry_details() {
        return country_details;
    }

    public void setCountry_details(Post_mobile_verification_otp_request country_details) {
        this.country_details = country_details;
    }
}
