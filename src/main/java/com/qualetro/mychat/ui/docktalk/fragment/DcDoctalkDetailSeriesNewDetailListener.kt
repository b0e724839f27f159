/*
 * Receives the view model's detail callbacks for the series screen and applies them to the
 * fragment's adapter, comment box, toolbar and banner. When the detail arrives, through either
 * onDetailFetched or loadDetailModel, recyclerviewInit runs first so the adapter is attached and
 * the toolbar is set before content is added. Item, comment, poll, footer and related-video
 * callbacks go straight to the adapter, and several callbacks do nothing. Scroll and live-user
 * updates are posted to the list's queue or the UI thread.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.view.View

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.utilres.DCValidation

import java.util.ArrayList

class DcDoctalkDetailSeriesNewDetailListener(private val fragment: DcDoctalkDetailSeriesFragmentNew): OnDoctalkNewDetailListener {
    override fun onShowMoreData() {
    }
    override fun onDetailFetched() {
        // The list data is read from the view model only after the views are set up.
        fragment.recyclerviewInit()
        fragment.adapter?.updateList(fragment.viewModel?.listData)
    }

    override fun subscribeButtonVisiblity(isVisible: Boolean) {}
    override fun updateCommentsOnly(listNew: ArrayList<Any>) {

    }

    override fun clearInputedText() {
        fragment.binding?.dcComment?.clearCommentBox()
    }
    override fun onListItemAdded(position: Int?, item: Any?) {
    }

    override fun onNewCommentAdded(position: Int?, data: Any?) {
        fragment.adapter?.addItem(position, data)

        // If the user was looking at the first comment, the list returns to the comment start 100
        // ms after the insert.
        if(fragment.isFirstCommentVisible) {
            fragment.binding?.recyclerView?.postDelayed({ scrollToCommentStart(fragment) }, 100)
        }
    }
    override fun onCommentListAdded(position: Int?, data: List<Any>?) {
        fragment.adapter?.addList(position, data as MutableList<Any>)
    }
    override fun scrollToPosition(position: Int?) {
        fragment.TAG
        // Posted so the scroll runs after any pending layout work. position must be non-null.
        fragment.binding?.recyclerView?.post { smoothScrollToItem(fragment, position) }
    }
    override fun enableSendButton(isEnable: Boolean?) {
    }
    override fun onCommentUpdated(position: Int?, data: Any?) {
    }
    override fun onDownloadWork(status: Boolean?, text: String?) {
    }
    override fun removeComment(detailModel: Any, commentStart: Int, listData: MutableList<Any>) {
        fragment.adapter?.removeComment(detailModel,commentStart,listData)
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun keepScreenOn(isEnable: Boolean) {
    }
    override fun initPlayers(status: Boolean?) {
        // Follows the same banner rule as recyclerviewInit: true hides the banner, while false or
        // null shows it with the thumbnail.
        if (status == true) {
            fragment.binding?.mediaImage?.visibility = View.GONE
        } else {
            fragment.binding?.mediaImage?.visibility = View.VISIBLE
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, fragment.viewModel?.bannerThumb, fragment.binding?.mediaImage, R.drawable.image_placeholder_v1_5_new)
        }

    }

    override fun showViewMoreComment(status: Boolean?) {
    }
    override fun clearAdapterList() {
    }
    override fun onItemAdded(position: Int?, data: MutableList<Any>?) {
        // Refreshes the analytics data before the items are added.
        fragment.analytic?.data = fragment.viewModel?.analyticData
        fragment.adapter?.addItem(position,data)
    }

    override fun onItemRemoved(position: Int?) {
        fragment.adapter?.removeItem(position)
    }

    override fun onItemRemovedRange(positionStart: Int?, itemCount: Int?) {
        // The view model's current list is passed along with the range.
        fragment.adapter?.removeItemRange(positionStart,itemCount,fragment.viewModel?.listData)
    }

    override fun loadRelatedVideos(data: MutableList<Any>) {
        fragment.adapter?.addRelatedVideoList(data)
    }

    override fun onListItemupdated(position: Int?, data: Any?) {
    }

    override fun loadFooterModel(footerModel: DCFooterModel) {
        fragment.adapter?.addFooterModel(footerModel)
    }

    override fun loadCommentList(commentList: MutableList<Any>) {
        fragment.adapter?.addCommentList(commentList)
    }
    companion object{
        fun smoothScrollToItem(fragment: DcDoctalkDetailSeriesFragmentNew,position: Int?){
            fragment.binding?.recyclerView?.smoothScrollToPosition(position!!)
        }
        fun updateLiveUsersText(liveUser: String?,fragment: DcDoctalkDetailSeriesFragmentNew){
            // Blank or empty text hides the live-users layout, and the text is set in both cases.
            if (DCValidation.isInputPurelyEmpty(liveUser))
                fragment.binding?.layoutLiveUsers?.visibility = View.GONE
            else
                fragment.binding?.layoutLiveUsers?.visibility = View.VISIBLE
            fragment.binding?.textViewLive?.text = liveUser
        }
        private fun scrollToCommentStart(fragment: DcDoctalkDetailSeriesFragmentNew){
            // Requires the view model and its commentStartingPosition to be non-null.
            fragment.binding?.recyclerView?.scrollToPosition(fragment.viewModel?.commentStartingPosition!!)
        }
    }

    override fun updateLiveUsers(totalCount: String?) {
        fragment.TAG
        // Runs on the current activity's UI thread, so this callback may arrive on any thread.
        ApplicationLifecycleManager.mActivity.runOnUiThread { updateLiveUsersText(totalCount, fragment) }

    }

    override fun updateBookmark(status:Boolean?) {
        fragment.binding?.toolbar?.iconGenericMiddle?.visibility = View.VISIBLE
        // The drawable comes from the view model, and the status argument is not used.
        fragment.binding?.toolbar?.iconGenericMiddle?.setImageResource(fragment.viewModel?.bookmarkDrawable!!)
    }

    override fun loadPollModel(pollModel: DCPollParentBModel) {
        fragment.adapter?.addPollModel(pollModel)
    }

    override fun loadDetailModel(model: DcDocTalkBModel) {
        // Sets up the views before the detail model is added, as onDetailFetched does.
        fragment.recyclerviewInit()
        fragment.adapter?.addDetailModel(model)
    }
}
