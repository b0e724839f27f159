/*
 * Carries four theme color strings from the master API's app_theme object: primary, navigation
 * background, primary status dark and text.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable; since every field is a String, Java serialization of it needs no other
 * serializable types.
 */
public class App_theme implements Serializable {

    /**
     * Colors are plain strings with no format check here, so a caller turning one into a color has
     * to handle null or malformed text.
     */
    @Expose
    @SerializedName("primary_color")
    private String primary_color;

    @Expose
    @SerializedName("navigation_bg_color")
    private String navigation_bg_color;

    @Expose
    @SerializedName("primary_status_dark")
    private String primary_status_dark;

    @Expose
    @SerializedName("text_color")
    private String text_color;


    public String getNavigation_bg_color() {
        return navigation_bg_color;
    }

    public String getPrimary_color() {
        return primary_color;
    }

    public String getPrimary_status_dark() {
        return primary_status_dark;
    }

    public String getText_color() {
        return text_color;
    }

    public void setNavigation_bg_color(String navigation_bg_color) {
        this.navigation_bg_color = navigation_bg_color;
    }

    public void setPrimary_color(String primary_color) {
        this.primary_color = primary_color;
    }

    public void setPrimary_status_dark(String primary_status_dark) {
        this.primary_status_dark = primary_status_dark;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
}
