package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.cme.VideoPlayerDetailView;
import com.qualetro.feature.composite.grandround.fragments.TabWithToolbarFragment;
import com.qualetro.feature.composite.topic.adapters.TopicItemDelegateAdapter;
import com.qualetro.feature.composite.topic.adapters.TopicListDelegateAdapter;
import com.qualetro.feature.composite.topic.model.TopicListUiModel;
import com.qualetro.feature.composite.topic.model.TopicUiModel;
import com.qualetro.feature.composite.webinar.adapters.SingleCommentItemAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarBottomSheetSpeakerDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.fragment.WebinarListingFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarEditCommentBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment;
import com.qualetro.feature.composite.webinar.screens.credits.WebinarCreditsExampleFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailBottomSheetFragment;
import com.qualetro.feature.composite.webinar.views.WebinarNudgeTypeOne;
import com.qualetro.feature.composite.webinar.views.WebinarNudgeTypeThree;
import com.qualetro.feature.composite.webinar.views.WebinarNudgeTypeTwo;
import com.qualetro.feature.composite.webinar.views.WebinarTopicsCoveredView;

/**
 * One click listener class shared by many screens. `kind` picks the handler and `target` is cast
 * to the type that handler expects. A mismatched pair is not caught at construction; it throws
 * ClassCastException only when the view is clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so a listener's behaviour is fixed once built. Any kind outside 0 to
     * 22, and 1 and 2, negative values included, fall to the read-more handler.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                SingleCommentItemAdapter.ViewHolder.handleCommentClick((SingleCommentItemAdapter.ViewHolder) this.target, view);
                return;
            case 3:
                StyledPlayerControlView.b((StyledPlayerControlView) this.target, view);
                return;
            case 4:
                TabWithToolbarFragment.onBackClick((TabWithToolbarFragment) this.target, view);
                return;
            case 5:
                // For this kind, the target is itself a View.OnClickListener rather than a view or
                // fragment, so any listener can be passed.
                ToolbarV2.debounceClick((View.OnClickListener) this.target, view);
                return;
            case 6:
                // The target here is the row's TopicUiModel, not the view holder; the handler
                // receives the bound item data.
                TopicItemDelegateAdapter.ViewHolder.handleClick((TopicUiModel) this.target, view);
                return;
            case 7:
                // As in kind 6, the target is the model (TopicListUiModel), not the holder.
                TopicListDelegateAdapter.ViewHolder.handleTopicListClick((TopicListUiModel) this.target, view);
                return;
            case 8:
                VideoPlayerDetailView.onPlayButtonClick((VideoPlayerDetailView) this.target, view);
                return;
            case 9:
                // Kind 9 expects the adapter while kind 10 expects the view holder, though both
                // handlers are declared on the ViewHolder. Swapping the two kinds throws
                // ClassCastException on click.
                WebinarBottomSheetSpeakerDelegateAdapter.ViewHolder.onViewAllClick((WebinarBottomSheetSpeakerDelegateAdapter) this.target, view);
                return;
            case 10:
                WebinarBottomSheetSpeakerDelegateAdapter.ViewHolder.onArrowClick((WebinarBottomSheetSpeakerDelegateAdapter.ViewHolder) this.target, view);
                return;
            case 11:
                WebinarCreditsExampleFragment.onBackClicked((WebinarCreditsExampleFragment) this.target, view);
                return;
            case 12:
                WebinarDetailBottomSheetFragment.dismissOnCrossClick((WebinarDetailBottomSheetFragment) this.target, view);
                return;
            case 13:
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.webinar_run_init$lambda$0((WebinarDetailInfoItemDelegateAdapter.ViewHolder) this.target, view);
                return;
            case 14:
                WebinarEditCommentBottomSheetFragment.webinar_editcomment_onClick((WebinarEditCommentBottomSheetFragment) this.target, view);
                return;
            case 15:
                // The target is the adapter, not its ViewHolder, even though the handler lives in
                // the ViewHolder class.
                WebinarHorizontalListItemDelegateAdapter.ViewHolder.handleMaskButtonClick((WebinarHorizontalListItemDelegateAdapter) this.target, view);
                return;
            case 16:
                WebinarListingFragment.onBackButtonClick((WebinarListingFragment) this.target, view);
                return;
            case 17:
                WebinarLiveCommentBottomSheetFragment.onCloseClicked((WebinarLiveCommentBottomSheetFragment) this.target, view);
                return;
            case 18:
                WebinarNudgeTypeOne.onCloseClick((WebinarNudgeTypeOne) this.target, view);
                return;
            case 19:
                WebinarNudgeTypeThree.onCloseClick((WebinarNudgeTypeThree) this.target, view);
                return;
            case 20:
                WebinarNudgeTypeTwo.onCloseClick((WebinarNudgeTypeTwo) this.target, view);
                return;
            case 21:
                WebinarSpeakerListBottomSheetFragment.onCloseClick((WebinarSpeakerListBottomSheetFragment) this.target, view);
                return;
            case 22:
                WebinarSuggestionBottomSheetFragment.onCloseClick((WebinarSuggestionBottomSheetFragment) this.target, view);
                return;
            // This branch catches every unlisted kind. A mistyped kind runs the read-more handler
            // instead of failing, so a cast error here usually means the kind was wrong.
            default:
                WebinarTopicsCoveredView.onReadMoreClick((WebinarTopicsCoveredView) this.target, view);
                return;
        }
    }
}
