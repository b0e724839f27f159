package com.qualetro.obfuscated;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.qualetro.feature.composite.comment.SmartCommentView;
import com.qualetro.feature.composite.comment.autocomplete.models.CommentUserModel;
import com.qualetro.feature.composite.comment.autocomplete.ui.UserList;
import com.qualetro.feature.composite.databinding.WebinarRegisterDialogBinding;
import com.qualetro.feature.composite.grandround.adapter.GrGameDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateOneDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateThreeDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrHCFTemplateTwoDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrQuickActionSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticDrugItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticNestedDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameMultipleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostDocTalkDelegateAdapter;
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRQuickActionBarItemUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticDrugUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GrGameUiModel;
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel;
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameMultipleProductUiModel;
import com.qualetro.feature.composite.grandround.model.ui.game.GrGameSingleProductUiModel;
import com.qualetro.feature.composite.grandround.model.ui.list.GrTherapeuticNestedUiModel;
import com.qualetro.feature.composite.webinar.adapters.LikeListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.SpeakerProfileItemCardDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.TopicTabItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerProfileUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.TopicTabItemUiModel;
import com.qualetro.feature.composite.webinar.screens.detail.PlaybackSpeed;
import com.qualetro.feature.composite.webinar.screens.detail.PlaybackSpeedAdapter;
import com.qualetro.mychat.databinding.ProfileNudgeFormDialogBinding;
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel;
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel;
import com.qualetro.mychat.ui.profile_nudge.ui.ProfileNudgeFormDialog;
import com.qualetro.mychat.ui.profile_nudge.ui.adapter.MultiTextSearchDropdownAdapter;
import com.qualetro.mychat.ui.story.data.models.TagUser;
import com.qualetro.mychat.ui.story.ui.StoryFragment;
import com.qualetro.mychat.ui.story.ui.adapter.StoryReactionSheetAdapter;
import com.qualetro.mychat.ui.story.ui.adapter.TagUserAdapter;
import com.qualetro.mychat.ui.story.ui.models.StoryReaction;

import src.dcapputils.listener.OnYesNoClickListener;
import src.dcapputils.rguicomponent.aleartDialog.RGAlertDialogUtil;

/**
 * Both stored objects are untyped and each branch casts them. The pair given to the constructor
 * must match the branch its type selects, and a mismatch only fails, with a ClassCastException,
 * when the view is clicked.
 */
public final class DelegateClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * Usually a UI model, but some branches expect a binding, a listener, a context or an adapter
     * here.
     */
    public final Object argument;

    /**
     * Type, target and argument are stored without any check.
     */
    public DelegateClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 28 are listed. Any other value, negative ones included, reaches the default
        // branch.
        switch (this.type) {
            case 0:
                GrGameDelegateAdapter.ViewHolder.onViewAllClick((GrGameDelegateAdapter) this.target, (GrGameUiModel) this.argument, view);
                return;
            case 1:
                GrGameMultipleItemDelegateAdapter.ViewHolder.onPlayNowClick((GrGameMultipleItemDelegateAdapter) this.target, (GrGameMultipleProductUiModel) this.argument, view);
                return;
            case 2:
                GrGameSingleItemDelegateAdapter.ViewHolder.onPlayNowClick((GrGameSingleItemDelegateAdapter) this.target, (GrGameSingleProductUiModel) this.argument, view);
                return;
            case 3:
                // The roles are reversed here: target is the view holder and argument is its
                // adapter. Cases 4, 6 and 21 use the same order.
                GrHCFTemplateOneDelegateAdapter.ViewHolder.onVerifyMaskClick((GrHCFTemplateOneDelegateAdapter.ViewHolder) this.target, (GrHCFTemplateOneDelegateAdapter) this.argument, view);
                return;
            case 4:
                GrHCFTemplateThreeDelegateAdapter.ViewHolder.onOverlayMaskClick((GrHCFTemplateThreeDelegateAdapter.ViewHolder) this.target, (GrHCFTemplateThreeDelegateAdapter) this.argument, view);
                return;
            case 5:
                // Target is the UI model here, not an adapter or a holder.
                GrHCFTemplateTwoDelegateAdapter.ViewHolder.onCardClick((HCFTemplateTwoUIModel) this.target, (GrHCFTemplateTwoDelegateAdapter) this.argument, view);
                return;
            case 6:
                GrHCFTemplateTwoDelegateAdapter.ViewHolder.onMaskButtonClick((GrHCFTemplateTwoDelegateAdapter.ViewHolder) this.target, (GrHCFTemplateTwoDelegateAdapter) this.argument, view);
                return;
            case 7:
                GrQuickActionSingleItemDelegateAdapter.ViewHolder.handleClick((GrQuickActionSingleItemDelegateAdapter) this.target, (GRQuickActionBarItemUIModel) this.argument, view);
                return;
            case 8:
                GrRepostDocTalkDelegateAdapter.ViewHolder.handleItemClick((GrRepostDocTalkDelegateAdapter) this.target, (GRDocTalkUIModel) this.argument, view);
                return;
            case 9:
                GrTherapeuticDrugItemDelegateAdapter.ViewHolder.onItemClick((GrTherapeuticDrugItemDelegateAdapter) this.target, (GRTherapeuticDrugUIModel) this.argument, view);
                return;
            case 10:
                GrTherapeuticNestedDelegateAdapter.ViewHolder.onViewAllClick((GrTherapeuticNestedDelegateAdapter) this.target, (GrTherapeuticNestedUiModel) this.argument, view);
                return;
            case 11:
                LikeListItemDelegateAdapter.ViewHolder.onProfileImageClick((LikeListItemDelegateAdapter) this.target, (LikeListUserUiModel) this.argument, view);
                return;
            case 12:
                // Cases 12 and 13 take the same model type but need different holder classes as
                // target.
                MultiTextSearchDropdownAdapter.DropdownViewHolder.dispatchSelection((MultiTextSearchDropdownAdapter.DropdownViewHolder) this.target, (DropdownUiModel) this.argument, view);
                return;
            case 13:
                MultiTextSearchDropdownAdapter.EnteredViewHolder.dispatchSelection((MultiTextSearchDropdownAdapter.EnteredViewHolder) this.target, (DropdownUiModel) this.argument, view);
                return;
            case 14:
                PlaybackSpeedAdapter.SpeedViewHolder.onSpeedClicked((PlaybackSpeedAdapter) this.target, (PlaybackSpeed) this.argument, view);
                return;
            case 15:
                ProfileNudgeFormDialog.onSubmitClicked((ProfileNudgeFormDialog) this.target, (ProfileNudgeFormDialogBinding) this.argument, view);
                return;
            case 16:
                // Argument is the caller's yes/no listener, not a model, and is passed on together
                // with the dialog.
                RGAlertDialogUtil.onButtonClick((AlertDialog) this.target, (OnYesNoClickListener) this.argument, view);
                return;
            case 17:
                RegisterWebinarFormDialog.onAcceptClicked((RegisterWebinarFormDialog) this.target, (WebinarRegisterDialogBinding) this.argument, view);
                return;
            case 18:
                // Cases 18 and 19 carry another click listener as argument, handed over with the
                // object that receives it.
                SmartCommentView.onSendButtonClick((SmartCommentView) this.target, (View.OnClickListener) this.argument, view);
                return;
            case 19:
                Snackbar.z((Snackbar) this.target, (View.OnClickListener) this.argument, view);
                return;
            case 20:
                SpeakerListItemDelegateAdapter.ViewHolder.onRootClick((SpeakerListItemDelegateAdapter) this.target, (SpeakerListItemUiModel) this.argument, view);
                return;
            case 21:
                SpeakerProfileHorizontalListDelegateAdapter.ViewHolder.onItemClick((SpeakerProfileHorizontalListDelegateAdapter.ViewHolder) this.target, (SpeakerProfileHorizontalListDelegateAdapter) this.argument, view);
                return;
            case 22:
                SpeakerProfileItemCardDelegateAdapter.ViewHolder.onViewDetailClick((SpeakerProfileItemCardDelegateAdapter) this.target, (SpeakerProfileUiModel) this.argument, view);
                return;
            case 23:
                // Target is the tagged user and argument its holder. Case 26 is the reverse, with
                // the adapter first and the user second.
                StoryFragment.onTagUserDismissClick((TagUser) this.target, (StoryTagUserHolder) this.argument, view);
                return;
            case 24:
                // Argument must be a Context, supplied when the listener is created.
                StoryFragment.showOptionsMenu((StoryFragment) this.target, (Context) this.argument, view);
                return;
            case 25:
                StoryReactionSheetAdapter.onReactionClick((StoryReactionSheetAdapter) this.target, (StoryReaction) this.argument, view);
                return;
            case 26:
                TagUserAdapter.TaggedUserViewHolder.onItemClick((TagUserAdapter) this.target, (TagUser) this.argument, view);
                return;
            case 27:
                TopicTabItemDelegateAdapter.ViewHolder.onMainLayoutClicked((TopicTabItemDelegateAdapter.ViewHolder) this.target, (TopicTabItemUiModel) this.argument, view);
                return;
            case 28:
                // Two classes are named UserList. This one comes from the comment autocomplete
                // package. The default branch uses the one under dcCustomViews, with a
                // DCAppUserBModel argument.
                UserList.Adapter.handleItemClick((UserList) this.target, (CommentUserModel) this.argument, view);
                return;
            default:
                com.qualetro.dcCustomViews.autocomplete.ui.UserList.Adapter.onItemClick((com.qualetro.dcCustomViews.autocomplete.ui.UserList) this.target, (DCAppUserBModel) this.argument, view);
                return;
        }
    }
}
