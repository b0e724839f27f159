package com.qualetro.appGlobal;

import java.io.Serializable;
import java.util.Objects;

/**
 * One entry of the drawer or of an explore group (stored as JSON under "pref_drawer" and "pref_explore").
 * Two entries are equal when their keys are.
 */
public class NavigationBModel implements Serializable {

    private String key;
    private String name;
    private String imageUrl;
    private String screenTitle;
    private String targetUrl;
    private String sort_order;
    private int product_id;
    private int badgeCount;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NavigationBModel && Objects.equals(key, ((NavigationBModel) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
