/*
 * A top-level container for settings sections, each a nested object that Gson fills from its own
 * JSON key, such as "feed", "point" or "search". It has no logic of its own: callers fetch a
 * section through its getter and then read that section's fields. A section whose key is missing
 * from the response stays null, so callers null-check a getter's result before they use it.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo {

    /**
     * The Feedstatic section holds the feed texts and the int autoplay setting.
     */
    @SerializedName("feed")
    @Expose
    private Feedstatic feed;
    @SerializedName("event")
    @Expose
    private Eventstatic event;
    @SerializedName("analytics")
    @Expose
    private AnalysticsStatic analytics;
    @SerializedName("channel")
    @Expose
    private Channelstatic channel;
    /**
     * The field name differs from the JSON key "bookmark"; Gson matches on the annotated key,
     * while the getter and setter follow the field name.
     */
    @SerializedName("bookmark")
    @Expose
    private Bookmarkstatic bookmarkstatic;
    @SerializedName("point")
    @Expose
    private Pointstatic point;
    @SerializedName("cme")
    @Expose
    private CMEstatic cme;
    @SerializedName("comment")
    @Expose
    private Commentstatic comment;
    @SerializedName("sampling")
    @Expose
    private SamplingStatic sampling;
    @SerializedName("search")
    @Expose
    private SearchStatic search;
    /**
     * The PostingStatic section holds only the "showReport" value.
     */
    @SerializedName("posting")
    @Expose
    private PostingStatic posting;

    public AnalysticsStatic getAnalytics() {
        return analytics;
    }

    public Bookmarkstatic getBookmarkstatic() {
        return bookmarkstatic;
    }

    public Channelstatic getChannel() {
        return channel;
    }

    public CMEstatic getCme() {
        return cme;
    }

    public Commentstatic getComment() {
        return comment;
    }

    public Eventstatic getEvent() {
        return event;
    }

    public Feedstatic getFeed() {
        return feed;
    }

    public Pointstatic getPoint() {
        return point;
    }

    public PostingStatic getPosting() {
        return posting;
    }

    public SamplingStatic getSampling() {
        return sampling;
    }

    public SearchStatic getSearch() {
        return search;
    }

    public void setAnalytics(AnalysticsStatic analytics) {
        this.analytics = analytics;
    }

    public void setBookmarkstatic(Bookmarkstatic bookmarkstatic) {
        this.bookmarkstatic = bookmarkstatic;
    }

    public void setChannel(Channelstatic channel) {
        this.channel = channel;
    }

    public void setCme(CMEstatic cme) {
        this.cme = cme;
    }

    public void setComment(Commentstatic comment) {
        this.comment = comment;
    }

    public void setEvent(Eventstatic event) {
        this.event = event;
    }

    public void setFeed(Feedstatic feed) {
        this.feed = feed;
    }

    public void setPoint(Pointstatic point) {
        this.point = point;
    }

    public void setPosting(PostingStatic posting) {
        this.posting = posting;
    }

    public void setSampling(SamplingStatic sampling) {
        this.sampling = sampling;
    }

    public void setSearch(SearchStatic search) {
        this.search = search;
    }

}
