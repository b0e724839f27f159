/*
 * Holds the four values Gson reads from or writes to JSON under the keys otp, token_id, track_id
 * and wait, each through a plain getter and setter with no checks.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_otp_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_mobile_verification_otp_request {
    @SerializedName("otp")
    @Expose
    private Integer otp;
    @SerializedName("token_id")
    @Expose
    private String token_id;
    @SerializedName("track_id")
    @Expose
    private String track_id;
    @SerializedName("wait")
    @Expose
    private String wait;

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getTrack_id() {
        return track_id;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

    public String getWait() {
        return wait;
    }

    public void setWait(String wait) {
        this.wait = wait;
    }
}
