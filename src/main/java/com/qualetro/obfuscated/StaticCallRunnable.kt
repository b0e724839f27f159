/*
 * Provides a single Runnable type whose run calls one of thirty static actions, chosen by an
 * integer selector, using the two stored arguments. Callers can hand this work to anything that
 * accepts a Runnable without defining a separate class for each action. As with the click
 * listener, first and second carry different types for each selector, and the branch's casts are
 * the only contract, so the builder of an instance must match them exactly. No argument is
 * supplied at run time, so everything an action needs must be captured in the two fields when the
 * instance is created.
 */
package com.qualetro.obfuscated

import android.text.Editable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.component.TextView
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildFilterAdp
import com.qualetro.mychat.ui.cme.DCCmeListFragment
import com.qualetro.mychat.ui.cme.`DCCmeListFragment$initWork$1`
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCardVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsViewAllVM
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityAddRemoveUserVM
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityExistingUserVM
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionSubListVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import com.qualetro.mychat.ui.dialog.`DCBottomSheetCountryListFragment$setupRecyclerView$1`
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.dialog.`DCBottomSheetLanguageListFragment$setupDialog$2`
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.qualetro.mychat.ui.dialog.`DCBottomSheetListFragment$setupDialog$2`
import com.qualetro.mychat.ui.event.adapter.DCCalenderListAdapter
import com.qualetro.mychat.ui.event.adapter.`DCCalenderListAdapter$EventCalenderViewHolder$bindView$1`
import com.qualetro.mychat.ui.event.adapter.DCEventDetailAdapter
import com.qualetro.mychat.ui.event.adapter.`DCEventDetailAdapter$EventDetailViewHolder$bindView$1`
import com.qualetro.mychat.ui.event.adapter.`DCEventDetailAdapter$SessionDetailViewHolder$bindView$1`
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.`DCChatGroupEditNameDialogVM$doneClick$1$1`
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment
import com.qualetro.mychat.ui.network.chatq.`DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1`
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.DCChatDialogSamvaadAdapter
import com.qualetro.mychat.ui.onboarding.adapter.DCDynamicViewAdapter
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.mychat.ui.post.`DCMediaFullScreen$onCreateView$7`
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM
import com.qualetro.util.`DCGlobalBindable$bindDocVideoDetailAdapter$5`
import com.qualetro.util.DCGlobalUtil
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.network.`DCNetworkRequest$callService$1`
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.uicomponent.DCSeparator

/**
 * All three fields are fixed at construction, so running the same instance again repeats the same
 * call with the same captured objects. Any different outcome can only come from state inside those
 * objects.
 */
class StaticCallRunnable(val first: Any?, val second: Any?, val selector : Int) : Runnable {
    /**
     * Takes no parameters, so unlike the click listener every branch depends only on first and
     * second.
     */
    override fun run() {

        // Values 0 to 28 select named branches, and every other Int reaches the else branch. For
        // example, selector 30 or -5 ends up casting first to DCNetworkRequest and calling
        // retryAfterSession.
        when(selector){
            // Branches 0 to 2 take the owning bottom-sheet fragment first and a nullable View
            // second, so a null view passes the cast and is handed on as null.
            0 ->
                `DCBottomSheetCountryListFragment$setupRecyclerView$1`.`access$hideKeyboardOnTouch`(first as DCBottomSheetCountryListFragment, second as View?)

            1 ->
                `DCBottomSheetLanguageListFragment$setupDialog$2`.`access$hideKeyboard`(first as DCBottomSheetLanguageListFragment, second as View?)

            2 ->
                `DCBottomSheetListFragment$setupDialog$2`.`access$hideKeyboard`(first as DCBottomSheetListFragment, second as View?)

            3 ->
                `DCCalenderListAdapter$EventCalenderViewHolder$bindView$1`.`access$bindView`(first as DCCalenderListAdapter, second as DCCalenderListAdapter.EventCalenderViewHolder)

            // first must be a non-null String, so a null first throws at the cast before
            // displayImage runs. The DCImageView may be null.
            4 ->
                DCChannelChildFilterAdp.`access$displayImage`(first as String, second as DCImageView?)

            5 ->
                DCChatDialogSamvaadAdapter.`access$removeTimer`(first as DCChatDialogSamvaadAdapter, second as String)

            6 ->
                `DCChatGroupEditNameDialogVM$doneClick$1$1`.`access$applyNewName`(first as DCChatGroupEditNameDialogVM, second as String?)

            // second is a nullable Boolean, so null reaches the handler unchanged.
            7 ->
                `DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1`.`access$applyDisableSendMessageView`(first as DCChatMessageFragment, second as Boolean?)

            8 ->
                `DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1`.`access$applyGroupDescription`(first as VxCard, second as DCChatMessageFragment)

            // This branch reads second before first: the fragment is stored in second and the
            // String in first. That is the reverse of branch 8, where the VxCard is first.
            9 ->
                `DCChatMessageFragment$registerListerForSamvaad$samvaadChatMessageUpdateListener$1`.`access$updateGroupNameLabel`(second as DCChatMessageFragment, first as String)

            // TextView here is the com.qualetro.atomdesign component imported above, not
            // android.widget.TextView, which branches 24 and 25 spell out in full. Passing a plain
            // Android TextView fails this cast, and the same holds for branches 13 and 19.
            10 ->
                DCCmeDetailVM.`access$setSpecialityTags`(first as DCCmeDetailVM, second as TextView)

            // second is the Ref.ObjectRef box itself, not the View inside it, so the handler sees
            // whatever the box holds when run executes rather than what it held when this Runnable
            // was built.
            11 ->
                `DCCmeListFragment$initWork$1`.`access$showTooltip`(first as DCCmeListFragment, second as Ref.ObjectRef<View>)

            // Branches 12 and 14 to 17 share one shape: the view model comes first and a nullable
            // Editable second, so a null Editable still reaches the handler.
            12 ->
                DCCommunityAddRemoveUserVM.`access$resetOffsetAndSearch`(first as DCCommunityAddRemoveUserVM, second as Editable?)

            13 ->
                DCCommunityCardVM.`access$applySpecialityTags`(first as TextView, second as DCCommunityCardVM)

            14 ->
                DCCommunityDoctorsVM.`access$onAfterTextChanged`(first as DCCommunityDoctorsVM, second as Editable?)

            15 ->
                DCCommunityDoctorsViewAllVM.`access$afterTextChangedDelegate`(first as DCCommunityDoctorsViewAllVM, second as Editable?)

            16 ->
                DCCommunityExistingUserVM.`access$runAfterTextChanged`(first as DCCommunityExistingUserVM, second as Editable?)

            17 ->
                DCConnectionSubListVM.`access$relayTypeOnSearch`(first as DCConnectionSubListVM, second as Editable?)

            18 ->
                DCDynamicViewAdapter.MyViewHolder.`access$handleUploadClick`(first as DCUploadDocAdapterPVM, second as DCDynamicViewAdapter.MyViewHolder)

            19 ->
                DCEditorChoiceAdapterVM.`access$setTaggedSpecialityView`(first as TextView, second as DCEditorChoiceAdapterVM)

            // Branches 20 and 21 both take the holder first and DCEventDetailMainAdapterPVM
            // second, while branch 3 takes the adapter first and the holder second.
            20 ->
                `DCEventDetailAdapter$EventDetailViewHolder$bindView$1`.`access$bindView`(first as DCEventDetailAdapter.EventDetailViewHolder, second as DCEventDetailMainAdapterPVM)

            21 ->
                `DCEventDetailAdapter$SessionDetailViewHolder$bindView$1`.`access$bindView`(first as DCEventDetailAdapter.SessionDetailViewHolder, second as DCEventDetailMainAdapterPVM)

            // Both the RecyclerView and the DCSeparator are cast to non-null types, so either
            // being null throws before the handler runs.
            22 ->
                DCFragmentFeedDetail.`access$scrollToSeparator`(first as RecyclerView, second as DCSeparator)

            23 ->
                `DCGlobalBindable$bindDocVideoDetailAdapter$5`.`access$applyLikeCountVisibility`(first as DcDocTalkDetailAdapterPVM, second as DcDocVideoDetailAdapterBinding)

            // Branches 24 and 25 cast first to the platform android.widget.TextView. The text in
            // branch 24 may be null, but the OnGlobalDataListener in branch 25 may not.
            24 ->
                DCGlobalUtil.`access$setTextValue`(first as android.widget.TextView, second as String?)

            25 ->
                DCGlobalUtil.`access$setDataListener`(first as android.widget.TextView, second as OnGlobalDataListener)

            26 ->
                DCMediaFullScreen.`access$scrollToInitialPosition`(first as DCMediaFullScreen, second as LinearLayoutManager)

            // first is a nullable Int, so a null page value passes the cast, and the fragment
            // comes second.
            27 ->
                `DCMediaFullScreen$onCreateView$7`.`access$applyPageSelection`(first as Int?, second as DCMediaFullScreen)

            // Needs a non-null AppCompatActivity and BottomSheetDialogFragment. The else branch
            // that follows receives every selector not listed above.
            28 ->
                DCNavigateTo.`access$navigateTo`(first as AppCompatActivity, second as BottomSheetDialogFragment)

            else ->
                `DCNetworkRequest$callService$1`.`access$retryAfterSession`(first as DCNetworkRequest, second as DCNetworkRequest.IOnResponse)
        }

    }
}
