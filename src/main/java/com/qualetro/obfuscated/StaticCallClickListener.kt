/*
 * Turns one View.OnClickListener class into many distinct click handlers. Each instance carries
 * two untyped arguments and an integer selector, and onClick routes the clicked view plus both
 * arguments to the static handler that the selector picks. The same pair of fields means different
 * things for each selector, so whoever builds an instance must pass first and second in exactly
 * the types and order that selector's branch casts them to. Nothing is checked at construction, so
 * a mismatch only surfaces as a cast exception when the user taps the view.
 */
package com.qualetro.obfuscated

import android.app.Dialog
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGlobalCloseListener
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCMediaListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.dialog.DCDialogListNewFragment
import com.qualetro.mychat.ui.dialog.DCVideoQualityDialogAdapter
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.docktalk.DCPollWebinarAdapter
import com.qualetro.mychat.ui.edetailing.adapter.DCEPharmaAdp
import com.qualetro.mychat.ui.event.adapter.DCEventFolderAdp
import com.qualetro.mychat.ui.feed.adapter.DCFeedMoreAdapter
import com.qualetro.mychat.ui.game.fragments.DCGameDetailFragment
import com.qualetro.mychat.ui.game.fragments.DCGameLeaderboardFragment
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.mychat.ui.newpost.adapters.DQDraftAdapter
import com.qualetro.mychat.ui.newpost.adapters.DQMediaListAdapter
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import com.qualetro.mychat.ui.newpost.viewmodel.DQDraftAdapterPVM
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment
import com.qualetro.mychat.ui.onboarding.c.DCProfessionAdp
import com.qualetro.mychat.ui.post.adp.DCMediaHorizontalAdapter
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.search.DCSearchAdapter
import com.qualetro.util.DCDialogUtil
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.`DCGlobalBindable$bindVideoMediaModel$2`
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * The three fields are vals, so one instance always fires the same handler with the same
 * arguments. If it is reused across recycled views, it keeps the objects it was built with, not
 * those of the current bind.
 */
class StaticCallClickListener(val first: Any?, val second: Any?, val selector : Int) : View.OnClickListener {
    /**
     * Runs on each click and forwards the tapped view as the last argument of every branch,
     * including else.
     */
    override fun onClick(view: View) {

        // Selector values 0 through 28 each map to one handler. Any other value, negative or above
        // 28, falls through to else, so selector 29 and selector -1 both reach DQPostFragment's
        // onPdfDocumentClick and its casts.
        when(selector){
            // Selectors 0 to 7 share one shape: first is a DCDialogAdapterPVM, second is the
            // nested DCDialogAdapter holder type named in that branch, and selectItem is called on
            // that holder type. Passing the wrong holder type throws ClassCastException even
            // though all eight branches look alike, and a null first or second throws because both
            // casts are to non-null types.
            0 ->
                DCDialogAdapter.EventDaysViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.EventDaysViewHolder, view)
            1 ->
                DCDialogAdapter.LanguageFullViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.LanguageFullViewHolder, view)
            2 ->
                DCDialogAdapter.MediaDaysViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.MediaDaysViewHolder, view)
            3 ->
                DCDialogAdapter.MediaFullScreenViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.MediaFullScreenViewHolder, view )
            4 ->
                DCDialogAdapter.SavedScreenViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.SavedScreenViewHolder, view)
            5 ->
                DCDialogAdapter.SimpleViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.SimpleViewHolder, view)
            6 ->
                DCDialogAdapter.UniversityViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.UniversityViewHolder, view)
            7 ->
                DCDialogAdapter.UserViewHolder.`access$selectItem`(first as DCDialogAdapterPVM, second as DCDialogAdapter.UserViewHolder, view)
            // Branches 8 and 9 expect a Ref.BooleanRef first, a mutable boolean box shared with
            // the fragment passed second. A plain Boolean fails the cast.
            8 ->
                DCDialogListNewBottomSheetFragment.`access$onSearchIconClicked`(first as Ref.BooleanRef, second as DCDialogListNewBottomSheetFragment, view)
            9 ->
                DCDialogListNewFragment.`access$clearSearchText`(first as Ref.BooleanRef, second as DCDialogListNewFragment, view)
            // second is cast to a nullable Dialog, so null is accepted here, while first must be a
            // non-null OnGlobalCloseListener.
            10 ->
                DCDialogUtil.`access$closeOnGotIt`(first as OnGlobalCloseListener, second as Dialog?, view)
            // first is passed on uncast as Any?, so this branch puts no type on it. Only second
            // must be a DCEPharmaAdp.
            11 ->
                DCEPharmaAdp.MyViewHolder.`access$onLogoClick`(first, second as DCEPharmaAdp, view)
            12 ->
                DCEventFolderAdp.MyViewHolder.`access$handleItemClick`(first as DCDialogAdapterPVM, second as DCEventFolderAdp.MyViewHolder, view)
            13 ->
                DCFeedMoreAdapter.CommunityViewHolder.`access$onPublicCardClick`(first as DCFeedMoreAdapter, second as DCCommunityInfo, view)
            14 ->
                DCGameDetailFragment.`access$onLeaderboardProfileClick`(first as DCGameDetailFragment, second as UserLeaderboard, view)
            // The argument order differs between neighbouring branches: branch 14 takes the
            // fragment first and the UserLeaderboard second, while this branch takes the
            // UserLeaderboard first and the fragment second.
            15 ->
                DCGameLeaderboardFragment.`access$onUserLeaderboardClick`(first as UserLeaderboard, second as DCGameLeaderboardFragment, view)
            16 ->
                DCGlobalBindable.`access$bindUserModelTripleUserName`(first, second as DCUserAdapterPVM, view)
            17 ->
                DCGlobalBindable.`access$bindClinicalResourceListClick`(first as DCClinicalResourcesListAdpPVM, second as String, view)
            // The Boolean type argument of Ref.ObjectRef is erased at run time, so this cast only
            // checks for an ObjectRef. A box holding something other than a Boolean does not fail
            // here.
            18 ->
                `DCGlobalBindable$bindVideoMediaModel$2`.`access$onMuteClick`(first as DCMediaListAdpPVM, second as Ref.ObjectRef<Boolean>, view)
            19 ->
                DCMediaHorizontalAdapter.ViewHolderVideo.`access$onVideoClicked`(first as DCMediaHorizontalAdapter, second as DCMediaHorizontalAdapter.ViewHolderVideo, view)
            // The star-projected input means the cast only checks that first is a one-argument
            // function. Its parameter type is not verified at this point.
            20 ->
                DCOnBoardingGetStartedFragment.`access$onMobileFieldClick`(first as Function1<*, Unit>, second as DCOnBoardingGetStartedFragment, view)
            // second may be null because it is cast to a nullable DCPollAdapterPVM. Branch 26
            // likewise allows a null first.
            21 ->
                DCPollWebinarAdapter.FeedPollViewHolder.`access$onSubmitClick`(first as DCPollWebinarAdapter, second as DCPollAdapterPVM?, view)
            // Branches 22 and 24 take an ActivityResultLauncher second, and its type argument goes
            // unchecked at run time for the same erasure reason as branch 18.
            22 ->
                DCPostingFeedStep1Parent.`access$onGalleryButtonClick`(first as DCPostingFeedStep1Parent, second as ActivityResultLauncher<Any>, view)
            23 ->
                DCProfessionAdp.`access$onItemClick`(first as RecyclerView.ViewHolder, second as DCProfessionAdp, view)
            24 ->
                DCProfileEditFragment.`access$handlePictureClick`(first as DCProfileEditFragment, second as ActivityResultLauncher<Any>, view)
            // first stays Any? here, as in branches 11 and 16, so only the DCFeedAdapterPVM in
            // second is type-checked.
            25 ->
                DCSearchAdapter.FeedViewHolder.`access$onFeedItemClick`(first, second as DCFeedAdapterPVM, view )
            26 ->
                DCVideoQualityDialogAdapter.MyViewHolder.`access$selectItem`(first as DCDialogAdapterPVM?, second as DCVideoQualityDialogAdapter.MyViewHolder, view)
            27 ->
                DQDraftAdapter.MyViewHolder.`access$handleItemClick`(first as DQDraftAdapter, second as DQDraftAdapterPVM, view)
            // Branch 28 takes the holder first and the adapter second, the reverse of branch 19.
            // The else branch below takes the fragment first and passes second uncast, and it is
            // also the target of every unmatched selector.
            28 ->
                DQMediaListAdapter.MediaViewHolder.`access$handleRemoveClick`(first as DQMediaListAdapter.MediaViewHolder, second as DQMediaListAdapter, view)
            else ->
                DQPostFragment.`access$onPdfDocumentClick`(first as DQPostFragment, second, view)
        }
    }
}
