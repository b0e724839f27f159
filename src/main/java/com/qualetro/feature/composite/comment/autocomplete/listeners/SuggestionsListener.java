/*
 * One-method callback told, as a boolean, whether to display suggestions.
 */
package com.qualetro.feature.composite.comment.autocomplete.listeners;

public interface SuggestionsListener {
    void displaySuggestions(boolean display);
}
