/*
 * Bundles the bottom-tab entries and the explore entries of the navigation configuration. Gson
 * fills it from the "BottomTab" and "explore" keys, and it implements Serializable.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NavigationHolder implements Serializable{

    /**
     * The JSON key "BottomTab" maps to this field. Either list stays null when its key is absent.
     */
    @SerializedName("BottomTab")
    @Expose
    private ArrayList<nav_new> nav_new = null;
    @SerializedName("explore")
    @Expose
    private ArrayList<Explore> explore = null;

    public ArrayList<Explore> getExplore() {
        return explore;
    }

    public ArrayList<nav_new> getNav_new() {
        return nav_new;
    }

    public void setExplore(ArrayList<Explore> explore) {
        this.explore = explore;
    }

    public void setNav_new(ArrayList<nav_new> nav_new) {
        this.nav_new = nav_new;
    }

    public NavigationHolder() {

    }

    /**
     * Stores the given lists themselves, not copies, so later changes to them show through this
     * holder.
     */
    public NavigationHolder(ArrayList<nav_new> nav_new, ArrayList<Explore> explore) {
        this.nav_new=nav_new;
        this.explore=explore;
    }

}
