/*
 * Describes one bottom-tab entry from the "BottomTab" list in NavigationHolder: icon URL, product
 * id, sort order, screen name, value and display name. Gson fills it through the no-argument
 * constructor, and it implements Serializable like NavigationHolder.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class nav_new implements Serializable {



    @SerializedName("icon_url")
    @Expose
    private String icon_url;
    /**
     * A primitive int, so a missing key leaves it at 0 instead of null.
     */
    @SerializedName("product_id")
    @Expose
    private int product_id;
    /**
     * Kept as a String, so any ordering on it compares text and "10" sorts before "9" unless it is
     * parsed first.
     */
    @SerializedName("sort_order")
    @Expose
    private String sort_order;
    @SerializedName("screen_name")
    @Expose
    private String screen_name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("name")
    @Expose
    private String name;

    public nav_new() {
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getValue() {
        return value;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
