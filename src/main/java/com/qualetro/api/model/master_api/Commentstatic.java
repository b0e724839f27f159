/*
 * Texts and a color for comment labels from the master API: two expert labels, an expert color and
 * an accept-opinion text.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Commentstatic {


    @Expose
    @SerializedName("commentExpertLabel")
    private String commentExpertLabel;

    @Expose
    @SerializedName("commentExpertLabel2")
    private String commentExpertLabel2;

    /**
     * A color kept as a string; turning it into a color value, and handling null or malformed
     * text, is left to the caller.
     */
    @Expose
    @SerializedName("commentExpertColor")
    private String commentExpertColor;

    /**
     * The key spelling Openion must match the JSON exactly, because Gson silently leaves the field
     * null if it does not.
     */
    @Expose
    @SerializedName("commentAcceptOpenion")
    private String commentAcceptOpenion;

    public String getCommentAcceptOpenion() {
        return commentAcceptOpenion;
    }

    public String getCommentExpertColor() {
        return commentExpertColor;
    }

    public String getCommentExpertLabel() {
        return commentExpertLabel;
    }

    public String getCommentExpertLabel2() {
        return commentExpertLabel2;
    }

    public void setCommentAcceptOpenion(String commentAcceptOpenion) {
        this.commentAcceptOpenion = commentAcceptOpenion;
    }

    public void setCommentExpertColor(String commentExpertColor) {
        this.commentExpertColor = commentExpertColor;
    }

    public void setCommentExpertLabel(String commentExpertLabel) {
        this.commentExpertLabel = commentExpertLabel;
    }

    public void setCommentExpertLabel2(String commentExpertLabel2) {
        this.commentExpertLabel2 = commentExpertLabel2;
    }
}
