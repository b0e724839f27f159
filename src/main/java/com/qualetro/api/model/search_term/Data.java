/*
 * Gson model that wraps the "search_term" array as SearchTerm objects; the list stays null until
 * the key is present or setSearchTerm is called.
 */
package com.qualetro.api.model.search_term;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("search_term")
    @Expose
    private ArrayList<SearchTerm> searchTerm = null;

    public ArrayList<SearchTerm> getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(ArrayList<SearchTerm> searchTerm) {
        this.searchTerm = searchTerm;
    }

}
