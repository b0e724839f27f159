/*
 * Gson model for one search term that can also be built by hand. Its five-argument constructor is
 * the only one, and it takes the history flag along with the four values that map to JSON keys.
 */
package com.qualetro.api.model.search_term;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTerm {

    @SerializedName("product_type")
    @Expose
    private Integer productType;
    @SerializedName("product_value")
    @Expose
    private String productValue;
    @SerializedName("target_identifier")
    @Expose
    private String target_identifier;
    @SerializedName("term")
    @Expose
    private String term;

    /**
     * When Gson builds an instance itself, this constructor does not run, so history keeps the
     * boolean default of false unless Gson sets it.
     */
    public SearchTerm(Integer productType, String productValue, String target_identifier, String term, boolean history) {
        this.productType = productType;
        this.productValue = productValue;
        this.target_identifier = target_identifier;
        this.term = term;
        this.history = history;
    }

    public boolean history;

    public Integer getProductType() {
        return productType;
    }

    public String getProductValue() {
        return productValue;
    }

    public String getTarget_identifier() {
        return target_identifier;
    }

    public String getTerm() {
        return term;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public void setTarget_identifier(String target_identifier) {
        this.target_identifier = target_identifier;
    }

    public void setTerm(String term) {
        this.term = term;
    }

}
