package com.qualetro.mychat.ui.grandround.model;

import com.google.gson.annotations.SerializedName;
import com.qualetro.mychat.ui.community.model.DCCommunityInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A nudge card of the grand round feed (verify your profile, map an association, post something,
 * community carousels), parsed by Gson: its type, texts, icon, button and the communities it shows.
 */
public class DcGrandRoundVerifyBModel implements Serializable {
    @SerializedName("type")
    private String type;

    @SerializedName("heading_text")
    private String headingText;

    @SerializedName("description_text")
    private String descriptionText;

    @SerializedName("icon")
    private String icon;

    @SerializedName("button")
    private DcButtonTargetBModel button;

    @SerializedName("cards")
    private List<DCCommunityInfo> cards;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getHeadingText() { return headingText; }
    public void setHeadingText(String headingText) { this.headingText = headingText; }

    public String getDescriptionText() { return descriptionText; }
    public void setDescriptionText(String descriptionText) { this.descriptionText = descriptionText; }

    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }

    public DcButtonTargetBModel getButton() { return button; }
    public void setButton(DcButtonTargetBModel button) { this.button = button; }

    /** Whether the card draws its bottom separator; the profile screen turns it off. */
    private boolean showSeprator = true;

    public boolean getShowSeprator() { return showSeprator; }
    public void setShowSeprator(boolean showSeprator) { this.showSeprator = showSeprator; }

    public List<DCCommunityInfo> getCards() { return cards; }
    public void setCards(List<DCCommunityInfo> cards) { this.cards = cards; }
}
