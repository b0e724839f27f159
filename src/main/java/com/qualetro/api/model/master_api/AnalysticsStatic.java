/*
 * Holds three analytics settings from the master API, a session time and two home-feed card
 * rendering limits. All three are strings, exactly as the JSON sends them.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalysticsStatic {


    /**
     * Each of these three values is a string, so the caller must parse it and also cope with null
     * when the key is missing or with text that does not parse.
     */
    @Expose
    @SerializedName("session_time")
    private String session_time;

    @Expose
    @SerializedName("home_feed_card_rendering_volume_limit")
    private String home_feed_card_rendering_volume_limit;

    @Expose
    @SerializedName("home_feed_card_rendering_time_limit")
    private String home_feed_card_rendering_time_limit;


    public String getHome_feed_card_rendering_time_limit() {
        return home_feed_card_rendering_time_limit;
    }

    public String getHome_feed_card_rendering_volume_limit() {
        return home_feed_card_rendering_volume_limit;
    }

    public String getSession_time() {
        return session_time;
    }

    public void setHome_feed_card_rendering_time_limit(String home_feed_card_rendering_time_limit) {
        this.home_feed_card_rendering_time_limit = home_feed_card_rendering_time_limit;
    }

    public void setHome_feed_card_rendering_volume_limit(String home_feed_card_rendering_volume_limit) {
        this.home_feed_card_rendering_volume_limit = home_feed_card_rendering_volume_limit;
    }

    public void setSession_time(String session_time) {
        this.session_time = session_time;
    }
}
