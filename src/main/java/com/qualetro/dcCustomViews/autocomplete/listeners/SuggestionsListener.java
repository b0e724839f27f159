/*
 * Receives one boolean saying whether suggestions should be displayed.
 */
package com.qualetro.dcCustomViews.autocomplete.listeners;

public interface SuggestionsListener {
    void displaySuggestions(boolean display);
}
