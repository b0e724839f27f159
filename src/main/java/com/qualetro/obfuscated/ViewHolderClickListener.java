package com.qualetro.obfuscated;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.qualetro.atomdesign.component.ToolbarV2;
import com.qualetro.feature.composite.dxfeed.adapter.DxFeedDetailHeaderDelegateAdapter;
import com.qualetro.feature.composite.dxfeed.source.SourceItemUiModel;
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;
import com.qualetro.feature.composite.feed.FeedDetailFragment;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.adapter.GRAutoCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRCommunityCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GRNudgeCommunityCarouselDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBannerDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrBigContinueWatchDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrContinueWatchDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRAutoCommentUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRNudgeCommunityCarouselUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GrCommunityUiModel;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFiveUIModel;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFourUIModel;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceArticleUiModel;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceCaseUiModel;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleArticleUiModel;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.DxSourceItemDelegateAdapter;
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM;
import com.qualetro.mychat.ui.cme.adapter.DcQuestionOptionAdapter;
import com.qualetro.mychat.ui.cme.fragment.DcAddSkpPointFragment;
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel;
import com.qualetro.mychat.ui.filter.adapter.FilterCategoryBottomSheetDelegateAdapter;
import com.qualetro.mychat.ui.filter.model.FilterCategoryBottomSheetItemUiModel;
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter;
import com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment;

import java.util.List;

/**
 * One click listener class shared by many screens and list rows. The kind picks the handler, and
 * target and argument are cast to that handler's parameter types on every click. The three
 * constructor values must therefore match the chosen kind.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: obj becomes target, obj2 becomes argument and i
     * becomes kind. A mismatched pair is not caught here. It only fails with a ClassCastException
     * when the view is clicked.
     */
    public ViewHolderClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The pair order is not uniform across cases. Most pass the adapter or fragment as target
        // and the model as argument. Kinds 9, 13, 19, 26 and 27 pass the model first, and kinds
        // 14, 20 and 24 pass the view holder first.
        switch (this.kind) {
            case 0:
                // Kind 0 casts the argument to a raw List, so its element type is not checked
                // here.
                DQPostingOptionBottomSheetFragment.onSubmitClicked((DQPostingOptionBottomSheetFragment) this.target, (List) this.argument, view);
                return;
            case 1:
                DQRepostAdapter.RepostViewHolder.onNotifyMeClick((DQRepostAdapter) this.target, (DcDocTalkBModel) this.argument, view);
                return;
            case 2:
                // Kind 2 carries an ActivityResultLauncher as its argument rather than a UI model.
                DcAddSkpPointFragment.onUploadButtonClick((DcAddSkpPointFragment) this.target, (ActivityResultLauncher) this.argument, view);
                return;
            case 3:
                // Kinds 3 and 4 take the parent view model as target and the option holder as
                // argument.
                DcQuestionOptionAdapter.QUizTextOption.handleItemClick((DCQuestionOptionAdapterPVM) this.target, (DcQuestionOptionAdapter.QUizTextOption) this.argument, view);
                return;
            case 4:
                DcQuestionOptionAdapter.QuizImageOption.handleItemClick((DCQuestionOptionAdapterPVM) this.target, (DcQuestionOptionAdapter.QuizImageOption) this.argument, view);
                return;
            case 5:
                DxFeedDetailHeaderDelegateAdapter.ViewHolder.onSourceTabClick((DxFeedDetailHeaderDelegateAdapter) this.target, (DxFeedUiModel) this.argument, view);
                return;
            case 6:
                // Kind 6 needs a Context as its argument, not a model.
                DxFeedDetailHtmlView.expandReadMore((DxFeedDetailHtmlView) this.target, (Context) this.argument, view);
                return;
            case 7:
                DxSourceItemDelegateAdapter.ViewHolder.onSourceItemClick((DxSourceItemDelegateAdapter) this.target, (SourceItemUiModel) this.argument, view);
                return;
            case 8:
                // Kind 8 passes the ToolbarV2 instead of a model.
                FeedDetailFragment.onBookmarkClicked((FeedDetailFragment) this.target, (ToolbarV2) this.argument, view);
                return;
            case 9:
                FilterCategoryBottomSheetDelegateAdapter.ViewHolder.onItemClick((FilterCategoryBottomSheetItemUiModel) this.target, (FilterCategoryBottomSheetDelegateAdapter) this.argument, view);
                return;
            case 10:
                GRArticleDelegateAdapter.ViewHolder.onArticleMainClick((GRArticleDelegateAdapter) this.target, (GrArticleUiModel) this.argument, view);
                return;
            case 11:
                GRArticleDelegateAdapterNew.ViewHolder.onArticleOptionsClicked((GRArticleDelegateAdapterNew) this.target, (GrArticleUiModel) this.argument, view);
                return;
            case 12:
                GRAutoCommentDelegateAdapter.ViewHolder.onCommentClick((GRAutoCommentDelegateAdapter) this.target, (GRAutoCommentUiModel) this.argument, view);
                return;
            case 13:
                GRCommunityCardDelegateAdapter.ViewHolder.onCardClick((GrCommunityUiModel) this.target, (GRCommunityCardDelegateAdapter.ViewHolder) this.argument, view);
                return;
            case 14:
                GRDrugSampleDelegateAdapter.ViewHolder.onMaskButtonClick((GRDrugSampleDelegateAdapter.ViewHolder) this.target, (GRDrugSampleDelegateAdapter) this.argument, view);
                return;
            case 15:
                GREditorChoiceArticleDelegateAdapter.ViewHolder.onArticleCardClicked((GREditorChoiceArticleDelegateAdapter) this.target, (GREditorChoiceArticleUiModel) this.argument, view);
                return;
            case 16:
                GREditorChoiceCaseDelegateAdapter.ViewHolder.onCaseCardClicked((GREditorChoiceCaseDelegateAdapter) this.target, (GREditorChoiceCaseUiModel) this.argument, view);
                return;
            case 17:
                GREditorChoiceDelegateAdapter.ViewHolder.onEditorChoiceClicked((GREditorChoiceDelegateAdapter) this.target, (GREditorChoiceUiModel) this.argument, view);
                return;
            case 18:
                GREditorChoiceSingleArticleDelegateAdapter.ViewHolder.onRootClick((GREditorChoiceSingleArticleDelegateAdapter) this.target, (GREditorChoiceSingleArticleUiModel) this.argument, view);
                return;
            case 19:
                GRFeedDelegateAdapterV2.ViewHolder.onCommentsClicked((GRProductFeedUiModel) this.target, (GRFeedDelegateAdapterV2) this.argument, view);
                return;
            case 20:
                GRFeedDelegateAdapterV2.ViewHolder.onChannelClicked((GRFeedDelegateAdapterV2.ViewHolder) this.target, (GRFeedDelegateAdapterV2) this.argument, view);
                return;
            case 21:
                GRNudgeCommunityCarouselDelegateAdapter.ViewHolder.onCarouselItemClick((GRNudgeCommunityCarouselDelegateAdapter) this.target, (GRNudgeCommunityCarouselUiModel) this.argument, view);
                return;
            case 22:
                GRRepostArticleDelegateAdapter.ViewHolder.onItemClick((GRRepostArticleDelegateAdapter) this.target, (GrArticleUiModel) this.argument, view);
                return;
            case 24:
                GRRepostDelegateAdapterV2.ViewHolder.onFeedItemClick((GRRepostDelegateAdapterV2.ViewHolder) this.target, (GRProductRepostUiModel) this.argument, view);
                return;
            case 25:
                GrBannerDelegateAdapter.ViewHolder.onBannerClick((GrBannerDelegateAdapter) this.target, (GrBannerUiModel) this.argument, view);
                return;
            case 26:
                GrBigContinueWatchDelegateAdapter.ViewHolder.onCardClick((HCFTemplateFiveUIModel) this.target, (GrBigContinueWatchDelegateAdapter) this.argument, view);
                return;
            case 27:
                GrContinueWatchDelegateAdapter.ViewHolder.onCardClick((HCFTemplateFourUIModel) this.target, (GrContinueWatchDelegateAdapter) this.argument, view);
                return;
            case 28:
                // Kind 28 and the default call the same handler name with the same model type.
                // Only the adapter class differs, so swapping them fails at the target cast.
                GrDocTalkDelegateAdapter.ViewHolder.onVerifyMaskClick((GrDocTalkDelegateAdapter) this.target, (GRDocTalkUIModel) this.argument, view);
                return;
            // Any kind not listed, including 29 and negative values, lands here. An unknown kind
            // does not throw on dispatch; it fails at these casts if its pair has other types.
            default:
                GrDocTalkDelegateAdapterV2.ViewHolder.onVerifyMaskClick((GrDocTalkDelegateAdapterV2) this.target, (GRDocTalkUIModel) this.argument, view);
                return;
        }
    }
}
