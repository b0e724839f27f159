/*
 * One explore group from the master API: an identifier, a group name, a sort order and a list of
 * nav_new products. Data_master holds a list of these.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Explore implements Serializable {

    @Expose
    @SerializedName("identifier")
    private String identifier;

    @Expose
    @SerializedName("group_name")
    private String group_name;

    /**
     * A boxed Integer, so a group without group_sort_order is null, and a sort on these values
     * must handle null before unboxing.
     */
    @Expose
    @SerializedName("group_sort_order")
    private Integer group_sort_order;

    public Integer getGroup_sort_order() {
        return group_sort_order;
    }

    public void setGroup_sort_order(Integer group_sort_order) {
        this.group_sort_order = group_sort_order;
    }

    /**
     * Starts as an empty list, so a JSON group without a products key gives an empty list, not
     * null; an explicit null value in the JSON does overwrite it.
     */
    @Expose
    @SerializedName("products")
    private ArrayList<nav_new> products =new ArrayList<>();

    public ArrayList<nav_new> getProducts() {
        return products;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getIdentifier() {
        return identifier;
    }


    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setProducts(ArrayList<nav_new> products) {
        this.products = products;
    }
}
