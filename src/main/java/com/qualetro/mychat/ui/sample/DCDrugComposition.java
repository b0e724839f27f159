package com.qualetro.mychat.ui.sample;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One composition row of a drug's detail. A row made for the pharma website is marked typeWebsite
 * and carries the site's URL as its description.
 */
public class DCDrugComposition {
    @Expose
    @SerializedName("id")
    public Integer compositionId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("url")
    public String url;

    public boolean typeWebsite = false;

    public boolean isTypeWebsite() {
        return typeWebsite;
    }
}
