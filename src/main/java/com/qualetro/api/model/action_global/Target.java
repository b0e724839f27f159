package com.qualetro.api.model.action_global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Where an action leads: the screen's target type, the id as text and a URL. */
public class Target implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("url")
    @Expose
    private String url;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
