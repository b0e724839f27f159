/*
 * Relays view-model events for a doctalk detail screen onto the fragment's RecyclerView adapter
 * and view binding. Each callback from OnDoctalkNewDetailListener reads the fragment's viewModel,
 * adapter and binding, then does one of three things: passes items, comments, polls or the footer
 * to the adapter, toggles view visibility, or scrolls the list. Some state lives in global
 * DCGlobalDataHolder flags for webinar, Agora and picture-in-picture behaviour, which initPlayers
 * reads and sets. Companion helpers take the fragment explicitly, so posted runnables can call
 * them.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCPIPControl
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Holds one fragment and reaches its views only through nullable binding and adapter, so those
 * steps are skipped when either is null. Callbacks that use !! on viewModel values require those
 * values to be set.
 */
class DoctalkDetailListener(private val fragment: DcDoctalkDetailFragmentNew) : OnDoctalkNewDetailListener {

    companion object {
        /**
         * Jumps without animation to viewModel.commentStartingPosition, which must be non-null;
         * binding is not null-checked before the call.
         */
        private fun scrollToCommentStart(fragment: DcDoctalkDetailFragmentNew) {
            fragment.binding.let {
                fragment.let {
                    it.binding?.recyclerView?.scrollToPosition(it.viewModel?.commentStartingPosition!!)
                }
            }
        }

        /**
         * The layout is hidden when the text is empty or any activity is in PIP mode. For example,
         * "12" with no PIP shows the layout with count "12". Both text views are set in every
         * case, even when the layout is hidden.
         */
        fun updateLiveUsersText(liveUsers: String?, fragment: DcDoctalkDetailFragmentNew) {
            if (DCValidation.isInputPurelyEmpty(liveUsers)) {
                fragment.binding?.layoutLiveUsers?.visibility = View.GONE
            } else {
                if (DCGlobalDataHolder.isAnyActivityInPipMode) {
                    fragment.binding?.layoutLiveUsers?.visibility = View.GONE
                } else {
                    fragment.binding?.layoutLiveUsers?.visibility = View.VISIBLE
                }
            }
            fragment.binding?.textViewLive?.setText(fragment.viewModel?.liveTextOnly)
            fragment.binding?.textViewCount?.setText(liveUsers)
        }

        /**
         * Requires a non-null position; does nothing when binding or recyclerView is null.
         */
        fun smoothScrollToPosition(fragment: DcDoctalkDetailFragmentNew, integer: Int?) {
            fragment.binding?.let {
                fragment.binding?.recyclerView?.apply {
                    smoothScrollToPosition(integer!!)
                }
            }
        }
    }

    /**
     * Refreshes the analytic data from the view model before the adapter inserts the list at the
     * position.
     */
    override fun onItemAdded(position: Int?, list: MutableList<Any>?) {
        DcDoctalkDetailFragmentNew.TAG
        fragment.apply {
            analytic?.apply {
                data = fragment.viewModel?.analyticData
            }
            adapter?.addItem(position, list)
        }
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Does nothing; status and text are ignored.
     */
    override fun onDownloadWork(status: Boolean?, text: String?) {
    }

    /**
     * recyclerviewInit runs before the adapter is used; if adapter is still null afterwards, the
     * model is not added.
     */
    override fun loadDetailModel(data: DcDocTalkBModel) {
        fragment.apply {
            recyclerviewInit()
            adapter?.addDetailModel(data)
        }
    }

    /**
     * The status argument is ignored; the icon comes from viewModel.bookmarkDrawable, which must
     * be non-null.
     */
    override fun updateBookmark(status: Boolean?) {
        fragment.apply {
            binding?.toolbar?.iconGenericMiddle?.visibility = View.VISIBLE
            binding?.toolbar?.iconGenericMiddle?.setImageResource(viewModel?.bookmarkDrawable!!)
        }
    }

    override fun onDetailFetched() {
        fragment.apply {
            recyclerviewInit()
            adapter?.updateList(viewModel?.listData)
        }
    }

    /**
     * Only DCCommentBModel items trigger the posted-comment call. screenType 27 routes insertion
     * to the webinar-specific adapter method. When the first comment is visible, the jump to the
     * comment start is posted with a 100 ms delay, so it runs after this insert returns.
     */
    override fun onNewCommentAdded(position: Int?, item: Any?) {
        DcDoctalkDetailFragmentNew.TAG
        fragment.apply {
            (item as? DCCommentBModel)?.let { sendDoctalkFeedStyleCommentPostedPurple(it) }
            if (screenType != null && screenType == 27) {
                adapter?.addForWebinarItem(position, item)
            } else {
                adapter?.addItem(position, item)
            }

            if (isFirstCommentVisible) {
                binding?.recyclerView?.postDelayed({ scrollToCommentStart(fragment) }, 100)
            }
        }
    }

    /**
     * Uses the same screenType 27 routing as onNewCommentAdded. The cast requires a non-null list.
     */
    override fun onCommentListAdded(position: Int?, list: List<Any>?) {
        fragment.apply {
            if (screenType != null && screenType == 27) {
                adapter?.addForWebinarList(position, list as MutableList<Any>)
            } else {
                adapter?.addList(position, list as MutableList<Any>)
            }
        }
    }

    /**
     * Comments are placed starting at the view model's commentStartingPosition.
     */
    override fun updateCommentsOnly(list: ArrayList<Any>) {
        fragment.apply {
            adapter?.addForcommentList(viewModel?.commentStartingPosition, list)
        }
    }

    /**
     * Does nothing.
     */
    override fun onShowMoreData() {

    }

    /**
     * Switches to the UI thread of ApplicationLifecycleManager.mActivity before touching views, so
     * callers on other threads can use it.
     */
    override fun updateLiveUsers(liveUsers: String?) {
        DcDoctalkDetailFragmentNew.TAG

        ApplicationLifecycleManager.mActivity.runOnUiThread {
            updateLiveUsersText(liveUsers, fragment)
        }
    }

    /**
     * Passes the view model's current listData along with the range so the adapter can work from
     * it.
     */
    override fun onItemRemovedRange(position: Int?, lastPosition: Int?) {
        fragment.apply {
            adapter?.removeItemRange(position, lastPosition, viewModel?.listData)
        }
    }

    override fun onItemRemoved(position: Int?) {
        fragment.apply {
            adapter?.removeItem(position)
        }
    }

    override fun removeComment(model: Any, commentStartPosition: Int, listData: MutableList<Any>) {
        fragment.apply {
            adapter?.removeComment(model, commentStartPosition, listData)
        }
    }

    /**
     * Sets the global maximized-click flag first. It then sets up the ExoPlayer area, the Agora
     * PIP button and the static media image from viewModel, which must be non-null.
     */
    override fun initPlayers(isEnabled: Boolean?) {
        DCGlobalDataHolder.setMaximizedClick(true)

        DcDoctalkDetailFragmentNew.TAG

        fragment.viewModel!!.let { viewModel ->
            viewModel.isVideoTypeAgora

            DcDoctalkDetailFragmentNew.TAG
            viewModel.isToShowExoPlayer()

            // Only sets the flag to true for live webinars; it is never cleared here.
            if (viewModel.isLiveWebinar == true) {
                DCGlobalDataHolder.isWebinarLiveAgoraType = true
            }

            // ExoPlayer branch: a live webinar shows the PIP tutorial only when isWebinarType is
            // set. Otherwise the tutorial shows only for a DcDocTalkBModel whose videoStatus is
            // "end". relativePlayer is visible in this branch and gone otherwise.
            if (viewModel.isToShowExoPlayer() == true) {

                if (viewModel.isLiveWebinar == true) {
                    if (DCGlobalDataHolder.isWebinarType) fragment.handlePipTutorial()
                } else {
                    viewModel.bModel?.let {
                        if (it is DcDocTalkBModel) {
                            if ((it as DcDocTalkBModel?)!!.videoStatus == "end") fragment.handlePipTutorial()
                        }
                    }

                }

                fragment.apply {
                    binding?.relativePlayer?.visibility = View.VISIBLE
                }
            } else {
                fragment.binding?.relativePlayer?.visibility = View.GONE
            }

            // Agora branch: PIP mode is enabled only for a DcDocTalkNewDetailVM holding a
            // DcDocTalkBModel that has not ended, on a webinar. If the channel layout is hidden,
            // the tutorial listener's onBackPressed is then called.
            if (viewModel.isToShowAgoraPlayer() == true) {
                fragment.apply {
                    binding?.btnPipAgora?.visibility = View.VISIBLE
                    if (DCPIPControl.isToShowPIPNewTagAnimation())
                        hidePipNewTagAgoraOnVersionBasis()

                    if (viewModel is DcDocTalkNewDetailVM
                            && viewModel.bModel is DcDocTalkBModel
                            && (viewModel.bModel as DcDocTalkBModel).videoStatus != "end"
                            && DCGlobalDataHolder.isWebinarType) {
                        DCGlobalDataHolder.isToEnablePIPMode = true

                        if (!viewModel.showChannelLayout && DCGlobalDataHolder.getShowTutorialListener() != null) {
                            DCGlobalDataHolder.getShowTutorialListener()?.onBackPressed()
                        }
                    }
                }
            }

            // When isEnabled is false, the player layout is hidden and a still image is shown
            // instead.
            if (isEnabled == true) {
                fragment.binding?.mediaImage?.visibility = View.GONE
            } else {
                fragment.binding?.layoutPlayer?.visibility = View.GONE
                fragment.binding?.mediaImage?.visibility = View.VISIBLE

                // Agora video: ended streams show endImageThumb and set pollTitle to k1813; others
                // show bannerThumb. bModel must be a DcDocTalkBModel for the cast.
                if (viewModel.isVideoTypeAgora) {
                    DcDoctalkDetailFragmentNew.TAG
                    (viewModel.bModel as DcDocTalkBModel).videoStatus
                    if ((viewModel.bModel as DcDocTalkBModel).videoStatus.equals("end")) {

                        DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.endImageThumb, fragment.binding?.mediaImage,
                                R.drawable.ic_doctalk_placeholder)
                        fragment.binding?.pollTitle?.text = DCLocale.getInstance().k1813
                    } else {
                        DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.bannerThumb, fragment.binding?.mediaImage,
                                R.drawable.ic_doctalk_placeholder)
                    }
                } else {

                    DcDoctalkDetailFragmentNew.TAG
                    // Requires isRecordedMediaBlank to be non-null.
                    viewModel?.isRecordedMediaBlank!!
                    // Non-Agora video: besides ended videos, a non-ended one with blank recorded
                    // media also gets endImageThumb and k1813. For example, videoStatus "live"
                    // with blank media shows the end image, not the banner.
                    if ((viewModel.bModel as DcDocTalkBModel).videoStatus.equals("end")) {

                        DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.endImageThumb, fragment.binding?.mediaImage,
                                R.drawable.ic_doctalk_placeholder)
                        fragment.binding?.pollTitle?.text = DCLocale.getInstance().k1813
                    } else {
                        if (viewModel.isRecordedMediaBlank) {

                            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.endImageThumb, fragment.binding?.mediaImage,
                                    R.drawable.ic_doctalk_placeholder)
                            fragment.binding?.pollTitle?.text = DCLocale.getInstance().k1813
                        } else {

                            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel.bannerThumb, fragment.binding?.mediaImage,
                                    R.drawable.ic_doctalk_placeholder)
                        }
                    }

                }
            }
        }

    }

    override fun loadFooterModel(footer: DCFooterModel) {
        fragment.apply {
            adapter?.addFooterModel(footer)
        }
    }

    override fun onListItemupdated(position: Int?, item: Any?) {
        fragment.apply {
            adapter?.updateItem(position, item)
        }
    }

    /**
     * Posting to the RecyclerView queue makes the smooth scroll run after work already queued
     * there.
     */
    override fun scrollToPosition(position: Int?) {
        DcDoctalkDetailFragmentNew.TAG

        fragment.apply {
            binding?.recyclerView?.post {
                smoothScrollToPosition(fragment, position)
            }
        }
    }

    override fun loadPollModel(poll: DCPollParentBModel) {
        fragment.apply {
            adapter?.addPollModel(poll)
        }
    }

    /**
     * Sets keepScreenOn on the root view, so the flag lasts only while that view is attached.
     */
    override fun keepScreenOn(isEnable: Boolean) {
        DcDoctalkDetailFragmentNew.TAG;
        fragment.binding?.root?.keepScreenOn = isEnable
    }

    override fun onListItemAdded(position: Int?, item: Any?) {
        DcDoctalkDetailFragmentNew.TAG

        fragment.apply {
            adapter?.addItem(position, item)
        }
    }

    override fun clearInputedText() {
        fragment.apply {
            binding?.dcComment?.clearCommentBox()
        }
    }

    override fun clearAdapterList() {
        fragment.apply {
            adapter?.clearList()
        }
    }

    /**
     * Does nothing; the flag is ignored.
     */
    override fun enableSendButton(isEnabled: Boolean?) {
    }

    override fun onCommentUpdated(position: Int?, item: Any?) {
    }

    /**
     * The comment type is set before the list is added; commentModelType must be non-null.
     */
    override fun loadCommentList(newList: MutableList<Any>) {
        fragment.apply {
            adapter?.setCommentType(viewModel?.commentModelType!!)
            adapter?.addCommentList(newList)
        }
    }

    /**
     * false hides the subscribe button and true shows it.
     */
    override fun subscribeButtonVisiblity(isVisible: Boolean) {
        fragment.apply {
            if (!isVisible) {
                binding?.subscribeBtn?.visibility = View.GONE
            } else {
                binding?.subscribeBtn?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing.
     */
    override fun showViewMoreComment(isShown: Boolean?) {
    }

}
