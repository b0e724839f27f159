/*
 * One-method callback that receives a query string.
 */
package com.qualetro.feature.composite.comment.autocomplete.listeners;

public interface QueryListener {
    void onQueryReceived(String query);
}
