package com.qualetro.api.model.analystic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to an analytics upload: status 1 when stored, and the session ids by outcome. */
public class AnalysticResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private AnalysticData analysticData;

    public Integer getStatus() {
        return status;
    }

    public AnalysticData getAnalysticData() {
        return analysticData;
    }
}
