/*
 * Wraps a single "showReport" value, kept as text and returned unchanged, or null if the key is
 * absent.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostingStatic {

    @SerializedName("showReport")
    @Expose
    private String showReport;

    public String getShowReport() {
        return showReport;
    }

    public void setShowReport(String showReport) {
        this.showReport = showReport;
    }
}
