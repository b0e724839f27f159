/*
 * Gathers several section objects from one JSON payload, each under its own key, into a single
 * Serializable holder. Gson creates the holder through the no-argument constructor and writes each
 * field by reflection, so a section missing from the payload stays null. Callers must therefore
 * check every getter's result. Most section types come from com.qualetro.api.model.master_api,
 * while chat, support and profile use classes from this package. Gson parses each nested object
 * with that class's own field mappings.
 */
package com.qualetro.mychat.ui.master.bModel_api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.model.master_api.AnalysticsStatic
import com.qualetro.api.model.master_api.Bookmarkstatic
import com.qualetro.api.model.master_api.CMEstatic
import com.qualetro.api.model.master_api.Call
import com.qualetro.api.model.master_api.Channelstatic
import com.qualetro.api.model.master_api.Commentstatic
import com.qualetro.api.model.master_api.Eventstatic
import com.qualetro.api.model.master_api.Feedstatic
import com.qualetro.api.model.master_api.Pointstatic
import com.qualetro.api.model.master_api.PostingStatic
import com.qualetro.api.model.master_api.SamplingStatic
import com.qualetro.api.model.master_api.SearchStatic
import java.io.Serializable

class PageInfoBModel : Serializable {

    @SerializedName("call")
    @Expose
    private var call: Call? = null

    /**
     * Returns null until Gson has read a "call" object or setCall has run.
     */
    fun getCall(): Call? = call

    /**
     * Setters require a non-null value, so once a section is set it can be replaced but not
     * cleared.
     */
    fun setCall(call: Call) {
        this.call = call
    }

    @SerializedName("chat")
    @Expose
    private var chat: DcChatBModel? = null

    fun getChat(): DcChatBModel? = chat

    fun setChat(chat: DcChatBModel) {
        this.chat = chat
    }

    @SerializedName("search")
    @Expose
    private var search: SearchStatic? = null

    fun getSearch(): SearchStatic? = search

    fun setSearch(search: SearchStatic) {
        this.search = search
    }

    @SerializedName("channel")
    @Expose
    private var channel: Channelstatic? = null

    fun getChannel(): Channelstatic? = channel

    fun setChannel(channel: Channelstatic) {
        this.channel = channel
    }

    @SerializedName("feed")
    @Expose
    private var feed: Feedstatic? = null

    fun getFeed(): Feedstatic? = feed

    fun setFeed(feed: Feedstatic) {
        this.feed = feed
    }

    /**
     * The JSON key is "bookmark", while the field and its accessors use bookmarkstatic. Renaming
     * the field does not affect parsing, but changing the SerializedName value does.
     */
    @SerializedName("bookmark")
    @Expose
    private var bookmarkstatic: Bookmarkstatic? = null

    fun getBookmarkstatic(): Bookmarkstatic? = bookmarkstatic

    fun setBookmarkstatic(bookmarkstatic: Bookmarkstatic) {
        this.bookmarkstatic = bookmarkstatic
    }

    @SerializedName("cme")
    @Expose
    private var cme: CMEstatic? = null

    fun getCme(): CMEstatic? = cme

    fun setCme(cme: CMEstatic) {
        this.cme = cme
    }

    @SerializedName("posting")
    @Expose
    private var posting: PostingStatic? = null

    fun getPosting(): PostingStatic? = posting

    fun setPosting(posting: PostingStatic) {
        this.posting = posting
    }

    @SerializedName("event")
    @Expose
    private var event: Eventstatic? = null

    fun getEvent(): Eventstatic? = event

    fun setEvent(event: Eventstatic) {
        this.event = event
    }

    @SerializedName("point")
    @Expose
    private var point: Pointstatic? = null

    fun getPoint(): Pointstatic? = point

    fun setPoint(point: Pointstatic) {
        this.point = point
    }

    /**
     * Unlike the other sections, this is a public property with a private setter. Outside code can
     * read it but not assign it, so only Gson's reflective write fills it.
     */
    @SerializedName("profile")
    @Expose
    var profile: ProfileInfoModel? = null
        private set

    @SerializedName("support")
    @Expose
    private var support: SupportBModel? = null

    fun getSupport(): SupportBModel? = support

    fun setSupport(support: SupportBModel) {
        this.support = support
    }

    @SerializedName("analytics")
    @Expose
    private var analytics: AnalysticsStatic? = null

    fun getAnalytics(): AnalysticsStatic? = analytics

    fun setAnalytics(analytics: AnalysticsStatic) {
        this.analytics = analytics
    }

    @SerializedName("comment")
    @Expose
    private var comment: Commentstatic? = null

    fun getComment(): Commentstatic? = comment

    fun setComment(comment: Commentstatic) {
        this.comment = comment
    }

    @SerializedName("sampling")
    @Expose
    private var sampling: SamplingStatic? = null

    fun getSampling(): SamplingStatic? = sampling

    fun setSampling(sampling: SamplingStatic) {
        this.sampling = sampling
    }
}
