package com.qualetro.dcCustomViews.autocomplete.listeners;

import android.text.Editable;

import androidx.annotation.NonNull;

/**
 * An AutocompleteCallback includes a set of core callback listener used for implementing
 * general callbacks that are related to autocomplete popup.
 *
 */
public interface AutocompleteCallback<T> {
    /**
     * Invoked on autocomplete popup window visibility change.
     * @param shown whether the popup is shown
     */
    void onPopupVisibilityChanged(boolean shown);

    /**
     * Invoked when a popup item is clicked.
     *
     * @param editable text editable
     * @param item data item of the clicked item
     * @return whether the click was handled
     */
    boolean onPopupItemClicked(@NonNull Editable editable, @NonNull T item);
}
