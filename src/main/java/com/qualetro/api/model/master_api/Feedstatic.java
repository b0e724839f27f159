/*
 * Holds the feed section's server-sent settings, filled by Gson from the "feed" object of
 * PageInfo. It carries four display strings and one numeric audio autoplay setting, each read and
 * replaced through plain getters and setters with no other logic.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedstatic {

    /**
     * Each JSON key here matches its field name, so Gson follows the annotated key; a key missing
     * from the response leaves its String field null.
     */
    @SerializedName("feedPostInititate")
    @Expose
    private String feedPostInititate;
    @SerializedName("feedPostButtonText")
    @Expose
    private String feedPostButtonText;
    @SerializedName("feedRecommendedJournalTitle")
    @Expose
    private String feedRecommendedJournalTitle;
    @SerializedName("feedRecommendedCMETitle")
    @Expose
    private String feedRecommendedCMETitle;

    /**
     * Stored as an int rather than a boolean; when the key is absent Gson leaves it at 0.
     */
    @SerializedName("feedAutoPlayAudio")
    @Expose
    private int feedAutoPlayAudio;

    public String getFeedPostButtonText() {
        return feedPostButtonText;
    }

    public String getFeedPostInititate() {
        return feedPostInititate;
    }

    public String getFeedRecommendedCMETitle() {
        return feedRecommendedCMETitle;
    }

    public String getFeedRecommendedJournalTitle() {
        return feedRecommendedJournalTitle;
    }

    /**
     * Despite the is-prefix this returns the raw int, so callers compare the number themselves.
     */
    public int isFeedAutoPlayAudio() {
        return feedAutoPlayAudio;
    }

    public void setFeedAutoPlayAudio(int feedAutoPlayAudio) {
        this.feedAutoPlayAudio = feedAutoPlayAudio;
    }

    public void setFeedPostButtonText(String feedPostButtonText) {
        this.feedPostButtonText = feedPostButtonText;
    }

    public void setFeedPostInititate(String feedPostInititate) {
        this.feedPostInititate = feedPostInititate;
    }

    public void setFeedRecommendedCMETitle(String feedRecommendedCMETitle) {
        this.feedRecommendedCMETitle = feedRecommendedCMETitle;
    }

    public void setFeedRecommendedJournalTitle(String feedRecommendedJournalTitle) {
        this.feedRecommendedJournalTitle = feedRecommendedJournalTitle;
    }


}
