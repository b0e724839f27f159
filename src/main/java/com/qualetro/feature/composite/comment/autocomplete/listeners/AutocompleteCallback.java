package com.qualetro.feature.composite.comment.autocomplete.listeners;

import android.text.Editable;

import androidx.annotation.NonNull;

/**
 * Receives clicks on popup items and popup visibility changes.
 */
public interface AutocompleteCallback<T> {
    /**
     * Called when an item of the popup is clicked.
     *
     * @param text the Editable representing the EditText
     * @param item the T item that was clicked
     * @return true if the popup should be dismissed, false otherwise
     */
    boolean onPopupItemClicked(@NonNull Editable text, @NonNull T item);

    /**
     * To get notified of visibility changes
     *
     * @param shown true if the popup is shown, false otherwise
     */
    void onPopupVisibilityChanged(boolean shown);
}
