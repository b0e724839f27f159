package com.qualetro.mychat.ui.suggestion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a search trend, related element or update dialog leads: screen type, id and URL, and the title
 * of the button that goes there.
 */
public class DCTargetBModel implements Serializable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("button_title")
    private String buttonTitle;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getButtonTitle() { return buttonTitle; }
    public void setButtonTitle(String buttonTitle) { this.buttonTitle = buttonTitle; }
}
