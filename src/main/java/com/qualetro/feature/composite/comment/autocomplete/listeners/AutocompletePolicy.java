package com.qualetro.feature.composite.comment.autocomplete.listeners;

import android.text.Spannable;

import androidx.annotation.NonNull;

/**
 * The policy used to determine where in the EditText the Autocompletion should operate.
 */
public interface AutocompletePolicy {
    /**
     * Derived classes may determine when to _show_ the popup.
     *
     * @param editable the Spannable representing the EditText
     * @param index    the cursor position within the EditText
     * @return true if the popup should be shown, false otherwise
     */
    boolean shouldShowPopup(@NonNull Spannable editable, final int index);

    /**
     * Derived classes may determine when to _dismiss_ the popup - this will only be called
     * while the popup is showing.
     *
     * @param editable the editable representing the EditText
     * @param index    the cursor position within the EditText
     * @return true if the popup should be dismissed, false otherwise
     */
    boolean shouldDismissPopup(@NonNull Spannable editable, final int index);

    /**
     * Derived classes may extract the search query from the given text.
     *
     * @param editable the editable representing the EditText
     * @return the filter query used to perform the suggestion search.
     */
    @NonNull CharSequence getQuery(@NonNull Spannable editable);

    /**
     * Called when the popup has been dismissed.
     *
     * @param editable the Spannable representing the EditText
     */
    void onDismiss(@NonNull Spannable editable);
}
