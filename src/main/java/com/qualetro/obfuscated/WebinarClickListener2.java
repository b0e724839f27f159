package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.databinding.WebinarCommentItemDelegateAdapterBinding;
import com.qualetro.feature.composite.databinding.WebinarReplyItemDelegateAdapterBinding;
import com.qualetro.feature.composite.databinding.WebinarReplyItemStandaloneAdapterBinding;
import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.feature.composite.webinar.viewmodel.WebinarErrorType;

public final class WebinarClickListener2 implements View.OnClickListener {
    // Selects which webinar click handler is invoked.
    public final int kind;
    /**
     * Argument roles differ by kind. For kind 2, first is the error type and second the fragment;
     * for kind 3, first is the model; for kind 5, first is the binding.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind is fixed at 5. The binding goes into first and the model into second, matching the
     * default branch's casts.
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
        switch (this.kind) {
            case 0:
                // Each branch's casts must match what was stored for that kind, or the click
                // throws ClassCastException.
                WebinarCommentItemDelegateAdapter.ReplyAdapter.ReplyViewHolder.onReplyMoreOptionsClicked((WebinarCommentItemDelegateAdapter) first, (WebinarReplyUiModel) second, (WebinarReplyItemDelegateAdapterBinding) third, view);
                break;
            case 1:
                WebinarCommentItemDelegateAdapter.ViewHolder.onCommentMoreOptionsClicked((WebinarCommentItemDelegateAdapter) first, (WebinarCommentUiModel) second, (WebinarCommentItemDelegateAdapterBinding) third, view);
                break;
            case 2:
                WebinarDetailFragment.onErrorStateActionClick((WebinarErrorType) first, (WebinarDetailFragment) second, (String) third, view);
                break;
            case 3:
                WebinarListItemDelegateAdapter.ViewHolder.onGrMoreOptionClick((WebinarListItemUiModel) first, (WebinarListItemDelegateAdapter) second, (WebinarListItemDelegateAdapter.ViewHolder) third, view);
                break;
            case 4:
                WebinarReplyItemDelegateAdapter.ViewHolder.onMoreOptionsClick((WebinarReplyItemDelegateAdapter) first, (WebinarReplyUiModel) second, (WebinarReplyItemDelegateAdapterBinding) third, view);
                break;
            // Every kind other than 0–4 reaches here. An unlisted kind given to the general
            // constructor therefore needs the kind-5 argument types.
            default:
                WebinarReplyItemStandaloneDelegateAdapter.ViewHolder.onMoreOptionsClick((WebinarReplyUiModel) second, (WebinarReplyItemStandaloneAdapterBinding) first, (WebinarReplyItemStandaloneDelegateAdapter) third, view);
                return;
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
