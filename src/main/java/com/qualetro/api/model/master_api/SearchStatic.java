/*
 * Holds three search settings from JSON: a focus text, a show-search value and placeholder text.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchStatic {

@SerializedName("focusSearchText")
@Expose
private String focusSearchText;
@SerializedName("showSearch")
@Expose
private String showSearch;
@SerializedName("searchPlaceholder")
@Expose
private String searchPlaceholder;

public String getFocusSearchText() {
return focusSearchText;
}

public void setFocusSearchText(String focusSearchText) {
this.focusSearchText = focusSearchText;
}

/**
 * This pair and getShowSearch and setShowSearch below read and write the same showSearch field, so
 * either spelling gives the same value.
 */
public String getshowSearch() {
return showSearch;
}

public void setshowSearch(String showSearch) {
this.showSearch = showSearch;
}

public String getSearchPlaceholder() {
    return searchPlaceholder;
}

    public String getShowSearch() {
        return showSearch;
    }

    public void setSearchPlaceholder(String searchPlaceholder) {
this.searchPlaceholder = searchPlaceholder;
}

    public void setShowSearch(String showSearch) {
        this.showSearch = showSearch;
    }

}
