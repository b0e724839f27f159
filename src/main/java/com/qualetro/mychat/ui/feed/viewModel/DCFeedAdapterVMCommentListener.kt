/*
 * Applies comment, reply and like events to the feed item held by the view model. Each handler
 * works on a copy of the model's comment list and writes the result back. Comment add, edit and
 * remove store the copy in commentsArray, then run improveCommentList off the main thread and
 * deliver the result to a consumer on the main thread. Reply, like and reply-count events publish
 * the copy as vm.listComment through the adapter's commentListFetched. Comment-count changes all
 * end in updateCommentCount.
 */
package com.qualetro.mychat.ui.feed.viewModel

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.MiscHelpers2

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGrandRoundGenericListener

// Keeps the feed item's comments and replies in sync with comment events.
class DCFeedAdapterVMCommentListener(private var vm: DCFeedAdapterVM) : OnGenericCommentListener {


    /**
     * Each helper uses a hard cast of vm.bModel to DCFeedBModel, so a model of another type throws
     * ClassCastException; inside Single.fromCallable that becomes an error of the Single and does
     * not reach the consumer.
     */
    companion object {
        fun improveAddedCommentList(vm: DCFeedAdapterVM): DCFeedBModel {
            return onCommentAddedLambda(vm)
        }

        fun improveRemovedCommentList(vm: DCFeedAdapterVM): DCFeedBModel {
            return onCommentRemovedLambda(vm)
        }

        fun improveEditedCommentList(vm: DCFeedAdapterVM): DCFeedBModel {
            return onCommentEditLambda(vm)
        }



        /**
         * All three private variants make the same call, improveCommentList(2); they differ only
         * in which public helper reaches them.
         */
        private fun onCommentAddedLambda(vm: DCFeedAdapterVM): DCFeedBModel {
            var viewModel = vm
            return (viewModel.bModel as DCFeedBModel).improveCommentList(
                2
            )
        }

        private fun onCommentEditLambda(vm: DCFeedAdapterVM): DCFeedBModel {
            var viewModel = vm
            return (viewModel.bModel as DCFeedBModel).improveCommentList(
                2
            )
        }

        private fun onCommentRemovedLambda(vm: DCFeedAdapterVM): DCFeedBModel {
            var viewModel = vm
            return (viewModel.bModel as DCFeedBModel).improveCommentList(
                2
            )
        }





    }

    /**
     * Puts a new comment at the head of the list so it shows first, unless contains (equals-based)
     * already finds it. A non-DCCommentBModel argument or a null commentsArray throws at the cast
     * or the !!.
     */
    override fun onCommentAdded(comment: Any?) {
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        if (!commentsArray?.contains(comment as DCCommentBModel)!!) {
            commentsArray!!.add(0, comment as DCCommentBModel)
        }
        (vm.bModel as? DCFeedBModel)?.commentsArray = commentsArray
        // improveCommentList runs on the io scheduler, and OnCommentAddedConsumer receives the
        // resulting DCFeedBModel on the main thread.
        Single.fromCallable { improveAddedCommentList(vm) }.subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnCommentAddedConsumer(vm))
    }

    /**
     * Replaces the first comment whose commentId matches, keeping its position. An empty list or
     * an unmatched id changes nothing. Example: ids [1,2,3] and an edit for id 2 give index 1, so
     * the list becomes [1, 2', 3].
     */
    override fun onCommentEdit(comment: Any?) {
        val list = ArrayList<Any?>()
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        // The cast throws when commentsArray is null. The copy is edited and then assigned back to
        // the model.
        list.addAll(commentsArray as MutableList<Any>)
        if (!list.isEmpty()) {
            var index = -1
            for (item: Any? in list) {
                index++
                if ((item as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                    list.removeAt(index)
                    list.add(index, comment as DCCommentBModel?)
                    (vm.bModel as? DCFeedBModel)?.commentsArray =
                        list as MutableList<DCCommentBModel>
                    Single.fromCallable { improveEditedCommentList(vm) }.subscribeOn(
                        Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(OnCommentEditConsumer(vm))
                    // Returning at once is needed because the for loop iterates over list itself;
                    // advancing it after removeAt and add would throw
                    // ConcurrentModificationException.
                    return
                }
            }
        }
    }

    /**
     * Removes the first comment with a matching commentId. The decrement of totalComments and the
     * call to updateCommentCount run after the loop. Example: a total of 5 becomes 4.
     */
    override fun onCommentRemoved(comment: Any?) {
        val list = ArrayList<Any?>()
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(commentsArray as MutableList<Any>)
        if (!list.isEmpty()) {
            var index = -1
            for (item: Any? in list) {
                index++
                if ((item as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                    list.removeAt(index)
                    (vm.bModel as? DCFeedBModel)?.commentsArray =
                        list as MutableList<DCCommentBModel>
                    // The rebuilt model goes to OnCommentRemovedConsumer on the main thread, which
                    // is also given this listener.
                    Single.fromCallable { improveRemovedCommentList(vm) }.subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(OnCommentRemovedConsumer(vm, this))
                    // break leaves the loop before the modified list's iterator is advanced again.
                    break
                }
            }
        }
        (vm.bModel as? DCFeedBModel)?.totalComments = (vm.bModel as? DCFeedBModel)?.totalComments?.minus(1) ?: 0
        // Routes the new total through updateCommentCount, so the model, the item UI and the
        // update listener refresh together.
        this.updateCommentCount((vm.bModel as? DCFeedBModel)?.totalComments)
    }

    /**
     * Swaps one reply inside a parent comment, with both matched by commentId. list holds the same
     * comment objects as commentsArray, so setting element.commentReply also changes the model's
     * comment.
     */
    override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {
        val list = ArrayList<Any?>()
        val mutableList =
            (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(mutableList as MutableList<Any>)
        list.iterator().let {
            var index = -1
            while (it.hasNext()) {
                index++
                val element = (it.next() as DCCommentBModel)
                if (element.commentId == commentId) {
                    val updatedReplies = ArrayList<Any?>()
                    val replyArray =
                        element.commentReply
                    updatedReplies.addAll(replyArray as MutableList<DCCommentBModel>)
                    updatedReplies.iterator().let {
                        var replyIndex = -1
                        while (it.hasNext()) {
                            replyIndex++
                            val reply = it.next() as DCCommentBModel
                            // Only the first matching reply is replaced, at its old position; an
                            // unmatched reply leaves everything unchanged and publishes nothing.
                            if (reply.commentId == (updatedReply as DCCommentBModel).commentId) {
                                updatedReplies.removeAt(replyIndex)
                                updatedReplies.add(replyIndex, updatedReply as DCCommentBModel?)
                                element.commentReply = updatedReplies as MutableList<DCCommentBModel>
                                element.updateReplyViewMore()
                                list.removeAt(index)
                                list.add(index, element)
                                // The old listComment is cleared before being replaced. list is a
                                // separate ArrayList, so the clear does not empty the data just
                                // built.
                                vm.listComment?.clear()
                                vm.listComment = list as MutableList<Any>?
                                (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                                return
                            }
                        }
                    }
                }
            }
            return
        }
    }

    /**
     * Removes one reply from the parent comment and updates the parent's total with
     * MiscHelpers2.subtractInt(1, total). The total update, updateReplyViewMore and the republish
     * run after the reply loop ends.
     */
    override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {
        val list = ArrayList<Any?>()
        val mutableList =
            (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(mutableList as MutableList<Any>)
        list.iterator().let {
            var index = -1
            while (it.hasNext()) {
                index++
                val element = (it.next() as DCCommentBModel)
                if (element.commentId == commentId) {
                    val updatedReplies = ArrayList<Any?>()
                    val replyArray =
                        element.commentReply
                    updatedReplies.addAll(replyArray as MutableList<DCCommentBModel>)
                    updatedReplies.iterator().let {
                        var replyIndex = -1
                        while (it.hasNext()) {
                            replyIndex++
                            val reply = it.next() as DCCommentBModel
                            if (reply.commentId == (updatedReply as DCCommentBModel).commentId) {
                                updatedReplies.removeAt(replyIndex)
                                // The old reply list is cleared before the reference switches to
                                // the copy. The copy already holds the remaining replies, so none
                                // are lost.
                                element.commentReply?.clear()
                                element.commentReply = updatedReplies as MutableList<DCCommentBModel>
                                break
                            }
                        }
                        // A null totalCommentReply stays null because let is skipped.
                        element.totalCommentReply = element.totalCommentReply?.let { totalCommentReply-> MiscHelpers2.subtractInt(1, totalCommentReply)}
                        element.updateReplyViewMore()

                        list.removeAt(index)
                        list.add(index, element)
                        vm.listComment?.clear()
                        vm.listComment = list as MutableList<Any>?
                        (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                        return
                    }
                }
            }
            return
        }
    }

    /**
     * Puts the reply at the head of the parent's reply list so it shows first. If commentReply is
     * null, the safe call skips the add, but the list is still republished.
     */
    override fun replyAdded(commentId: Int?, reply: Any?) {
        val list = ArrayList<Any?>()
        val mutableList =
            (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(mutableList as MutableList<Any>)
        if (!list.isEmpty()) {
            var index = -1
            for (item: Any? in list) {
                index++
                val replyObj = item as DCCommentBModel
                if (replyObj.commentId == commentId) {
                    list.removeAt(index)
                    replyObj.commentReply?.add(0, reply as DCCommentBModel)
                    list.add(index, replyObj)
                    (vm.bModel as? DCFeedBModel)?.commentsArray?.clear()
                    (vm.bModel as? DCFeedBModel)?.commentsArray =
                        list as MutableList<DCCommentBModel>
                    // commentsArray was cleared only after it had been copied into list, so the
                    // copy keeps every comment when it becomes both the model's array and
                    // listComment.
                    vm.listComment?.clear()
                    vm.listComment = list as MutableList<Any>?
                    (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                    return
                }
            }
        }
    }

    /**
     * Stores count as totalComments, recomputes the remaining-comment figure and refreshes the
     * item. It forwards count to updateListener only when checkListnerIsValid accepts it. A null
     * count throws at the !! before anything changes.
     */
    override fun updateCommentCount(count: Int?) {

        (vm.bModel as? DCFeedBModel)?.totalComments = count!!
        (vm.bModel as? DCFeedBModel)?.updateRemainingCommentToShow()
        vm.updateUIComponentForComment()
        if (vm.checkListnerIsValid(vm.updateListener)) {
            (vm.updateListener as OnGrandRoundGenericListener).updateCommentCount(count)
        }
    }

    /**
     * When the comment's commentLikeStatus already equals status, it returns without applying
     * count. Example: a stored status of 1 and an event of (1, 10) keep the old total. An event of
     * (0, 10) stores status 0 and total 10, then republishes.
     */
    override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
        var list = ArrayList<Any?>()
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(commentsArray as MutableList<Any>)
        list.iterator().let {
            var index = -1
            while (it.hasNext()) {
                index++
                val element = (it.next() as DCCommentBModel)
                if (element.commentId == commentId) {
                    if (element.commentLikeStatus==status){
                        return
                    }
                    list.removeAt(index)
                    element.commentLikeStatus = status
                    element.totalCommentLike = count
                    list.add(index, element)
                    vm.listComment?.clear()
                    vm.listComment = list as MutableList<Any>?
                    (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                    return

                }
            }
            return
        }
    }

    /**
     * Sets the matching comment's reply total to count and republishes the list. It then raises
     * the feed's totalComments by one, for example from 7 to 8, and passes the new total to
     * updateCommentCount.
     */
    override fun updateReplyCount(commentId: Int?, count: Int?) {
        var list = ArrayList<Any?>()
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(commentsArray as MutableList<Any>)
        if (!list.isEmpty()) {
            var index = -1
            for (item: Any? in list) {
                index++
                val replyObj = item as DCCommentBModel
                if (replyObj.commentId == commentId) {
                    replyObj.totalCommentReply = count
                    list.removeAt(index)
                    list.add(index, replyObj)
                    (vm.bModel as? DCFeedBModel)?.commentsArray?.clear()
                    (vm.bModel as? DCFeedBModel)?.commentsArray =
                        list as MutableList<DCCommentBModel>
                    vm.listComment?.clear()
                    vm.listComment = list as MutableList<Any>?
                    (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                    (vm.bModel as DCFeedBModel).totalComments=(vm.bModel as DCFeedBModel).totalComments+1
                    this.updateCommentCount((vm.bModel as? DCFeedBModel)?.totalComments)
                    return;
                }
            }
        }
    }

    /**
     * Works like updateCommentLikeCount, but for the reply with replyId under the comment with
     * commentId.
     */
    override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {
        var list = ArrayList<Any?>()
        val commentsArray = (vm.bModel as? DCFeedBModel)?.commentsArray
        list.addAll(commentsArray as MutableList<Any>)
        list.iterator().let {
            var index = -1
            while (it.hasNext()) {
                index++
                val element = (it.next() as DCCommentBModel)
                if (element.commentId == commentId) {
                    val updatedReplies = ArrayList<Any?>()
                    val replyArray =
                        element.commentReply
                    updatedReplies.addAll(replyArray as MutableList<DCCommentBModel>)
                    updatedReplies.iterator().let {
                        var replyIndex = -1
                        while (it.hasNext()) {
                            replyIndex++
                            val reply = it.next() as DCCommentBModel
                            if (reply.commentId == replyId) {
                                // A status equal to the stored one returns from the whole method,
                                // so nothing is republished.
                                if (reply.commentLikeStatus==status){
                                    return
                                }
                                updatedReplies.removeAt(replyIndex)
                                reply.totalCommentLike = count
                                reply.commentLikeStatus = status
                                updatedReplies.add(replyIndex, reply as DCCommentBModel?)
                                element.commentReply = updatedReplies as MutableList<DCCommentBModel>
                                element.updateReplyViewMore()
                                list.removeAt(index)
                                list.add(index, element)
                                vm.listComment?.clear()
                                vm.listComment = list as MutableList<Any>?
                                (vm.callBackListener as OnFeedAdapterListener).commentListFetched(vm.listComment as ArrayList<Any>)
                                return
                            }
                        }
                    }
                }
            }
            return
        }
    }
}
