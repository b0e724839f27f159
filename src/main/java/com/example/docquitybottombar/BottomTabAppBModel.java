package com.example.docquitybottombar;

import java.io.Serializable;

/**
 * One tab of the bottom bar: its key (value), label, the screen name it reports, its icon (a
 * drawable, or an image URL when one is given) and, for a web tab, the page it opens.
 */
public class BottomTabAppBModel implements Serializable {
    private String value;
    private String name;
    private String screenName;
    private int drawable;
    private int isActive;
    private int badgeCount;
    private String imageUrl;
    private String targetUrl;

    public BottomTabAppBModel(String value, String name, String screenName, int drawable, int isActive, int badgeCount,
                              String imageUrl, String targetUrl) {
        this.value = value;
        this.name = name;
        this.screenName = screenName;
        this.drawable = drawable;
        this.isActive = isActive;
        this.badgeCount = badgeCount;
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        this.targetUrl = targetUrl;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public String getName() {
        return name;
    }

    public String getScreenName() {
        return screenName;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
