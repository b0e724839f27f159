/*
 * Lets one object serve as any of nine callback types by keeping a single untyped target and a
 * kind number, and every callback casts that target to the type the kind expects and hands it to a
 * handler elsewhere. Nothing besides target and kind is stored, and no callback changes them, so
 * an instance routes the same way for its whole life. Each method reads kind on its own, and no
 * number is listed explicitly in two methods. A kind a method does not list falls into that
 * method's else branch, whose cast throws ClassCastException if the target has some other type.
 * onError, onInitFinished and onScrollChange ignore kind, so for them only the target's type
 * matters.
 */
package com.qualetro.obfuscated

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnFailureListener
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.renvotro.renvotroCamera.internal.manager.CameraOutputModel
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.UserDb
import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.listener.OnBranchNavigationListner
import com.qualetro.listener.OnRealmWorkLIstnerWithData
import com.qualetro.mychat.ui.DCGPSUtils
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag
import com.qualetro.mychat.ui.cme.DCCmeListFragment
import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment
import com.qualetro.mychat.ui.community.viewmodel.DCCreateNewCommunityFragmentVM
import com.qualetro.mychat.ui.connection.DCConnectionRequestSentFragment
import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.dialog.DCDialogListFragment
import com.qualetro.mychat.ui.dialog.DCPreUploadDialog
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEPharmaListingFragment
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment
import com.qualetro.mychat.ui.network.chatsamvaad.viewmodel.DCSamvaadChatDialogDetailSheetVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingGetStartedVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DCRegisterNumberVM
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedStep1VM
import com.qualetro.mychat.ui.post.viewModel.DCPostingFeedVM
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.mychat.ui.profile.viewModel.DCProfileEditFragmentVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM
import com.qualetro.util.DCGlobalUtil
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Shared callback object; [kind] selects which target handler each callback is forwarded to.
 */
public final class CallbackDispatcher(
    public final val `target`: Any,
    public final val kind: Int,
) : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener, RenvotroCamera.CameraCallback,
    NestedScrollView.OnScrollChangeListener, Realm.Transaction, OnFailureListener, Branch.BranchReferralInitListener,
    OnApplyWindowInsetsListener, Realm.Transaction.OnError {
    /**
     * Realm calls this inside a write transaction and commits whatever it writes. Kinds 9, 17, 23,
     * 24 and 25 pick a specific write, and every other kind stores the target as a UserDb.
     */
    public override fun execute(realm: Realm) {
        when (kind) {
            9 -> {
                DCFeedPostingService.deleteFeedAfterComplete(`target` as DCFeedPostingService, realm)
            }
            17 -> {
                DCPostingFeedVM.deleteFeedFromRealm(`target` as Ref.IntRef, realm)
            }
            23 -> {
                DCRealmController.runInsertDocktalk(`target` as DcDocTalkBModel, realm)
            }
            24 -> {
                // insertOrUpdate stores the object, or replaces the stored row that has the same
                // primary key, so running the same kind twice does not add a duplicate row.
                realm.insertOrUpdate(`target` as DCFeedAnalyticsModelDb)
            }
            25 -> {
                // Here the target is a Realm held separately from the transaction's `realm`, and
                // the delete goes through the transaction's `realm`.
                realm.deleteAll()
            }
            else -> {
                // This branch takes every kind not listed above, for example kind 0, so only an
                // instance whose target really is a UserDb may reach it.
                DCRealmController.insertUserDb(`target` as UserDb, realm)
            }
        }
    }

    /**
     * Type arguments are erased at runtime, so the casts to Map<String, Boolean> only check that
     * the result is a Map; a wrong value type fails later, inside the handler.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onActivityResult(result: Any?) {
        // The result arrives as Any?, and a null result throws at the cast to the non-null Map
        // type before any handler runs.
        when (kind) {
            0 -> {
                // Kind 0 casts to a star-projected Map, so this handler gets no promise about key
                // or value types, unlike kinds 1 and 5.
                DCChatMessageFragment.onGalleryPermissionResult(`target` as DCChatMessageFragment, result as Map<*, *>)
            }
            1 -> {
                DCClinicalResourcesDetailFrag.onPermissionResult(`target` as DCClinicalResourcesDetailFrag, result as Map<String, Boolean>)
            }
            5 -> {
                DCCreateNewCommunityFragment.onGalleryPermissionResult(`target` as DCCreateNewCommunityFragment, result as Map<String, Boolean>)
            }
            else -> {
                (`target` as DCPostingFeedStep1Parent).handlePermissionResult(result as Map<String, Boolean>)
            }
        }
    }

    /**
     * The handler's return value goes straight back to the caller, so whatever it leaves
     * unconsumed is what the child views see next.
     */
    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kind 18 calls an instance method and does not pass the view on; the other branch
            // uses a static helper that also gets the view.
            18 -> return (`target` as DCPreUploadDialog).applyToolbarInsets(insets)
            else -> return DCProductFilterDialog.applyEdgeToEdgeInsets(`target` as DCProductFilterDialog, view, insets)
        }
    }

    /**
     * The camera output model goes unchanged to one of six view-model handlers: kinds 6, 16, 20,
     * 22 and 28 each have their own handler, and any other kind goes to the chat-sheet model.
     */
    public override fun onComplete(model: CameraOutputModel) {
        when (kind) {
            6 -> {
                DCCreateNewCommunityFragmentVM.onCameraImageCaptured(`target` as DCCreateNewCommunityFragmentVM, model)
            }
            16 -> {
                DCPostingFeedStep1VM.addCapturedMedia(`target` as DCPostingFeedStep1VM, model)
            }
            20 -> {
                DCProfileEditFragmentVM.onCameraOutputReceived(`target` as DCProfileEditFragmentVM, model)
            }
            22 -> {
                DCProfileFragmentVM.onCameraOutputReceived(`target` as DCProfileFragmentVM, model)
            }
            28 -> {
                DCRegisterNumberVM.handleCapturedImage(`target` as DCRegisterNumberVM, model)
            }
            else -> {
                val viewModel = `target` as DCSamvaadChatDialogDetailSheetVM
                // The same view model is passed both as the receiver and as the first argument of
                // onCameraOutput.
                viewModel.onCameraOutput(viewModel, model)
            }
        }
    }

    /**
     * Kind is not checked here, so any instance registered as a transaction error callback must
     * hold an OnRealmWorkLIstnerWithData target. Otherwise the cast throws while the error is
     * being handled.
     */
    public override fun onError(error: Throwable) {
        DCRealmController.runSaveFeedError(`target` as OnRealmWorkLIstnerWithData, error)
    }

    /**
     * Kind 10 reports the failure to the GPS helper, and any other kind treats it as a failed OTP
     * check in onboarding.
     */
    public override fun onFailure(e: Exception) {
        when (kind) {
            10 -> {
                DCGPSUtils.turnGPSOnFailure(`target` as DCGPSUtils, e)
            }
            else -> {
                DCOnBoardingGetStartedVM.onOtpCheckFailed(`target` as DCOnBoardingGetStartedVM, e)
            }
        }
    }

    /**
     * referringParams and error are both nullable and are passed on as they are, so the handler
     * must deal with either one being missing.
     */
    public override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        DCGlobalUtil.handleBranchInitResult(`target` as OnBranchNavigationListner, referringParams, error)
    }

    /**
     * The refresh callback carries no arguments, so the target alone decides what reloads. Kinds
     * other than 2, 3, 4, 8 and 13 refresh the profile.
     */
    public override fun onRefresh() {
        when (kind) {
            2 -> {
                // Kind 2 resets the shared player state first and then asks for the reload. The
                // view model is nullable here, so when it is null the players are still reset but
                // nothing reloads.
                DCGlobalDataHolder.resetAllPlayers()
                (`target` as DCCmeListFragment).viewModel?.swipeToRefrsh()
            }
            3 -> {
                (`target` as DCConnectionRequestSentFragment).viewModel.swipeToRefrsh()
            }
            4 -> {
                (`target` as DCConnectionSubListFragment).viewModel.swipeToRefrsh()
            }
            8 -> {
                (`target` as DCEPharmaListingFragment).viewModel.swipeToRefrsh()
            }
            13 -> {
                // Unlike kinds 3, 4 and 8, which call the fragment's view model directly, kind 13
                // goes through a static helper that gets the whole fragment.
                DCNewConnectionPendingWithSuggestion.triggerRefresh(`target` as DCNewConnectionPendingWithSuggestion)
            }
            else -> {
                DCProfileFragment.refreshProfile(`target` as DCProfileFragment)
            }
        }
    }

    public override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // All four scroll positions go through in the same order, so the handler can work out the
        // scroll direction itself, for example scrollY 300 against oldScrollY 200 is a downward
        // scroll of 100.
        DCDialogListFragment.onNestedScrollChanged(`target` as DCDialogListFragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
