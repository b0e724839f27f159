/*
 * Gson model that wraps the JSON array under "popular_terms" as a list of PopularTerm objects; the
 * field stays null when that key is absent.
 */
package com.qualetro.api.model.popular_terms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("popular_terms")
    @Expose
    private ArrayList<PopularTerm> popularTerms = null;

    public ArrayList<PopularTerm> getPopularTerms() {
        return popularTerms;
    }

    public void setPopularTerms(ArrayList<PopularTerm> popularTerms) {
        this.popularTerms = popularTerms;
    }

}
