/*
 * Gson model for the outer claim-by-invite-code reply; its single field holds the "posts" object
 * parsed as posts_claim_by_invite_code.
 */
package com.qualetro.api.model.OnBoarding.claim_by_invite_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_claim_by_invite_code {
    /**
     * Gson matches the JSON key "posts" through the annotation, not the field name, so renaming
     * the field or its accessors does not change parsing.
     */
    @SerializedName("posts")
    @Expose
    private posts_claim_by_invite_code country_details;

    public ServerRes_claim_by_invite_code(posts_claim_by_invite_code country_details) {
        this.country_details = country_details;
    }

    public posts_claim_by_invite_code getCountry_details() {
        return country_details;
    }

    public void setCountry_details(posts_claim_by_invite_code country_details) {
        this.country_details = country_details;
    }
}
