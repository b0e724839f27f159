/*
 * Holds three values and an integer selector, and on each click casts those values to the types
 * one of 30 handlers expects, then calls that handler with them and the clicked View as its last
 * argument. Selectors 0 through 28 each name a handler, and any other number runs the final else
 * branch. The slot order changes between branches: slot first carries a view holder in some, and a
 * UI model or an adapter in others. Whoever builds a listener must match the selector's layout
 * exactly, or the cast throws ClassCastException at click time.
 */
package com.qualetro.obfuscated

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qualetro.atomdesign.component.TextView
import com.qualetro.dcCustomViews.model.Info
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeFive
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeFour
import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.feature.composite.cme.model.CmeCreditPointUiModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.CmeModuleItemUiModel
import com.qualetro.feature.composite.cme.model.CmeParentModulesListItemUiModel
import com.qualetro.feature.composite.cme.model.CmeWantToSeeMoreByDateUiModel
import com.qualetro.feature.composite.cme.model.DocumentRequiredUiModel
import com.qualetro.feature.composite.cme.view.adapters.CmeCompletedListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeWantToSeeMoreByDateDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.DocumentRequiredDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.module.CmeModuleItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.module.CmeParentModulesListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment
import com.qualetro.feature.composite.databinding.CmeCompletedListItemLayoutBinding
import com.qualetro.feature.composite.databinding.CmeListSingleItemLayoutBinding
import com.qualetro.feature.composite.databinding.RegisterMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.editorchoice.GREditorChoiceCaseUiModel
import com.qualetro.feature.composite.webinar.adapters.ContentTypeItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.model.ContentTypeItemUiModel
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnMediaAdpListner
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapter
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapterPVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.event.adapter.DCEventScheduleAdapter
import com.qualetro.mychat.ui.event.onlineEventModel.Hall
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventScheduleModel
import com.qualetro.mychat.ui.feed.adapter.DCFeedMoreAdapter
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.newpost.adapters.DQPostingOptionAdapter
import com.qualetro.mychat.ui.newpost.adapters.DQPostingOptionUiModel
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.`DCGlobalBindable$bindVideoMediaModel$2`
import kotlin.jvm.internal.Ref

/** Click listener that forwards the click to one of several handlers, chosen by [selector]. */
public class ViewClickDispatcher2(
    @JvmField public val first: Any?,
    @JvmField public val selector: Int,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?
) : View.OnClickListener {
    /**
     * Null slot values pass every cast as null and reach the handler unchanged; only a non-null
     * value of the wrong type fails. The view parameter is forwarded as received, even when it is
     * null.
     */
    override fun onClick(view: View?) {
        when (selector) {
            // The dialog travels in slot third, so the handler receives the same AlertDialog
            // reference the listener was built with.
            0 -> AlertDialogUtil.onChannelDialogClick(
                first as DCChannelBModel?, second as OnDialogYesNoListener?, third as AlertDialog?, view
            )
            // Branches 1 through 11 target adapters and a fragment from the cme package; in this
            // one the layout binding sits between the holder and its adapter.
            1 -> CmeCompletedListItemDelegateAdapter.ViewHolder.onCompletedItemClick(
                first as CmeCompletedListItemDelegateAdapter.ViewHolder?,
                second as CmeCompletedListItemLayoutBinding?, third as CmeCompletedListItemDelegateAdapter?, view
            )
            // Here the UI model leads and the holder comes second, the reverse of branches 1 and
            // 5.
            2 -> CmeCreditPointDelegateAdapter.ViewHolder.onCreditPointClick(
                first as CmeCreditPointUiModel?, second as CmeCreditPointDelegateAdapter.ViewHolder?,
                third as CmeCreditPointDelegateAdapter?, view
            )
            // Slot first is a Ref.LongRef, a mutable box, so the handler can read or change a long
            // shared with anything else holding the same box.
            3 -> CmeDetailFragment.onActionButtonClick(
                first as Ref.LongRef?, second as CmeDetailFragment?, third as CmeDetailUiModel?, view
            )
            // Same fragment class as branch 3, but the fragment moves to slot third and the
            // register-me stub binding takes slot second.
            4 -> CmeDetailFragment.onRegisterMeClick(
                first as CmeDetailUiModel?, second as RegisterMeLayoutViewStubBinding?, third as CmeDetailFragment?, view
            )
            // Holder, model, adapter: the order that branches 7, 10, 11 and 28 and the else branch
            // also use.
            5 -> CmeListItemDelegateAdapter.ViewHolder.onListItemClick(
                first as CmeListItemDelegateAdapter.ViewHolder?, second as CmeAllTabListUiModel?,
                third as CmeListItemDelegateAdapter?, view
            )
            // Slot first must be the atomdesign component TextView, not android.widget.TextView,
            // so a plain platform TextView fails this cast.
            6 -> CmeListSingleItemDelegateAdapter.ViewHolder.onTextClick(
                first as TextView?, second as CmeListSingleItemLayoutBinding?,
                third as CmeListSingleItemDelegateAdapter?, view
            )
            // Shares adapter and holder types with branch 6 but carries a product model in place
            // of a text view and a binding.
            7 -> CmeListSingleItemDelegateAdapter.ViewHolder.onProductClick(
                first as CmeListSingleItemDelegateAdapter.ViewHolder?, second as CmeListProductUiModel?,
                third as CmeListSingleItemDelegateAdapter?, view
            )
            // Adapter first and holder last, the reverse of the order branch 10 uses.
            8 -> CmeModuleItemDelegateAdapter.ViewHolder.onModuleItemClick(
                first as CmeModuleItemDelegateAdapter?, second as CmeModuleItemUiModel?,
                third as CmeModuleItemDelegateAdapter.ViewHolder?, view
            )
            // Model, adapter, holder; branches 12, 13 and 21 follow the same order.
            9 -> CmeParentModulesListItemDelegateAdapter.ViewHolder.onParentModuleClick(
                first as CmeParentModulesListItemUiModel?, second as CmeParentModulesListItemDelegateAdapter?,
                third as CmeParentModulesListItemDelegateAdapter.ViewHolder?, view
            )
            10 -> CmeWantToSeeMoreByDateDelegateAdapter.ViewHolder.onSeeMoreClick(
                first as CmeWantToSeeMoreByDateDelegateAdapter.ViewHolder?, second as CmeWantToSeeMoreByDateUiModel?,
                third as CmeWantToSeeMoreByDateDelegateAdapter?, view
            )
            // Laid out like branch 5, with a webinar content-type model in slot second.
            11 -> ContentTypeItemDelegateAdapter.ViewHolder.onContentTypeClick(
                first as ContentTypeItemDelegateAdapter.ViewHolder?, second as ContentTypeItemUiModel?,
                third as ContentTypeItemDelegateAdapter?, view
            )
            // Branches 12 and 13 take the same model and adapter types and differ only in the
            // holder class, so the selector alone decides which handler runs.
            12 -> DCCommunityAdapter.PublicCommunityListViewHolder.onCommunityClick(
                first as DCCommunityInfo?, second as DCCommunityAdapter?,
                third as DCCommunityAdapter.PublicCommunityListViewHolder?, view
            )
            13 -> DCCommunityAdapter.PublicCommunityViewAllViewHolder.onViewAllCommunityClick(
                first as DCCommunityInfo?, second as DCCommunityAdapter?,
                third as DCCommunityAdapter.PublicCommunityViewAllViewHolder?, view
            )
            // Slot first is passed uncast as Any?, so any value reaches the handler; branch 23
            // does the same.
            14 -> DCCommunityUserAdapter.CommunityUserListViewHolder.onUserClick(
                first, second as DCCommunityUserAdapterPVM?,
                third as DCCommunityUserAdapter.CommunityUserListViewHolder?, view
            )
            // Branches 15 to 18 all take the dialog adapter's parent view model, the adapter and
            // one of its four holder types, in that order.
            15 -> DCDialogAdapter.CommunityViewHolder.onCommunityItemClick(
                first as DCDialogAdapterPVM?, second as DCDialogAdapter?, third as DCDialogAdapter.CommunityViewHolder?, view
            )
            16 -> DCDialogAdapter.MyNewSpecilityViewHolder.onSpecialityItemClick(
                first as DCDialogAdapterPVM?, second as DCDialogAdapter?,
                third as DCDialogAdapter.MyNewSpecilityViewHolder?, view
            )
            17 -> DCDialogAdapter.MyViewHolder.onItemClick(
                first as DCDialogAdapterPVM?, second as DCDialogAdapter?, third as DCDialogAdapter.MyViewHolder?, view
            )
            18 -> DCDialogAdapter.SpecialityViewHolder.onSpecialityClick(
                first as DCDialogAdapterPVM?, second as DCDialogAdapter?, third as DCDialogAdapter.SpecialityViewHolder?, view
            )
            // Adapter, holder, then the schedule model; branch 20 keeps this order with a Hall in
            // place of the schedule model.
            19 -> DCEventScheduleAdapter.DaysTimeViewHolder.onScheduleClick(
                first as DCEventScheduleAdapter?, second as DCEventScheduleAdapter.DaysTimeViewHolder?,
                third as OnlineEventScheduleModel?, view
            )
            20 -> DCEventScheduleAdapter.MedCompanyViewHolder.onHallClick(
                first as DCEventScheduleAdapter?, second as DCEventScheduleAdapter.MedCompanyViewHolder?,
                third as Hall?, view
            )
            21 -> DCFeedMoreAdapter.CommunityViewHolder.onCommunityClick(
                first as DCCommunityInfo?, second as DCFeedMoreAdapter?, third as DCFeedMoreAdapter.CommunityViewHolder?, view
            )
            // Backticks let Kotlin refer to a class whose name contains $ signs; slot third here
            // is a plain String.
            22 -> `DCGlobalBindable$bindVideoMediaModel$2`.onVideoMediaClick(
                first as DCMediaListAdpPVM?, second as OnMediaAdpListner?, third as String?, view
            )
            23 -> DCSearchUserAdapter.ViewUserCommunity.onUserCommunityClick(
                first, second as DCSearchUserAdapter.ViewUserCommunity?, third as DCSearchUserAdapter?, view
            )
            // Holder, adapter, then model, unlike the holder, model, adapter order of branch 5.
            24 -> DQPostingOptionAdapter.PostingOptionViewHolder.onPostingOptionClick(
                first as DQPostingOptionAdapter.PostingOptionViewHolder?, second as DQPostingOptionAdapter?,
                third as DQPostingOptionUiModel?, view
            )
            // Slot third is a Function1 with star-projected types, so the cast accepts any
            // one-argument function; branch 26 does the same for the type-four card.
            25 -> DcCustomCardSingleLayoutTypeFive.onCardClick(
                first as Info?, second as DcCustomCardSingleLayoutTypeFive?, third as Function1<*, *>?, view
            )
            26 -> DcCustomCardSingleLayoutTypeFour.onCardClick(
                first as Info?, second as DcCustomCardSingleLayoutTypeFour?, third as Function1<*, *>?, view
            )
            // Model, holder, adapter: the same order branch 2 uses.
            27 -> DocumentRequiredDelegateAdapter.ViewHolder.onVerificationButtonClicked(
                first as DocumentRequiredUiModel?, second as DocumentRequiredDelegateAdapter.ViewHolder?,
                third as DocumentRequiredDelegateAdapter?, view
            )
            // Last explicit selector; every value above 28 or below 0 reaches the else branch that
            // follows.
            28 -> GREditorChoiceArticleDelegateAdapter.ViewHolder.onVerifyMaskClicked(
                first as GREditorChoiceArticleDelegateAdapter.ViewHolder?, second as GREditorChoiceArticleUiModel?,
                third as GREditorChoiceArticleDelegateAdapter?, view
            )
            else -> GREditorChoiceCaseDelegateAdapter.ViewHolder.onCaseClick(
                first as GREditorChoiceCaseDelegateAdapter.ViewHolder?, second as GREditorChoiceCaseUiModel?,
                third as GREditorChoiceCaseDelegateAdapter?, view
            )
        }
    }
}
