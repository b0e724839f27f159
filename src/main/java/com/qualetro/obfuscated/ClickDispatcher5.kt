/*
 * Packs a receiver, an argument and a kind into a single View.OnClickListener, so that one of
 * thirty click handlers runs when the view is clicked. onClick reads kind, casts receiver and
 * argument to the types that branch expects, and passes them on with the clicked view. Kinds 0 to
 * 28 each have their own branch, and every other value, including negatives, reaches the else
 * branch. The casts are only checked on click, so a listener built with mismatched objects
 * attaches without error and throws ClassCastException when tapped.
 */
package com.qualetro.obfuscated

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.google.android.exoplayer2.ExoPlayer
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import com.qualetro.atomdesign.component.ToolbarList20
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.feature.composite.bookmark_listing.screens.BookmarksFragment
import com.qualetro.feature.composite.cme.model.CmeFilterBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.CmeParentModulesListSingleItemUiModel
import com.qualetro.feature.composite.cme.model.CmePreviewAnswersUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.view.adapters.CmeCreditPointDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeFilterBottomSheetDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.module.CmeParentModulesListSingleItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnswersDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewQuestionsDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeImageDelegateAdapter
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.databinding.CmeDashboardFragmentBinding
import com.qualetro.feature.composite.databinding.CmeResultCpdViewStubBinding
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.fragments.CmeResultsFragment
import com.qualetro.atomdesign.component.Button
import com.qualetro.feature.composite.webinar.adapters.ActionChipAdapter
import com.qualetro.feature.composite.webinar.adapters.model.ActionChip
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag
import com.qualetro.mychat.ui.cme.adapter.CmeModuleAdapter
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import com.qualetro.mychat.ui.dialog.adapter.DCCountryDialogAdapter
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet
import com.qualetro.mychat.ui.network.chat.group_chat.OnDialogDismissListner
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.DCChatDialogSamvaadAdapter
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.viewmodel.parentviewmodel.DCChatDialogSamvaadAdpPVM
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatmessage.DCChatMessageSamvaadAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Click listener that forwards to one of several click handlers, chosen by [kind].
 */
public class ClickDispatcher5(
  @JvmField val receiver: Any,
  @JvmField val argument: Any,
  @JvmField val kind: Int
) : View.OnClickListener {
  /**
   * v is handed unchanged to every handler and may be null, as the interface allows.
   */
  public override fun onClick(v: View?): Unit {
    when(this.kind) {
      // The roles of receiver and argument are not uniform. In kinds 0, 11 and 14 the adapter is
      // the receiver and the item is the argument. In kind 16 the adapter is the receiver and the
      // view holder is the argument. So check each branch's casts before building a listener for
      // it.
      0 -> ActionChipAdapter.ActionChipViewHolder.onChipClick(receiver as ActionChipAdapter,
          argument as ActionChip, v)
      // Kind 1 holds two Function0 callbacks instead of a UI object, and both are passed to the
      // handler.
      1 -> AlertDialogUtil.runBothCallbacks(receiver as Function0<*>, argument as Function0<*>, v)
      // Kinds 2 to 4 call com.qualetro.util.AlertDialogUtil, a different class from the grandround
      // AlertDialogUtil used by kind 1.
      2 -> com.qualetro.util.AlertDialogUtil.handleTncUpdateClick(receiver as Activity,
          argument as OnDialogDismissListner, v)
      // Kind 3 leaves argument uncast, so any object is accepted for it.
      3 -> com.qualetro.util.AlertDialogUtil.handleNudeRegistrationClick(receiver as AlertDialog, argument, v)
      4 -> com.qualetro.util.AlertDialogUtil.handleCustomChatClick(receiver as ONDilaogYesNoClickListener,
          argument as AlertDialog, v)
      // Kinds 5 and 6 both take a Balloon as argument. They differ only in the listener type of
      // receiver: an overlay click listener in kind 5, a balloon click listener in kind 6.
      5 -> Balloon.e(receiver as OnBalloonOverlayClickListener, argument as Balloon, v)
      6 -> Balloon.b(receiver as OnBalloonClickListener, argument as Balloon, v)
      // Here the toolbar component is the receiver and the fragment is the argument, the reverse
      // of kind 13, where the fragment comes first.
      7 -> BookmarksFragment.onSearchButtonClick(receiver as ToolbarList20,
          argument as BookmarksFragment, v)
      8 ->
          CTInboxBaseMessageViewHolder.a(receiver as CTInboxBaseMessageViewHolder, argument as ExoPlayer, v)
      9 -> CmeCreditPointDelegateAdapter.ViewHolder.onViewCreditsClick(receiver as CmeCreditPointDelegateAdapter.ViewHolder, argument as CmeCreditPointDelegateAdapter, v)
      10 ->
          CmeDashboardFragment.onDashboardClick(receiver as CmeDashboardFragmentBinding,
          argument as CmeDashboardFragment, v)
      11 -> CmeFilterBottomSheetDelegateAdapter.ViewHolder.onFilterClick(receiver as CmeFilterBottomSheetDelegateAdapter,
          argument as CmeFilterBottomSheetItemUiModel, v)
      // Module is fully qualified because it comes from the mychat cme model package rather than
      // the imported cme models.
      12 -> CmeModuleAdapter.ViewHolder.onModuleClick(receiver as CmeModuleAdapter.ViewHolder,
          argument as com.qualetro.mychat.ui.cme.model.Module, v)
      13 -> CmeNextStepFragment.onGoBackClick(receiver as CmeNextStepFragment,
          argument as CmeParentModuleNextStepDataModel, v)
      14 -> CmeParentModulesListSingleItemDelegateAdapter.ViewHolder.onItemClick(receiver as CmeParentModulesListSingleItemDelegateAdapter,
          argument as CmeParentModulesListSingleItemUiModel, v)
      15 -> CmePreviewAnswersDelegateAdapter.ViewHolder.handleArrowClick(receiver as CmePreviewAnswersDelegateAdapter.ViewHolder, argument as CmePreviewAnswersUiModel, v)
      16 -> CmePreviewQuestionsDelegateAdapter.ViewHolder.onEditClick(receiver as CmePreviewQuestionsDelegateAdapter,
          argument as CmePreviewQuestionsDelegateAdapter.ViewHolder, v)
      // Kinds 17 and 19 store a String as receiver and the fragment as argument; any non-String
      // receiver fails the cast on click.
      17 -> CmeQuestionFragment.onErrorRetryClick(receiver as String, argument as CmeQuestionFragment, v)
      18 ->
          CmeQuestionTypeImageDelegateAdapter.ViewHolder.onPreviewClick(receiver as CmeQuestionTypeImageDelegateAdapter, argument as CmeQuestionTypeImageUiModel, v)
      19 ->
          CmeResultBottomSheetFragment.onErrorLayoutClicked(receiver as String, argument as CmeResultBottomSheetFragment, v)
      20 -> CmeResultBottomSheetFragment.forwardCpdBindingClick(receiver as CmeResultCpdViewStubBinding, argument as CmeResultBottomSheetFragment, v)
      21 ->
          CmeResultsFragment.onPatientFormButtonClick(receiver as CmeResultsFragment, argument as Button, v)
      // Kind 22 holds a Ref.BooleanRef, which is a mutable box shared with the code that built the
      // listener. So the flag the handler sees can change between clicks.
      22 ->
          DCBottomSheetCountryListFragment.toggleSearchOrClear(receiver as Ref.BooleanRef,
          argument as DCBottomSheetCountryListFragment, v)
      // Kinds 23 and 25 and the else branch take a parent view model as receiver and a view holder
      // as argument.
      23 -> DCChannelChildAdp.ExploreViewHolder.handleItemClick(receiver as DCChannelChildAdpPVM, argument as DCChannelChildAdp.ExploreViewHolder, v)
      // Kinds 24, 26 and 28 carry an ActivityResultLauncher as argument, each with a different
      // fragment as receiver.
      24 -> DCChatDialogDetailSheet.onChangeImageClicked(receiver as DCChatDialogDetailSheet,
          argument as ActivityResultLauncher<*>, v)
      25 -> DCChatDialogSamvaadAdapter.ChatDialogHolder.onItemClick(receiver as DCChatDialogSamvaadAdpPVM, argument as DCChatDialogSamvaadAdapter.ChatDialogHolder, v)
      26 -> DCChatMessageFragment.onAttachButtonClick(receiver as DCChatMessageFragment,
          argument as ActivityResultLauncher<*>, v)
      27 ->
          DCChatMessageSamvaadAdapter.onRetryImageClick(receiver as DCChatMessageSamvaadAdapter, argument as StoredMessage, v)
      28 -> DCClinicalResourcesDetailFrag.onPlayButtonClicked(receiver as DCClinicalResourcesDetailFrag, argument as ActivityResultLauncher<*>, v)
      else -> DCCountryDialogAdapter.MyViewHolder.onItemClick(receiver as DCDialogAdapterPVM,
          argument as DCCountryDialogAdapter.MyViewHolder, v)
    }
  }
}
