/*
 * Holds a single showNews string from the master API; it is text, not a boolean, and it is null
 * when absent.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bookmarkstatic {

    @Expose
    @SerializedName("showNews")
    private String showNews;

    public String getShowNews() {
        return showNews;
    }

    public void setShowNews(String showNews) {
        this.showNews = showNews;
    }
}
