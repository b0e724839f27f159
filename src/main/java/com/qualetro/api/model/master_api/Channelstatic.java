/*
 * Channel tab settings from the master API, filled by Gson: visibility, tab name, a screen index,
 * two screen names and a popup dialog timer.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channelstatic {

    /**
     * Visibility is a string, not a boolean, so callers compare its text; it is null when the key
     * is missing.
     */
    @Expose
    @SerializedName("channelTABVisibility")
    private String channelTABVisibility;

    @Expose
    @SerializedName("channelTABName")
    private String channelTABName;

    /**
     * The only non-string field here. It is a boxed Integer, so a missing popDialogTimer is null
     * and must be checked before unboxing to int.
     */
    @Expose
    @SerializedName("popDialogTimer")
    private Integer popDialogTimer;

    /**
     * An index sent as a string. Using it to pick a screen needs parsing, and Integer.parseInt
     * throws NumberFormatException on null or non-digit text.
     */
    @Expose
    @SerializedName("channelSceenIndex")
    private String channelSceenIndex;

    @Expose
    @SerializedName("channelListScreenName")
    private String channelListScreenName;

    @Expose
    @SerializedName("channelCategoriesScreenName")
    private String channelCategoriesScreenName;

    public String getChannelCategoriesScreenName() {
        return channelCategoriesScreenName;
    }

    public String getChannelListScreenName() {
        return channelListScreenName;
    }

    public String getChannelSceenIndex() {
        return channelSceenIndex;
    }

    public String getChannelTABName() {
        return channelTABName;
    }

    public String getChannelTABVisibility() {
        return channelTABVisibility;
    }

    public Integer getPopDialogTimer() {
        return popDialogTimer;
    }

    public void setChannelCategoriesScreenName(String channelCategoriesScreenName) {
        this.channelCategoriesScreenName = channelCategoriesScreenName;
    }

    public void setChannelListScreenName(String channelListScreenName) {
        this.channelListScreenName = channelListScreenName;
    }

    public void setChannelSceenIndex(String channelSceenIndex) {
        this.channelSceenIndex = channelSceenIndex;
    }

    public void setChannelTABName(String channelTABName) {
        this.channelTABName = channelTABName;
    }

    public void setChannelTABVisibility(String channelTABVisibility) {
        this.channelTABVisibility = channelTABVisibility;
    }

    public void setPopDialogTimer(Integer popDialogTimer) {
        this.popDialogTimer = popDialogTimer;
    }
}
