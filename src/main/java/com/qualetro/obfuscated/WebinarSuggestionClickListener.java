/*
 * Click listener for a webinar suggestion item. It forwards the item's UI model, the delegate
 * adapter and the clicked view to the view holder's onItemClick or onMoreOptionsClick handler.
 * Model and adapter are captured at construction, so every click from this instance reports the
 * model it was built with.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.WebinarSuggestionItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel;

public final class WebinarSuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final WebinarSuggestionUiModel model;
    public final WebinarSuggestionItemDelegateAdapter adapter;

    public WebinarSuggestionClickListener(WebinarSuggestionUiModel webinarSuggestionUiModel, WebinarSuggestionItemDelegateAdapter webinarSuggestionItemDelegateAdapter, int i) {
        this.kind = i;
        this.model = webinarSuggestionUiModel;
        this.adapter = webinarSuggestionItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 calls onItemClick, and any other value, including out-of-range codes, calls
        // onMoreOptionsClick.
        switch (this.kind) {
            case 0:
                WebinarSuggestionItemDelegateAdapter.ViewHolder.onItemClick(this.model, this.adapter, view);
                break;
            default:
                WebinarSuggestionItemDelegateAdapter.ViewHolder.onMoreOptionsClick(this.model, this.adapter, view);
                break;
        }
    }
}
