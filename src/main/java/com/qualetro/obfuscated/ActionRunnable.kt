/*
 * Holds two values and a selector and, when run, casts the values to the types one handler expects
 * and calls it; the handlers span fragments, view models, adapters, a player activity and the chat
 * SDK. The constructor only stores its arguments, so a wrong pairing of kind and values shows up
 * as a cast exception inside run(), on whatever thread runs it. Several branches unwrap a
 * Ref.ObjectRef and read its element only at run time, so a value stored into the ref after the
 * runnable is built is the one the handler receives. run() keeps no state of its own between
 * calls.
 */
package com.qualetro.obfuscated

import android.widget.EditText
import android.widget.ImageView

import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.IOResponseListener
import com.google.android.material.tabs.TabLayout
import com.qualetro.atomdesign.component.TextView
import com.qualetro.mychat.ui.calender.viewmodel.DcNewCalenderListVM
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.mychat.ui.community.viewmodel.DcCommunityAboutVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.fragment.DoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesNewDetailListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.WebinarSwitchListener
import com.qualetro.mychat.ui.editorchoice.vm.DcEditorChoiceListDetailFragmentVm
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.grandround.fragment.GrandRoundAttachedCardListener
import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment
import com.qualetro.model.DCPaggerDataBModel
import com.qualetro.mychat.ui.onboarding.viewmodel.DCRegisterNumberVM
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.profile.viewModel.DCProfileFragmentVM
import com.qualetro.mychat.ui.profile.viewModel.BlockUnlockResponseListener
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.mychat.ui.share.viewmodel.DCShareConnectionAdapterVM
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.mychat.ui.video_componet.FullScreenListener
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM
import com.qualetro.mychat.ui.video_componet.viewmodel.LiveCommentsSocketListener
import com.qualetro.mychat.viewmodel.DcEditorialChoiceArticleAdapterVM
import com.qualetro.uicomponent.DcVideoPlayer

import kotlin.jvm.internal.Ref

/** Runs one of several posted actions, chosen by [kind], on the two captured values. */
class ActionRunnable(first: Any?, second: Any?, kind: Int) : Runnable {

    /**
     * Picks the branch in run(). Values 0 to 28 other than 2, 7 and 15 each have their own branch,
     * and every other value, negative ones included, takes the last one.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Its type depends on kind. In most branches it is the owning fragment, view model or SDK. In
     * kinds 5, 6, 16 to 19, 21, 23, 24, 28 and the last branch it is the payload instead.
     */
    @JvmField
    val first: Any? = first

    /**
     * Kinds 3, 25 and 26 pass it on uncast, so null or any type reaches the handler. Every
     * other kind casts it to a non-null type and throws on a mismatch or on null.
     */
    @JvmField
    val second: Any? = second

    /**
     * Each branch makes one handler call and returns, so nothing runs after the when.
     */
    override fun run() {
        when (kind) {
            0 -> {
                DCNewDrugDetailFragment.handleTab(first as DCNewDrugDetailFragment, second as TabLayout.Tab)
                return
            }
            1 -> {
                // The element is read and cast now, not when the runnable was made; a null
                // element, or one that is not a DCToolTips, throws here.
                DCPostingFeedStep1Parent.handleRef(first as DCPostingFeedStep1Parent, (second as Ref.ObjectRef<*>).element as DCToolTips)
                return
            }
            3 -> {
                // second is handed on as is, with no cast in this branch.
                BlockUnlockResponseListener.onSuccessHandler(first as DCProfileFragmentVM, second)
                return
            }
            4 -> {
                // The element is cast to a nullable list, so a null element reaches the handler
                // instead of throwing; the list's element type is not checked, because generics
                // are erased at run time.
                @Suppress("UNCHECKED_CAST")
                DCRegisterNumberVM.handleRef(first as DCRegisterNumberVM,
                        (second as Ref.ObjectRef<*>).element as MutableList<DCPaggerDataBModel?>?)
                return
            }
            5 -> {
                // Unlike kinds 8 to 10, the server info comes first here and the SDK second.
                // Swapping them fails the cast.
                DCSamvaadSDK.handleServerInfo(first as MsgServerInfo, second as DCSamvaadSDK)
                return
            }
            6 -> {
                // Only the List type is checked; its elements go to deliverList unverified.
                DCSamvaadSDK.deliverList(first as List<*>, second as IOResponseListener)
                return
            }
            8 -> {
                // The star projections mean only the raw Topic type is checked.
                DCSamvaadSDK.handleTopic(first as DCSamvaadSDK, second as Topic<*, *, *, *>)
                return
            }
            9 -> {
                DCSamvaadSDK.handleStoredMessage(first as DCSamvaadSDK, second as StoredMessage)
                return
            }
            10 -> {
                DCSamvaadSDK.handleServerData(first as DCSamvaadSDK, second as MsgServerData)
                return
            }
            11 -> {
                DCSamvaadSDK.openGroupDetail(first as DCSamvaadSDK, second as DCSamvaadChatDialogBModel)
                return
            }
            12 -> {
                // second must be a String, so a null message throws rather than reaching
                // handleMessage.
                DCShareConnectionAdapterVM.handleMessage(first as DCShareConnectionAdapterVM,
                        second as String)
                return
            }
            // Same unwrapping as kind 1, but the tooltip goes to an instance method on the
            // fragment instead of a static handler.
            13 -> {
                (first as DCTabListFragment).showTabTooltip((second as Ref.ObjectRef<*>).element as DCToolTips)
                return
            }
            14 -> {
                (first as DCUploadDocumentFragment).setFocus(second as EditText)
                return
            }
            16 -> {
                DcCommunityAboutVM.handleTextView(first as TextView, second as DcCommunityAboutVM)
                return
            }
            17 -> {
                DcDocSubModuleAdapter.bindImage(first as String, second as ImageView)
                return
            }
            18 -> {
                // second is cast before first here and in kinds 19, 21, 27, 28 and the last
                // branch, so when both are wrong the error names the owner's type.
                val viewModel = second as DcDocTalkNewDetailVM
                WebinarSwitchListener.handleSwitchWebinar(first as String, viewModel)
                return
            }
            19 -> {
                val fragment = second as DcDoctalkDetailFragmentNew
                DoctalkDetailListener.updateLiveUsersText(first as String, fragment)
                return
            }
            20 -> {
                // second is unboxed to Int, so a null or non-Int position throws before the scroll
                // call; for example, a stored Long 3L fails even though the number fits.
                DoctalkDetailListener.smoothScrollToPosition(first as DcDoctalkDetailFragmentNew, second as Int)
                return
            }
            21 -> {
                val fragment = second as DcDoctalkDetailSeriesFragmentNew
                DcDoctalkDetailSeriesNewDetailListener.updateLiveUsersText(first as String, fragment)
                return
            }
            22 -> {
                DcDoctalkDetailSeriesNewDetailListener.smoothScrollToItem(first as DcDoctalkDetailSeriesFragmentNew,
                        second as Int)
                return
            }
            23 -> {
                DcEditorChoiceListDetailFragmentVm.handleTextView(first as TextView, second as DcEditorChoiceListDetailFragmentVm)
                return
            }
            24 -> {
                DcEditorialChoiceArticleAdapterVM.handleTextView(first as TextView, second as DcEditorialChoiceArticleAdapterVM)
                return
            }
            25 -> {
                // second goes on uncast, so the handler gets it even when it is null.
                LiveCommentsSocketListener.runCommentViewed(first as DcFullScreenVideoVM, second)
                return
            }
            26 -> {
                // The cast to non-null Any accepts every type but throws on null, unlike kinds 3
                // and 25.
                GrandRoundAttachedCardListener.runAttachCard(first as DcGrandRoundFragment, second as Any)
                return
            }
            27 -> {
                val viewModel = second as DcNewCalenderListVM
                // first goes on uncast; only the view model is type-checked here.
                DcNewCalenderListVM.handleResult(first, viewModel)
                return
            }
            28 -> {
                val activity = second as DcPlayerActivity
                FullScreenListener.applyLiveUsers(first as String, activity)
                return
            }
            else -> {
                // Because this branch also catches the unlisted kinds, a runnable built for 2, 7
                // or 15 runs this player-frame call, and it throws unless first is a DcVideoPlayer
                // and second a DcPlayerActivity.
                val activity = second as DcPlayerActivity
                FullScreenListener.attachPlayerToFrame(first as DcVideoPlayer, activity)
                return
            }
        }
    }
}
