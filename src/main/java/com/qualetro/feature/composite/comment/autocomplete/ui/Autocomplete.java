package com.qualetro.feature.composite.comment.autocomplete.ui;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.qualetro.feature.composite.comment.autocomplete.listeners.AutocompleteCallback;
import com.qualetro.feature.composite.comment.autocomplete.listeners.AutocompletePolicy;

/**
 * Shows an autocompletion popup for an {@link EditText}, driven by an {@link AutocompletePresenter}
 * and an {@link AutocompletePolicy}. Instances are created through {@link #on(EditText)}.
 */
public final class Autocomplete<T> implements TextWatcher, SpanWatcher {

    public AutocompletePopup popup;
    private static final boolean DEBUG = false;
    private static final String TAG = "Autocomplete";
    private AutocompletePresenter<T> presenter;
    private EditText source;
    private View anchorSource;
    private AutocompletePolicy policy;
    private boolean disabled;
    private AutocompleteCallback<T> callback;

    /**
     * While true, text and selection callbacks caused by this class's own work are ignored, which
     * prevents re-entrant show and search cycles.
     */
    private boolean block;
    private boolean openBefore;
    /**
     * Last filter sent to the presenter while showing; showPopup skips a repeat. The dismiss
     * listener resets it so the next opening always searches.
     */
    private String lastQuery = "null";

    /**
     * Posts the debounced search on the looper of the constructing thread.
     */
    private Handler handler = new Handler();
    private Runnable searchRunnable = null;

    private int layoutGravity;

    /**
     * Instantiate with a {@link Builder} constructed by {@link #on(EditText)}.
     *
     * @param builder the {@link Builder} used for constructing this object
     */
    private Autocomplete(@NonNull Builder<T> builder) {
        // All builder fields are read here before the builder is cleared at the end. A builder
        // therefore builds once; a second build() throws because source is then null.
        policy = Builder.getPolicy(builder);
        presenter = Builder.getPresenter(builder);
        callback = Builder.getCallback(builder);
        source = Builder.getSource(builder);
        anchorSource = Builder.getAnchorSource(builder);
        popup = new AutocompletePopup(source.getContext());
        popup.setAnchorView(anchorSource);
        popup.setGravity(layoutGravity);
        popup.setModal(false);
        popup.setBackgroundDrawable(Builder.getBackgroundDrawable(builder));
        // Elevation is given in dp and converted to pixels, e.g. 4 dp at density 2.0 gives 8 px.
        popup.setElevation(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                Builder.getElevationDp(builder),
                source.getContext().getResources().getDisplayMetrics()
        ));

        AutocompletePresenter.PopupDimensions dims = presenter.getPopupDimensions();
        popup.setWidth(dims.getWidth());
        popup.setHeight(dims.getHeight());
        popup.setMaxWidth(dims.getMaxWidth());
        popup.setMaxHeight(dims.getMaxHeight());

        popup.setOnDismissListener(new DismissListener());

        // Attaching this object as a span over the whole text makes it a SpanWatcher, so cursor
        // moves reach onSpanChanged. INCLUSIVE_INCLUSIVE lets the span grow with text inserted at
        // either end.
        source.getText().setSpan(this, 0, source.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        source.addTextChangedListener(this);

        presenter.registerClickProvider(new ClickListener());

        //recycle builder
        Builder.resetBuilder(builder);
    }

    private static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    /**
     * Retrieve an instance of {@link Builder} to build an {@link Autocomplete}.
     *
     * @param source the {@link EditText} that will serve as the source for the Autocompletion popup
     * @return the {@link Builder} used to construct {@link Autocomplete} instances
     */
    @NonNull
    public static <T> Builder<T> on(@NonNull EditText source) {
        return new Builder<T>(source);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // record whether popup was open prior to a change event, used in onTextChanged.
        if (!disabled && !block) {
            // Recorded only when not blocked, so a nested edit does not overwrite the outer value.
            openBefore = isPopupShowing();
        }
    }

    public void dismissPopup() {
        if (isPopupShowing()) {
            popup.dismiss();
        }
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(
            Spannable text,
            Object what,
            int ostart,
            int oend,
            int nstart,
            int nend
    ) {
        // a cursor move may show the popup if the policy allows it
        if (!disabled && !block && what == Selection.SELECTION_END) {
            // Only moves of the selection end count; all other span changes are ignored.
            log("onSpanChanged: selection end moved from " + ostart + " to " + nstart);

            log("onSpanChanged: block is " + String.valueOf(block));
            // block nested events while processing the Selection change.
            boolean was = block;
            block = true;
            if (!isPopupShowing()) {
                if (policy.shouldShowPopup(text, nstart)) {
                    showPopup(policy.getQuery(text));
                }
            }
            block = was;
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips a change that closed a popup which was open before it, so that change cannot
        // reopen it.
        if (!block && !disabled && (!openBefore || isPopupShowing())) {
            // the source must hold spannable text
            if (!(s instanceof Spannable)) {
                // Replacing the text fires the watchers again, this time with Spannable text.
                source.setText(new SpannableString(s));
            } else {
                Spannable text = (Spannable) s;
                int cursorEndPos = source.getSelectionEnd();

                log("onTextChanged: cursor end position is " + cursorEndPos);

                // -1 means the field has no selection.
                if (cursorEndPos == -1) {
                    // no cursor, so dismiss popup and return
                    dismissPopup();
                    return;
                }
                int cursorStartPos = source.getSelectionStart();

                // block nested events while processing the text change.
                boolean was = block;
                block = true;
                // Dismissal is checked first. While the popup shows, any change that does not
                // dismiss it refreshes the search, even if shouldShowPopup would say no.
                if (isPopupShowing() && policy.shouldDismissPopup(text, cursorEndPos)) {
                    log("onTextChanged: dismissing");
                    dismissPopup();
                } else if (isPopupShowing() || policy.shouldShowPopup(text, cursorEndPos)) {
                    performSearch(text);
                }
                block = was;
            }
        }
    }

    private void performSearch(Spannable text) {
        log(String.valueOf(text));
        // Debounce: each change cancels the pending search and schedules a new one 500 ms later,
        // so only the last change in a burst searches.
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchRunnable = () -> searchAndShow(text);
        handler.postDelayed(searchRunnable, 500);
    }

    private void searchAndShow(Spannable text) {
        String content = text.toString();
        // Empty text leaves the popup state unchanged.
        if (content.isEmpty()) {
            return;
        }
        // An empty query continues only when the text ends in '@', so "hi @" opens the popup with
        // an empty query. Any other empty query dismisses it.
        if (policy.getQuery(text).toString().isEmpty()) {
            if (!(content.length() < 1) && content.charAt(content.length() - 1) == '@') {
                content.charAt(content.length() - 1);
            } else {
                dismissPopup();
                return;
            }
        }
        showPopup(policy.getQuery(text));
    }

    public void setEnabled(boolean s) {
        // Disabling stops text and cursor handling and any pending search, but leaves an open
        // popup showing.
        disabled = !s;
        if (disabled && searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
    }

    public void setGravity(int gravity) {
        popup.setGravity(gravity);
    }

    public void setInputMethodMode(int mode) {
        popup.setInputMethodMode(mode);
    }

    public void setOffsetFromAnchor(int offset) {
        popup.setVerticalOffset(offset);
    }

    public void setOutsideTouchable(boolean outside) {
        popup.setOutsideTouchable(outside);
    }

    public void setSoftInputMode(int mode) {
        popup.setSoftInputMode(mode);
    }

    public void showPopup(@NonNull CharSequence filter) {
        // The same filter while showing sends nothing to the presenter.
        if (isPopupShowing() && lastQuery.equals(filter.toString())) {
            return;
        }
        lastQuery = filter.toString();
        log("showPopup: called with filter " + filter);
        // Setup runs only on the transition from closed to open, with a new Observer each time;
        // the callback hears true once per opening.
        if (!isPopupShowing()) {
            // if we weren't showing here, initialize common popup stuff.
            log("showPopup: showing");

            Observer observer = new Observer();
            presenter.registerDataSetObserver(observer);

            popup.setView(presenter.getView());
            presenter.onViewShown();
            popup.show();
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
        log("showPopup: popup should be showing... " + String.valueOf(isPopupShowing()));
        // The filter is passed on every call, including the first show.
        presenter.onQueryChanged(filter);
    }

    public static final class Builder<T> {
        private EditText source;
        private AutocompleteCallback<T> callback;
        private AutocompletePolicy policy;
        private View anchorSource;
        private Drawable backgroundDrawable;
        private float elevationDp = 0;
        private AutocompletePresenter<T> presenter;

        private Builder(@NonNull EditText source) {
            this.source = source;
        }

        /**
         * Create the {@link Autocomplete} instance given this {@link Builder}
         *
         * @return the constructed {@link Autocomplete} instance
         */
        @NonNull
        public Autocomplete<T> build() {
            // Source and presenter are required. The policy defaults to SimplePolicy, the other
            // settings are optional, and elevation defaults to 0.
            if (source == null) {
                throw new RuntimeException("Autocomplete needs a source!");
            }
            if (presenter == null) {
                throw new RuntimeException("Autocomplete needs a presenter!");
            }
            if (policy == null) {
                policy = new SimplePolicy();
            }
            return new Autocomplete<T>(this);
        }

        /**
         * Set the presenter that controls the {@link android.widget.PopupWindow} for this {@link Autocomplete}.
         *
         * @param presenter the {@link AutocompletePresenter} to set
         * @return the builder
         */
        @NonNull
        public Builder<T> with(@NonNull AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        /**
         * Set the callback responsible for handling click events in the popup.
         *
         * @param callback the {@link AutocompleteCallback} callback to use
         * @return the builder
         */
        @NonNull
        public Builder<T> with(@NonNull AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Set the policy which dictates where the Autocomplete operates within the {@link EditText}
         * source data.
         *
         * @param policy the {@link AutocompletePolicy} to use
         * @return the builder
         */
        @NonNull
        public Builder<T> with(@NonNull AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        /**
         * Set the anchor source to be used by the Autocomplete popup.
         *
         * @param anchorSource the anchor {@link View} to use
         * @return the builder
         */
        @NonNull
        public Builder<T> with(@NonNull View anchorSource) {
            this.anchorSource = anchorSource;
            return this;
        }

        /**
         * Set the background drawable to use with the Autocompletion popup.
         *
         * @param backgroundDrawable the {@link Drawable} to use as a background
         * @return the builder
         */
        @NonNull
        public Builder<T> with(@NonNull Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        /**
         * Set the elevation to use with the Autocompletion popup.
         *
         * @param elevationDp the elevation to use in DP
         * @return the builder
         */
        @NonNull
        public Builder<T> with(float elevationDp) {
            this.elevationDp = elevationDp;
            return this;
        }

        private void clear() {
            source = null;
            anchorSource = null;
            presenter = null;
            callback = null;
            policy = null;
            backgroundDrawable = null;
            elevationDp = 0;
        }

        public static View getAnchorSource(Builder builder) {
            return builder.anchorSource;
        }

        public static AutocompletePresenter getPresenter(Builder builder) {
            return builder.presenter;
        }

        public static EditText getSource(Builder builder) {
            return builder.source;
        }

        public static AutocompletePolicy getPolicy(Builder builder) {
            return builder.policy;
        }

        public static Drawable getBackgroundDrawable(Builder builder) {
            return builder.backgroundDrawable;
        }

        public static float getElevationDp(Builder builder) {
            return builder.elevationDp;
        }

        public static AutocompleteCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static void resetBuilder(Builder builder) {
            builder.clear();
        }
    }

    /**
     * Data changes may be reported on any thread, so redraws are posted to the main looper. A
     * popup dismissed in the meantime is left alone.
     */
    public class Observer extends DataSetObserver implements Runnable {
        private Handler ui;

        private Observer() {
            super();
            this.ui = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onChanged() {
            ui.post(this);
        }

        @Override
        public void run() {
            if (Autocomplete.this.isPopupShowing()) {
                Autocomplete.this.popup.show();
            }
        }
    }

    /**
     * The whole text is the query. The popup shows whenever the text is non-empty and is dismissed
     * only when the text is empty.
     */
    public static class SimplePolicy implements AutocompletePolicy {
        @Override
        public boolean shouldDismissPopup(@NonNull Spannable text, int cursorPos) {
            return text.length() == 0;
        }

        @Override
        public boolean shouldShowPopup(@NonNull Spannable text, int cursorPos) {
            return text.length() > 0;
        }

        @NonNull
        @Override
        public CharSequence getQuery(@NonNull Spannable text) {
            return text;
        }

        @Override
        public void onDismiss(@NonNull Spannable editable) {
        }
    }

    /**
     * The query is reset first so a reopen with the same text reaches the presenter. The policy's
     * onDismiss runs under block, so edits it makes do not trigger a new show.
     */
    private class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            resetLastQuery(Autocomplete.this);
            if (searchRunnable != null) {
                handler.removeCallbacks(searchRunnable);
            }
            if (callback != null)
                callback.onPopupVisibilityChanged(false);
            boolean was = isBlock(Autocomplete.this);
            setBlock(Autocomplete.this, true);
            getPolicy(Autocomplete.this)
                    .onDismiss(getSource(Autocomplete.this).getText());
            setBlock(Autocomplete.this, was);

            getPresenter(Autocomplete.this).onViewHidden();
        }
    }

    /**
     * Static accessors used by the inner listener classes.
     */
    public static boolean isBlock(Autocomplete autocomplete) {
        return autocomplete.block;
    }

    public static void resetLastQuery(Autocomplete autocomplete) {
        autocomplete.lastQuery = "null";
    }

    public static void setBlock(Autocomplete autocomplete, boolean block) {
        autocomplete.block = block;
    }

    public static AutocompleteCallback getCallback(Autocomplete autocomplete) {
        return autocomplete.callback;
    }

    public static AutocompletePolicy getPolicy(Autocomplete autocomplete) {
        return autocomplete.policy;
    }

    public static AutocompletePresenter getPresenter(Autocomplete autocomplete) {
        return autocomplete.presenter;
    }

    public static EditText getSource(Autocomplete autocomplete) {
        return autocomplete.source;
    }

    /**
     * With no callback, clicks are ignored and the popup stays open. The callback's edits run
     * under block so they start no search, and the popup closes only if the callback returns true.
     */
    private class ClickListener implements AutocompletePresenter.ClickProvider<T> {
        @Override
        public void click(@NonNull T data) {
            AutocompleteCallback<T> callback = getCallback(Autocomplete.this);
            EditText source = getSource(Autocomplete.this);
            if (callback == null) {
                return;
            } else {
                boolean was = isBlock(Autocomplete.this);
                setBlock(Autocomplete.this, true);
                if (callback.onPopupItemClicked(source.getText(), data)) {
                    dismissPopup();
                }
                setBlock(Autocomplete.this, was);
            }
        }
    }
}
