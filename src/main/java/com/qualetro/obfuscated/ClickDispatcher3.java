package com.qualetro.obfuscated;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.qualetro.feature.composite.databinding.FragmentWebinarEditCommentBottomSheetBinding;
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerBottomSheetBinding;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailBottomSheetHeaderItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoTopicCoveredDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarSuggestedQuestionsSimpleAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailBottomSheetHeaderItemUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

import kotlin.jvm.functions.Function1;

/**
 * Multi-role onClick listener for the webinar screens.
 *
 * <p>Holds two captured values and forwards {@code onClick(view)} to the
 * handler selected by {@link #mode}.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /** Selects the handler that receives the click. */
    public final int mode;

    /**
     * Second captured value. Its runtime type must match the cast used by the handler for the
     * current mode, or onClick throws ClassCastException.
     */
    public final Object secondary;

    /**
     * First captured value. Like secondary, its expected type depends on mode, so callers must
     * pass a value and a mode that agree.
     */
    public final Object primary;

    /**
     * Fixes mode at 1, so this instance always routes to handleViewHolderClicked.
     */
    public ClickDispatcher3(RecyclerView.ViewHolder holder, WebinarAutoplayManager manager) {
        mode = 1;
        this.secondary = holder;
        this.primary = manager;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts both values to the types its handler expects. The argument order varies:
        // case 0 passes primary first, while case 1 passes secondary first.
        switch (mode) {
            case 0: {
                WebinarAutoplayManager.handleClickWithCallback((WebinarAutoplayManager) this.primary, (Function1) this.secondary, v);
                return;
            }
            case 1: {
                // Here the second value is the view holder and the first the owning manager.
                WebinarAutoplayManager owningManager = (WebinarAutoplayManager) this.primary;
                WebinarAutoplayManager.handleViewHolderClicked((RecyclerView.ViewHolder) this.secondary, owningManager, v);
                return;
            }
            case 2: {
                WebinarDetailBottomSheetHeaderItemDelegateAdapter.ViewHolder.onHeaderItemClicked((WebinarDetailBottomSheetHeaderItemDelegateAdapter.ViewHolder) this.primary, (WebinarDetailBottomSheetHeaderItemUiModel) this.secondary, v);
                return;
            }
            case 3: {
                WebinarDetailCommentsItemDelegateAdapter.ViewHolder.onCommentInputClicked((WebinarDetailCommentsItemDelegateAdapter) this.primary, (TextInputEditText) this.secondary, v);
                return;
            }
            case 4: {
                // Unlike most cases, the model is the first value here and the fragment the
                // second.
                WebinarDetailFragment.onNotifyMeClicked((NotifyMeUiModel) this.primary, (WebinarDetailFragment) this.secondary, v);
                return;
            }
            case 5: {
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.onWebinarInfoClicked((WebinarDetailInfoItemDelegateAdapter) this.primary, (WebinarUiModel) this.secondary, v);
                return;
            }
            case 6: {
                WebinarDetailInfoTopicCoveredDelegateAdapter.ViewHolder.onTopicCoveredHolderClicked((WebinarDetailInfoTopicCoveredDelegateAdapter.ViewHolder) this.primary, (WebinarDetailInfoTopicCoveredUiModel) this.secondary, v);
                return;
            }
            case 7: {
                WebinarDetailInfoTopicCoveredDelegateAdapter.ViewHolder.onTopicCoveredItemClicked((WebinarDetailInfoTopicCoveredDelegateAdapter) this.primary, (WebinarDetailInfoTopicCoveredUiModel) this.secondary, v);
                return;
            }
            case 8: {
                WebinarEditCommentBottomSheetFragment.onEditCommentClicked((FragmentWebinarEditCommentBottomSheetBinding) this.primary, (WebinarEditCommentBottomSheetFragment) this.secondary, v);
                return;
            }
            case 9: {
                // Both values come from the adapter side here: the holder first and its adapter
                // second.
                WebinarHorizontalListDelegateAdapter.ViewHolder.onHorizontalListClicked((WebinarHorizontalListDelegateAdapter.ViewHolder) this.primary, (WebinarHorizontalListDelegateAdapter) this.secondary, v);
                return;
            }
            case 10: {
                WebinarReplyItemStandaloneDelegateAdapter.ViewHolder.onReplyClicked((WebinarReplyItemStandaloneDelegateAdapter) this.primary, (WebinarReplyUiModel) this.secondary, v);
                return;
            }
            case 11: {
                WebinarSpeakerBottomSheetFragment.onSpeakerClicked((FragmentWebinarSpeakerBottomSheetBinding) this.primary, (WebinarSpeakerBottomSheetFragment) this.secondary, v);
                return;
            }
        }
        // Reached for any mode outside 0 to 11, negative values included. Such instances therefore
        // need an adapter as primary and a String as secondary.
        WebinarSuggestedQuestionsSimpleAdapter.ViewHolder.onSuggestedQuestionClicked((WebinarSuggestedQuestionsSimpleAdapter) this.primary, (String) this.secondary, v);
    }

    /**
     * Arguments come in primary, secondary, mode order, not in field declaration order. Passing
     * mode 1 gives the same routing as the two-argument constructor.
     */
    public ClickDispatcher3(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }
}
