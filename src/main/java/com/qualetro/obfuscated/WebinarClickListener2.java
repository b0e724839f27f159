package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.databinding.WebinarReplyItemStandaloneAdapterBinding;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel;

public final class WebinarClickListener2 implements View.OnClickListener {
    // Selects which webinar click handler is invoked.
    public final int kind;
    /**
     * Argument roles differ by kind. For kind 3, first is the model; for kind 5, first is the
     * binding.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind is fixed at 5. The binding goes into first and the model into second.
     */
    public WebinarClickListener2(WebinarReplyUiModel second, WebinarReplyItemStandaloneAdapterBinding first,
            WebinarReplyItemStandaloneDelegateAdapter third) {
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 3 (the webinar list card's more-options button) is the only kind the app creates;
        // the comment, reply and detail screens set their own click listeners, and any other kind
        // does nothing.
        if (this.kind == 3) {
            WebinarListItemDelegateAdapter.ViewHolder.onGrMoreOptionClick((WebinarListItemUiModel) first, (WebinarListItemDelegateAdapter) second, (WebinarListItemDelegateAdapter.ViewHolder) third, view);
        }
    }

    /**
     * In this general constructor, kind is the second parameter, between first and second.
     */
    public WebinarClickListener2(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
