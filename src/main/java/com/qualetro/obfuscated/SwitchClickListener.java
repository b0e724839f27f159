/*
 * One View.OnClickListener class serving fifteen handlers across CME, grand-round feed, comment,
 * story and other screens: a creator passes a selector plus four captured objects, and onClick
 * casts those objects back to the types the selected handler expects before calling it with the
 * clicked View. Nothing is checked at construction, because all four slots are typed Object, so a
 * mismatch between selector and captured values only surfaces as a ClassCastException when the
 * user clicks. Each case ends in a static handler call, and the listener keeps no state between
 * clicks.
 */
package com.qualetro.obfuscated;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;
import com.qualetro.feature.composite.databinding.LayoutSingleCommentCardBinding;
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding;
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardView;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostFeedDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding;
import com.qualetro.mychat.parentviewmodel.DCEPharmaParentCardPVM;
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM;
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM;
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter;
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment;
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment$listener$1;
import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment;
import com.qualetro.mychat.ui.onboarding.adapter.DCDynamicViewAdapter;
import com.qualetro.mychat.ui.story.data.models.TagUser;
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener;
import com.qualetro.mychat.ui.story.ui.StoryFragment;
import com.qualetro.mychat.ui.story.ui.StoryTagAndMessageHandler;
import com.qualetro.mychat.ui.video_componet.viewmodel.DcDetailPlayerVM;
import com.qualetro.util.DCGlobalBindable;
import com.qualetro.util.core.network.ErrorData;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared click listener; the type picks which handler receives the four captured values.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selector values 0 to 13 map to their own cases; 14 and any other value, including negatives,
     * fall through to the story message-dialog handler.
     */
    public final int type;
    /**
     * The constructor fills these slots by position (obj to first, obj2 to second, and so on), so
     * the order in which the fields are declared here has no effect.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Arguments must be supplied in the exact order the chosen case casts them; for example, type
     * 0 expects (CmeDetailFragment, String, Button, ErrorData). A null slot passes every cast and
     * reaches the handler as null.
     */
    public SwitchClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 forwards the fragment, a string, the action Button and an ErrorData,
                // along with the clicked view, to the CME detail action handler.
                CmeDetailFragment.onActionButtonClick((CmeDetailFragment) this.first, (String) this.second, (Button) this.third, (ErrorData) this.fourth, view);
                return;
            case 1:
                // Type 1 takes two NotifyMeLayoutViewStubBinding values, from the second and
                // fourth slots, with the adapter in the third; swapping the two bindings raises no
                // cast error, so their order is kept only by the call site.
                CmeListSingleItemDelegateAdapter.ViewHolder viewHolder = (CmeListSingleItemDelegateAdapter.ViewHolder) this.first;
                NotifyMeLayoutViewStubBinding notifyMeLayoutViewStubBinding2 = (NotifyMeLayoutViewStubBinding) this.second;
                CmeListSingleItemDelegateAdapter cmeListSingleItemDelegateAdapter = (CmeListSingleItemDelegateAdapter) this.third;
                NotifyMeLayoutViewStubBinding notifyMeLayoutViewStubBinding3 = (NotifyMeLayoutViewStubBinding) this.fourth;
                CmeListSingleItemDelegateAdapter.ViewHolder.onNotifyMeClick(viewHolder, notifyMeLayoutViewStubBinding2, cmeListSingleItemDelegateAdapter, notifyMeLayoutViewStubBinding3, view);
                return;
            case 2:
                DCDialogListNewBottomSheetFragment dCDialogListNewBottomSheetFragment = (DCDialogListNewBottomSheetFragment) this.first;
                // The second slot must be an Integer and the third a Boolean object; the fourth is
                // forwarded uncast, so any type is accepted there.
                Integer num = (Integer) this.second;
                Boolean bool = (Boolean) this.third;
                DCDialogListNewBottomSheetFragment$listener$1.onItemClick(dCDialogListNewBottomSheetFragment, num, bool, this.fourth, view);
                return;
            case 3:
                // Type 3 puts the upload view model first and the adapter last, with the view
                // holder in the third slot.
                DCDynamicViewAdapter.MyViewHolder.onUploadDocClick((DCUploadDocAdapterPVM) this.first, (List) this.second, (DCDynamicViewAdapter.MyViewHolder) this.third, (DCDynamicViewAdapter) this.fourth, view);
                return;
            case 4:
                // Type 4 forwards the first slot uncast; only the other three slots are
                // type-checked.
                DCGlobalBindable.onDocTalkVideoClick(this.first, (DcDocTalkDetailAdapterPVM) this.second, (DCGlobalBindable) this.third, (DcDocVideoDetailAdapterBinding) this.fourth, view);
                return;
            case 5:
                // Type 5 has two String slots, second and fourth; as with the bindings in type 1,
                // the casts cannot tell them apart.
                DQImageEditBottomSheetFragment.onImageOptionClick((DQImageEditBottomSheetFragment) this.first, (String) this.second, (Integer) this.third, (String) this.fourth, view);
                return;
            case 6:
                // Type 6 likewise has two Integer slots, second and third, whose order is kept
                // only by the creator.
                DcDetailPlayerVM.onPlayerControlClick((DcDetailPlayerVM) this.first, (Integer) this.second, (Integer) this.third, (PlayerControlView) this.fourth, view);
                return;
            case 7:
                DcTabItemAdapter.EPharmaExplandableViewHolder ePharmaExplandableViewHolder = (DcTabItemAdapter.EPharmaExplandableViewHolder) this.first;
                // The second slot stays an Object for the e-pharma card handler.
                Object obj = this.second;
                DcTabItemAdapter dcTabItemAdapter = (DcTabItemAdapter) this.third;
                DCEPharmaParentCardPVM dCEPharmaParentCardPVM2 = (DCEPharmaParentCardPVM) this.fourth;
                DcTabItemAdapter.EPharmaExplandableViewHolder.onEPharmaCardClick(ePharmaExplandableViewHolder, obj, dcTabItemAdapter, dCEPharmaParentCardPVM2, view);
                return;
            case 8:
                // Types 8 and 9 share one slot layout (adapter, product model, GRFeedMetaData,
                // view holder) but target different adapter and view holder classes.
                GRFeedDelegateAdapterV2 gRFeedDelegateAdapterV2 = (GRFeedDelegateAdapterV2) this.first;
                GRProductFeedUiModel gRProductFeedUiModel = (GRProductFeedUiModel) this.second;
                GRFeedMetaData gRFeedMetaData = (GRFeedMetaData) this.third;
                GRFeedDelegateAdapterV2.ViewHolder viewHolder2 = (GRFeedDelegateAdapterV2.ViewHolder) this.fourth;
                GRFeedDelegateAdapterV2.ViewHolder.onProductFeedClick(gRFeedDelegateAdapterV2, gRProductFeedUiModel, gRFeedMetaData, viewHolder2, view);
                return;
            case 9:
                GRRepostAdapterV3 gRRepostAdapterV3 = (GRRepostAdapterV3) this.first;
                GRProductRepostUiModel gRProductRepostUiModel = (GRProductRepostUiModel) this.second;
                GRFeedMetaData gRFeedMetaData2 = (GRFeedMetaData) this.third;
                GRRepostAdapterV3.RepostViewHolder repostViewHolder = (GRRepostAdapterV3.RepostViewHolder) this.fourth;
                GRRepostAdapterV3.RepostViewHolder.onProductRepostClick(gRRepostAdapterV3, gRProductRepostUiModel, gRFeedMetaData2, repostViewHolder, view);
                return;
            case 10:
                // Type 10 differs from type 8: the product model comes first and the adapter
                // second.
                GRProductFeedUiModel gRProductFeedUiModel2 = (GRProductFeedUiModel) this.first;
                GRRepostFeedDelegateAdapter gRRepostFeedDelegateAdapter = (GRRepostFeedDelegateAdapter) this.second;
                Button button = (Button) this.third;
                GRRepostFeedDelegateAdapter.ViewHolder.onProductFeedButtonClick(gRProductFeedUiModel2, gRRepostFeedDelegateAdapter, button, (GRRepostFeedDelegateAdapter.ViewHolder) this.fourth, view);
                return;
            case 11:
                // Types 11 to 13 each need four concrete types in the order cast here; type 12's
                // second slot is a Kotlin Function1 callback handed to the comment handler.
                GrDocTalkDelegateAdapterV2.ViewHolder.onDocTalkClick((GrDocTalkDelegateAdapterV2) this.first, (GRDocTalkUIModel) this.second, (GrDocTalkDelegateAdapterV2.ViewHolder) this.third, (GrDocTalkNestedUiModel) this.fourth, view);
                return;
            case 12:
                SingleCommentCardView.onCommentClick((SingleCommentCardView) this.first, (Function1) this.second, (WebinarCommentUiModel) this.third, (LayoutSingleCommentCardBinding) this.fourth, view);
                return;
            case 13:
                StoryFragment.onTagUserClick((StoryFragment) this.first, (TagUser) this.second, (TextView) this.third, (Resources) this.fourth, view);
                return;
            default:
                // Reached for type 14 or any unlisted value; a listener built with a wrong
                // selector lands here and fails on the ConstraintLayout cast unless its first slot
                // happens to be one.
                StoryTagAndMessageHandler.onMessageDialogClick((ConstraintLayout) this.first, (EditText) this.second, (StoryTagAndMessageListener) this.third, (Dialog) this.fourth, view);
                return;
        }
    }
}
