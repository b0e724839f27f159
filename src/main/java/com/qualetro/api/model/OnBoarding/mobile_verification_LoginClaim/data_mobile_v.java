/*
 * Gson model for the body of a mobile-verification reply. Claim details and login details arrive
 * as two separate objects of the same mobile_v type. Alongside them come reward texts, points, a
 * referral value and a list of per-association match_data results. A missing key leaves its field
 * null, so callers must null-check before they read nested data.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class data_mobile_v {
    @SerializedName("claim_data")
    @Expose
    private mobile_v claim_data;
    @SerializedName("login_data")
    @Expose
    private mobile_v login_data;
    @SerializedName("rewards_title")
    @Expose
    private String rewards_title;
    @SerializedName("rewards_tab_name")
    @Expose
    private String rewards_tab_name;
    @SerializedName("points")
    @Expose
    private String points;
    /**
     * The annotation must spell the key exactly as the server sends it, "referal"; otherwise this
     * field is never filled.
     */
    @SerializedName("referal")
    @Expose
    private String referal;
    /**
     * Each entry holds an association id, a match code and a message; the list stays null, not
     * empty, when "match_data" is absent.
     */
    @SerializedName("match_data")
    @Expose
    private List<match_data> match_data = null;

    public mobile_v getClaim_data() {
        return claim_data;
    }

    public mobile_v getLogin_data() {
        return login_data;
    }

    public String getRewards_title() {
        return rewards_title;
    }

    public String getRewards_tab_name() {
        return rewards_tab_name;
    }

    public String getPoints() {
        return points;
    }

    public String getReferal() {
        return referal;
    }

    public List<match_data> getMatch_data() {
        return match_data;
    }

    public void setClaim_data(mobile_v claim_data) {
        this.claim_data = claim_data;
    }

    public void setLogin_data(mobile_v login_data) {
        this.login_data = login_data;
    }

    public void setRewards_title(String rewards_title) {
        this.rewards_title = rewards_title;
    }

    public void setRewards_tab_name(String rewards_tab_name) {
        this.rewards_tab_name = rewards_tab_name;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setReferal(String referal) {
        this.referal = referal;
    }

    public void setMatch_data(List<match_data> match_data) {
        this.match_data = match_data;
    }
}
