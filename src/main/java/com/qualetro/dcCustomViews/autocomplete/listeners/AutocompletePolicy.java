package com.qualetro.dcCustomViews.autocomplete.listeners;

import android.text.Spannable;

import androidx.annotation.NonNull;

/**
 * Interface for sub-class to implement its own trigger policy.
 *
 * An AutocompletePolicy determines when text autocomplete popup view should be shown/dismissed and
 * what text should be queried.
 */
public interface AutocompletePolicy {
    /**
     * Determine whether it should dismiss the autocomplete popup window for current editable.
     *
     * @param text text to be searched for autocomplete suggestion
     * @param cursorPos current cursor position on which autocomplete activity is performed.
     * @return true if the current state is invalid for autocomplete work.
     */
    boolean shouldDismissPopup(@NonNull Spannable text, int cursorPos);

    /**
     * Determine whether it should show the autocomplete popup window for current editable.
     *
     * @param text text to be searched for autocomplete suggestion
     * @param cursorPos current cursor position on which autocomplete activity is performed.
     * @return true if it is allowed to show autocomplete popup window.
     */
    boolean shouldShowPopup(@NonNull Spannable text, int cursorPos);

    /**
     * Returns the text to be queried by autocomplete framework.
     *
     * @param editable editable of the currently performing autocompletion.
     * @return text to be queried
     */
    @NonNull CharSequence getQuery(@NonNull Spannable editable);

    /**
     * Executed after autocomplete popup dismissed.
     *
     * @param text text editable
     */
    void onDismiss(@NonNull Spannable text);
}
