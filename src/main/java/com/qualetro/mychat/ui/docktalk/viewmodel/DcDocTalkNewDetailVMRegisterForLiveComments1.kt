/*
 * Relays socket events for the doc talk detail screen to listeners and to the view model.
 * Comment-received, connect and room-joined events go straight to the globally held live comment
 * listener, if one is set. Like count updates are stored on the view model's DcDocTalkBModel and
 * then passed to the global like count listener, but only for the product on screen. A viewed
 * comment is handled on the UI thread by handleLiveComment. That method parses the payload, drops
 * comments for other products, checks for duplicates on the io scheduler and gives the result to
 * CommentViewedObserver on the main thread.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import kotlin.jvm.internal.Ref
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import src.dcapputils.listener.OnSocketListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVMRegisterForLiveComments1(private val viewModel: DcDocTalkNewDetailVM) :
    OnSocketListener {

    override fun onCommentReceived(comment: Any?) {
        DCGlobalDataHolder.liveCommentCallBackListener?.onCommentReceived(comment)
    }

    override fun onConnect(isConnected: Boolean?) {
        DCGlobalDataHolder.liveCommentCallBackListener?.onConnect(isConnected)
    }

    override fun onRoomJoined(isJoined: Boolean?) {
        DCGlobalDataHolder.liveCommentCallBackListener?.onRoomJoined(isJoined)
    }

    /**
     * Updates for a different product id are ignored. Otherwise the new count, which may be null,
     * is written to the model before the global listener is told, so both hold the same value.
     */
    override fun onLikeCountUpdate(likeCount: Int?, productId: Int) {
        super.onLikeCountUpdate(likeCount, productId)
        viewModel.apply {
            if (productId != (bModel as DcDocTalkBModel).id)
                return
            (bModel as DcDocTalkBModel).also {
                it.likeCount = likeCount
            }
            DCGlobalDataHolder.onLIkeCountUpdateListner?.updateLikeCount(likeCount)
        }
    }

    override fun onCommentViewed(comment: Any?) {
        // Runs on the UI thread of the activity held by ApplicationLifecycleManager, because
        // handleLiveComment reads the view model's state.
        ApplicationLifecycleManager.mActivity.runOnUiThread { handleLiveComment(comment, viewModel) }
    }

    companion object{
        /**
         * Delegates to DcDocTalkBModel.isDuplicateComment. In handleLiveComment it runs on the io
         * scheduler, not the main thread.
         */
        fun isDuplicateLiveComment(viewModel: DcDocTalkNewDetailVM,model : DCCommentBModel) = ( viewModel.bModel as DcDocTalkBModel ).isDuplicateComment(model)

        fun handleLiveComment(data: Any?, viewModel: DcDocTalkNewDetailVM) {
            try {
                // A null payload becomes the text "null", which is not a JSON object. The
                // constructor then throws and the catch below prints it.
                JSONObject(data.toString()).apply {
                    val commentString = optString("data")
                    val model = DCCommentBModel()
                    model.parseComment(commentString.toString(), -1, "add", true)

                    // Ignore comments that belong to another product
                    if (model.parentProductId != (viewModel.bModel as DcDocTalkBModel).id)
                        return
                    // Duplicate check runs off the main thread, the result is handled on it
                    Single.fromCallable{
                            isDuplicateLiveComment(viewModel, model)
                        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                CommentViewedObserver(viewModel, data ?: return, Ref.ObjectRef<DCCommentBModel>().apply { element = model })
                            )
                }
            } catch (e: Throwable) {
                // Failures in parsing, in the product id check or in the bModel cast happen before
                // subscribing, so they are printed here and no observer is created.
                e.printStackTrace()
            }
        }
    }

}
