/*
 * Queues "delivered" and "seen" status changes for chat messages and writes them to Realm one pair
 * at a time. Each public entry point adds a message/dialog pair to its queue and starts draining
 * it unless the shared busy flag is set. A drain step writes the oldest pair, then after 50 ms on
 * the main looper removes that pair and moves on. When one queue is empty, the other queue is
 * drained if it has entries.
 */
package com.qualetro.util

import android.os.Handler
import android.os.Looper
import com.qualetro.core.realm.DCRealmController

object DCAsyncToUpdateChat {

    private val TAG = DCAsyncToUpdateChat::class.java.simpleName
    /**
     * LinkedHashSet keeps insertion order, so iterator().next() gives the oldest pending pair.
     * ChatTupple does not override equals, so a repeated message/dialog pair is still added again.
     */
    private var deliveredMapList: MutableSet<ChatTupple>? = LinkedHashSet()
    private var readMapList: MutableSet<ChatTupple>? = LinkedHashSet()

    // Shared by both queues, so only one Realm update runs at a time
    @Transient
    private var isAsyncInProgress = false

    fun updateDelivered(dialogId: String?, messageId: String?) {

        val tupple = ChatTupple(messageId, dialogId)
        deliveredMapList?.add(tupple)
        LogEx.e(TAG, "updateDelivered " + deliveredMapList?.size + " isAsyncInProgress " + isAsyncInProgress)
        if (isAsyncInProgress) {
            return
        }
        doUpdateDelivery()
    }


    private fun doUpdateDelivery() {
        if (deliveredMapList?.iterator()?.hasNext() == true) {
            LogEx.e(TAG, "deliveredMapList?.remaining " + deliveredMapList?.size)
            // The pair stays in the set until the delayed callback removes it, so the same head is
            // never written twice by this step.
            val tupple = deliveredMapList?.iterator()?.next()
            isAsyncInProgress = true
            val messageId = tupple?.messageId
            val dialogId = tupple?.dialogId
            DCRealmController
                    .updateReadStatusToDelivered(SingleInstace.getInstace().realm, messageId!!)
            DCRealmController
                    .updateDialogLastMessageDelivered(SingleInstace.getInstace().realm, messageId, dialogId!!)

            // Handle the next queued entry after a short delay on the main thread
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Clearing the flag before recursing lets the next step run, which would otherwise
                // return early.
                deliveredMapList?.remove(tupple)
                isAsyncInProgress = false
                doUpdateDelivery()
            }, 50)
            return
        }

        // Once deliveries are drained, read updates queued while the flag was set are processed
        // here.
        isAsyncInProgress = false
        if (!readMapList!!.isEmpty()) {
            doUpdateRead()
        }
    }


    fun updateRead(dialogId: String?, messageId: String?) {
        val tupple = ChatTupple(messageId, dialogId)
        readMapList?.add(tupple)
        LogEx.e(TAG, "updateRead " + readMapList?.size + " isAsyncInProgress " + isAsyncInProgress)
        if (isAsyncInProgress) return
        doUpdateRead()
    }

    private fun doUpdateRead() {
        if (readMapList?.iterator()?.hasNext() == true) {
            LogEx.e(TAG, "readMapList?.remaining " + readMapList?.size)
            val tupple = readMapList?.iterator()?.next()
            isAsyncInProgress = true
            val messageId = tupple?.messageId
            val dialogId = tupple?.dialogId
            DCRealmController
                    .updateReadStatusToSeen(SingleInstace.getInstace().realm, messageId!!)
            DCRealmController
                    .updateDialogLastMessageSeen(SingleInstace.getInstace().realm, messageId, dialogId!!)

            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                readMapList?.remove(tupple)
                isAsyncInProgress = false
                doUpdateRead()
            }, 50)


            return
        }

        isAsyncInProgress = false
        // This mirrors the delivery side, so either queue hands off to the other when it empties.
        if (!deliveredMapList!!.isEmpty()) {
            doUpdateDelivery()
        }
    }

    private class ChatTupple(var messageId: String?, var dialogId: String?)
}
