/*
 * Routes a click to one of thirty handlers, chosen by an integer kind fixed at construction, so
 * one listener class can serve many adapters, view holders, a popup and a dialog. The constructor
 * stores three untyped objects. onClick casts them to the types the chosen handler expects and
 * passes them on, together with the clicked view. Which object sits in which slot changes from
 * kind to kind, so each instance must be built with the argument order its kind needs. A mismatch
 * is only noticed when the view is tapped, as a ClassCastException. Kinds 0 through 28 each have
 * their own case, and every other value falls to the upload handler.
 */
package com.qualetro.obfuscated;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualetro.feature.composite.cme.model.FilterItemUiModel;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.databinding.GrConnectionUserItemLayoutBinding;
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GRFilterListDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrCmeSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrConnectionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateDefaultDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateTwoDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.OnlineEventDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.FeedMetaPreviewUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRCommentUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRFilterUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel;
import com.qualetro.feature.composite.grandround.model.ui.OnlineEventItemUIModel;
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleArticleUiModel;
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceSingleCaseUiModel;
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameMultipleProductUiModel;
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;
import com.qualetro.feature.composite.webinar.adapters.LikeListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileItemCardDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerProfileUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel;
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.adapter.OptionListAdapter;
import com.qualetro.mychat.ui.docktalk.model.livepoll.Option;
import com.qualetro.mychat.ui.onboarding.OtpInputHelper;
import com.qualetro.mychat.ui.profile_nudge.adapter.form.UploadFileFormFieldDelegateAdapter;
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUploadMediaField;
import com.qualetro.mychat.ui.story.data.models.TemplateModel;
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener;
import com.qualetro.mychat.ui.story.ui.StoryTagAndMessageHandler;
import com.qualetro.mychat.ui.story.ui.adapter.TemplateAdapter;

import kotlin.Triple;

/* Shared click listener; kind selects which handler receives the captured values. */
public final class DelegateClickListener3 implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Because it is final, an instance always sends its clicks to
     * the same handler. Any value outside 0 to 28, including a negative one, reaches the default
     * branch.
     */
    public final int kind;

    /**
     * First captured object, and its type depends on kind. For example, it is a view holder in
     * case 0, an adapter in case 2, a ui model in case 13 and a ClipboardManager in case 24.
     */
    public final Object target;

    /**
     * Second captured object. It is usually the bound ui model, but it is an adapter in case 13
     * and in the default branch, and a view holder in cases 20 and 21.
     */
    public final Object item;

    /**
     * Third captured object. Depending on kind, it is the owning adapter, a view holder, a Triple,
     * a nested model, a row binding, a PopupWindow or a Dialog.
     */
    public final Object extra;

    /**
     * The target comes first and the kind second, so the argument order does not match the field
     * order. Nothing is checked or cast here; the objects are stored exactly as passed.
     */
    public DelegateClickListener3(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The kind is read once per click. Each case casts only its own three fields, so an object
        // of the wrong type passed to the constructor fails here and not when the listener is
        // built.
        int i = this.kind;
        // Every case ends with break, so exactly one handler runs per click and its return, if
        // any, is ignored.
        switch (i) {
            case 0:
                // The view holder comes first and the adapter last, the reverse of cases such as 2
                // and 6, which put the adapter first and the holder last.
                GREditorChoiceSingleArticleDelegateAdapter.ViewHolder.onArticleClick((GREditorChoiceSingleArticleDelegateAdapter.ViewHolder) this.target, (GREditorChoiceSingleArticleUiModel) this.item, (GREditorChoiceSingleArticleDelegateAdapter) this.extra, view);
                break;
            case 1:
                GREditorChoiceSingleCaseDelegateAdapter.ViewHolder.onCaseClick((GREditorChoiceSingleCaseDelegateAdapter.ViewHolder) this.target, (GREditorChoiceSingleCaseUiModel) this.item, (GREditorChoiceSingleCaseDelegateAdapter) this.extra, view);
                break;
            case 2:
                GRFeedCommentDelegateAdapter.ViewHolder.onCommentClick((GRFeedCommentDelegateAdapter) this.target, (GRCommentUiModel) this.item, (GRFeedCommentDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 3:
                // The extra is a raw kotlin Triple whose components are neither read nor checked
                // here. It is passed unchanged, just as in the repost cases 9 and 10.
                GRFeedDelegateAdapter.ViewHolder.onFeedClick((GRFeedDelegateAdapter.ViewHolder) this.target, (GRProductFeedUiModel) this.item, (Triple) this.extra, view);
                break;
            case 4:
                // The same meta preview signature serves three adapters, here and in cases 5 and
                // 11. Each one passes its adapter, the feed model and the preview model of the
                // tapped entry.
                GRFeedDelegateAdapter.ViewHolder.onMetaPreviewClick((GRFeedDelegateAdapter) this.target, (GRProductFeedUiModel) this.item, (FeedMetaPreviewUiModel) this.extra, view);
                break;
            case 5:
                GRFeedDelegateAdapterV2.ViewHolder.onMetaPreviewClick((GRFeedDelegateAdapterV2) this.target, (GRProductFeedUiModel) this.item, (FeedMetaPreviewUiModel) this.extra, view);
                break;
            case 6:
                GRFilterListDelegateAdapter.ViewHolder.onFilterClick((GRFilterListDelegateAdapter) this.target, (GRFilterUiModel) this.item, (GRFilterListDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 7:
                GRMediaPreviewDelegateAdapter.ViewHolder.onMediaClick((GRMediaPreviewDelegateAdapter) this.target, (GRMediaPreviewUiModel) this.item, (GRMediaPreviewDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 8:
                GRRepostAdapterV3.RepostViewHolder.onWebinarClick((GRRepostAdapterV3) this.target, (WebinarListItemUiModel) this.item, (GRRepostAdapterV3.RepostViewHolder) this.extra, view);
                break;
            case 9:
                GRRepostDelegateAdapter.ViewHolder.onRepostClick((GRRepostDelegateAdapter.ViewHolder) this.target, (GRProductRepostUiModel) this.item, (Triple) this.extra, view);
                break;
            case 10:
                GRRepostDelegateAdapterV2.ViewHolder.onRepostClick((GRRepostDelegateAdapterV2.ViewHolder) this.target, (GRProductRepostUiModel) this.item, (Triple) this.extra, view);
                break;
            case 11:
                GRRepostFeedDelegateAdapter.ViewHolder.onMetaPreviewClick((GRRepostFeedDelegateAdapter) this.target, (GRProductFeedUiModel) this.item, (FeedMetaPreviewUiModel) this.extra, view);
                break;
            case 12:
                GrCmeSingleItemDelegateAdapter.ViewHolder.onCmeClick((GrCmeSingleItemDelegateAdapter.ViewHolder) this.target, (GRCmeUIModel) this.item, (GrCmeSingleItemDelegateAdapter) this.extra, view);
                break;
            case 13:
                // Unlike its neighbours, this case puts the ui model first and the adapter second,
                // and it passes a row layout binding instead of a view holder as the third value.
                GRConnectionUIModel gRConnectionUIModel = (GRConnectionUIModel) this.target;
                GrConnectionSingleItemDelegateAdapter.ViewHolder.onConnectionClick(gRConnectionUIModel, (GrConnectionSingleItemDelegateAdapter) this.item, (GrConnectionUserItemLayoutBinding) this.extra, view);
                break;
            case 14:
                // Case 14 and case 15 share one adapter and model type. The third value tells them
                // apart: the view holder here, the nested model in case 15.
                GrDocTalkDelegateAdapter.ViewHolder.onDocTalkClick((GrDocTalkDelegateAdapter) this.target, (GRDocTalkUIModel) this.item, (GrDocTalkDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 15:
                // Passing the nested model lets the handler know which nested entry inside the doc
                // talk item was tapped, not just the outer item.
                GrDocTalkDelegateAdapter.ViewHolder.onNestedDocTalkClick((GrDocTalkDelegateAdapter) this.target, (GRDocTalkUIModel) this.item, (GrDocTalkNestedUiModel) this.extra, view);
                break;
            case 16:
                GrGameMultipleItemDelegateAdapter.ViewHolder.onGameClick((GrGameMultipleItemDelegateAdapter) this.target, (GrGameMultipleProductUiModel) this.item, (GrGameMultipleItemDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 17:
                GrHCFTemplateDefaultDelegateAdapter.ViewHolder.onTemplateClick((GrHCFTemplateDefaultDelegateAdapter) this.target, (HCFTemplateDefaultUIModel) this.item, (GrHCFTemplateDefaultDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 18:
                GrHCFTemplateTwoDelegateAdapter.ViewHolder.onTemplateClick((GrHCFTemplateTwoDelegateAdapter) this.target, (HCFTemplateTwoUIModel) this.item, (GrHCFTemplateTwoDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 19:
                // This case has the same adapter-last order as case 0, with the repost holder
                // first and the doc talk model second.
                GrRepostDocTalkDelegateAdapter.ViewHolder.onDocTalkClick((GrRepostDocTalkDelegateAdapter.ViewHolder) this.target, (GRDocTalkUIModel) this.item, (GrRepostDocTalkDelegateAdapter) this.extra, view);
                break;
            case 20:
                // Here the view holder is the second value and the story model the third, so the
                // bound model is not in the item slot for this kind.
                GrStoryItemDelegateAdapter.ViewHolder.onStoryClick((GrStoryItemDelegateAdapter) this.target, (GrStoryItemDelegateAdapter.ViewHolder) this.item, (StoryItemUIModel) this.extra, view);
                break;
            case 21:
                LikeListUserUiModel likeListUserUiModel = (LikeListUserUiModel) this.target;
                // The model comes first and the adapter last, with the view holder in the middle,
                // an order shared only with case 20's holder-in-the-middle layout.
                LikeListItemDelegateAdapter.ViewHolder.onUserClick(likeListUserUiModel, (LikeListItemDelegateAdapter.ViewHolder) this.item, (LikeListItemDelegateAdapter) this.extra, view);
                break;
            case 22:
                OnlineEventDelegateAdapter.ViewHolder.onEventClick((OnlineEventDelegateAdapter) this.target, (OnlineEventItemUIModel) this.item, (OnlineEventDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 23:
                OptionListAdapter.OptionViewHolder.onOptionClick((OptionListAdapter) this.target, (Option) this.item, (OptionListAdapter.OptionViewHolder) this.extra, view);
                break;
            case 24:
                // This is not an adapter click. The clipboard manager, the EditText to fill and
                // the PopupWindow that showed the paste action are handed to the OTP helper.
                OtpInputHelper.onPasteClick((ClipboardManager) this.target, (EditText) this.item, (PopupWindow) this.extra, view);
                break;
            case 25:
                SpeakerProfileItemCardDelegateAdapter.ViewHolder.onSpeakerClick((SpeakerProfileItemCardDelegateAdapter.ViewHolder) this.target, (SpeakerProfileUiModel) this.item, (SpeakerProfileItemCardDelegateAdapter) this.extra, view);
                break;
            case 26:
                SpecialityItemDelegateAdapter.ViewHolder.onSpecialityClick((SpecialityItemDelegateAdapter) this.target, (FilterItemUiModel) this.item, (SpecialityItemDelegateAdapter.ViewHolder) this.extra, view);
                break;
            case 27:
                // A dialog click, carrying the root ConstraintLayout, the tag-and-message listener
                // and the Dialog itself.
                StoryTagAndMessageHandler.onDialogClick((ConstraintLayout) this.target, (StoryTagAndMessageListener) this.item, (Dialog) this.extra, view);
                break;
            case 28:
                // A story template tap in the usual adapter, model, view holder order.
                TemplateAdapter.TemplateViewHolder.onTemplateClick((TemplateAdapter) this.target, (TemplateModel) this.item, (TemplateAdapter.TemplateViewHolder) this.extra, view);
                break;
            default:
                // Catches kind 29 and every other value not matched above. A mistyped kind
                // therefore lands here and fails its casts, unless its objects happen to fit this
                // signature.
                UploadFileFormFieldDelegateAdapter.ViewHolder.onUploadClick((UploadFileFormFieldDelegateAdapter.ViewHolder) this.target, (UploadFileFormFieldDelegateAdapter) this.item, (FormUploadMediaField) this.extra, view);
                break;
        }
    }
}
