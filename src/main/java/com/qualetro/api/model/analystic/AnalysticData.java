/*
 * Holds two lists of Long ids that Gson fills from the JSON arrays failure_session_ids and
 * success_session_ids.
 */
package com.qualetro.api.model.analystic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AnalysticData {
    @SerializedName("failure_session_ids")
    @Expose
    private ArrayList<Long> failure_session_ids;
    @SerializedName("success_session_ids")
    @Expose
    private ArrayList<Long> success_session_ids;

    /**
     * The getters return the stored list itself, not a copy, so a change the caller makes to it
     * also changes this object.
     */
    public ArrayList<Long> getFailure_session_ids() {
        return failure_session_ids;
    }

    public ArrayList<Long> getSuccess_session_ids() {
        return success_session_ids;
    }

    public void setFailure_session_ids(ArrayList<Long> failure_session_ids) {
        this.failure_session_ids = failure_session_ids;
    }

    public void setSuccess_session_ids(ArrayList<Long> success_session_ids) {
        this.success_session_ids = success_session_ids;
    }
}
