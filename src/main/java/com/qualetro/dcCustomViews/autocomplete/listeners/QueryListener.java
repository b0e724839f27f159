package com.qualetro.dcCustomViews.autocomplete.listeners;

/**
 * Implemented to know when the query for auto completion is changed.
 */
public interface QueryListener {
    /**
     * The query arrives as a plain String, without any spans.
     */
    void onQueryReceived(String query);
}
