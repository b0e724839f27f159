/*
 * Turns batches of QuickBlox chat messages into ChatQB rows and writes them into the Realm
 * instance returned by SingleInstace. The two backgroundWork overloads move the work to a new
 * thread and call a synchronous writer, while backgroundWorkAsync2 and backgroundWorkCallBackAsync
 * queue an asynchronous Realm transaction and report to an OnRealmWorkListener. Each writer reads
 * only the first list of its varargs, filters every message with the same sender and custom id
 * test, builds a ChatQB with a fresh key, scales the sent time and ranks read and delivered status
 * before calling insertOrUpdate. getOccupantIds joins id collections into comma strings, both for
 * stored fields and for those status lookups. The singleton keeps one shared UtilsUserInfo,
 * created lazily by whichever writer runs first.
 */
package com.qualetro.mychat.ui.network.chat.c;

import android.text.TextUtils;
import android.util.Log;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.qualetro.core.DocApplication;
import com.qualetro.core.realm.RealmController;
import com.qualetro.core.realm.model.ChatQB;
import com.qualetro.listener.OnRealmWorkListener;
import com.qualetro.util.SingleInstace;
import com.qualetro.util.Validation;
import com.qualetro.utilres.FileUtils;
import com.qualetro.utilres.UtilsUserInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

public class ChatMessageDBWork {

    /**
     * volatile is what makes the double-checked locking in getInstance work, since without it
     * another thread could see a reference to a not yet fully constructed object.
     */
    private static volatile ChatMessageDBWork instance = null;
    /**
     * Created on the first write call from the application context and then reused for every later
     * call; it supplies the "chat_id" and "custom_id" preference values that the message filter
     * compares against.
     */
    UtilsUserInfo userInfo;
    private static String TAG = "ChatMessageDBWork";
    private ChatMessageDBWork() {
    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check inside the
     * lock stops two threads that both saw null from each building their own instance.
     */
    public static ChatMessageDBWork getInstance() {
        if (instance == null) {
            synchronized (ChatMessageDBWork.class) {
                if (instance == null) {
                    instance = new ChatMessageDBWork();
                }
            }
        }
        return instance;
    }
    /**
     * Returns at once and runs backgroundWorkAsync on a fresh thread through
     * Observable.fromCallable; the emitted Boolean is discarded, so the caller gets no signal when
     * the rows have been written.
     */
    public void backgroundWork(final int userId ,final OnRealmWorkListener listener, final ArrayList<QBChatMessage>... messages) {
         Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                backgroundWorkAsync(userId,listener,messages);
                return true;
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }


    /**
     * Blocks the calling thread inside executeTransaction until the whole batch is written; if
     * anything in execute throws, Realm cancels the transaction, so no message of that batch is
     * stored, and the exception reaches the caller.
     */
    private void backgroundWorkAsync(final int userId ,final OnRealmWorkListener listener, final ArrayList<QBChatMessage>... messages) {
        if(userInfo == null){
            userInfo= new UtilsUserInfo(DocApplication.getContext());
        }
        SingleInstace.getInstace().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only messages[0] is iterated, so lists passed after the first are ignored, and a
                // call with no list at all fails with ArrayIndexOutOfBoundsException before
                // anything is written.
                for (QBChatMessage quickMessage : messages[0]) {
                    // The lookup depends only on userId, so every message in the batch is tested
                    // against the same custom id.
                    String custom_id = RealmController.isBlockedDialogUserCustom_id2(realm, userId);
                    // Messages from other users are skipped when the dialog block matches the current user's custom id
                    if (userInfo.getFromPreferences("chat_id").equalsIgnoreCase(quickMessage.getSenderId() + "")
                            || (Validation.INSTANCE.isEmptyString(custom_id)
                            || (!Validation.INSTANCE.isEmptyString(custom_id)
                            && !custom_id.equalsIgnoreCase(userInfo.getFromPreferences("custom_id"))))) {
                        // Worked case for the filter: with chat_id "55", a sender of 77, a looked
                        // up custom id "abc" and a stored custom_id "ABC", the first test fails
                        // and the ignore-case match makes the last one fail, so the message is not
                        // stored; had the sender been 55 it would be kept.
                        ChatQB chatQB = new ChatQB();
                        chatQB.setId(RealmController.getNextKey(realm, ChatQB.class));
                        chatQB.setServerId(quickMessage.getId());
                        // Only the first attachment from the collection's iterator is stored;
                        // further attachments are dropped, and a null or empty collection leaves
                        // all three attachment fields unset.
                        if (quickMessage.getAttachments() != null && quickMessage.getAttachments().size() > 0) {
                            QBAttachment qbAttachment = quickMessage.getAttachments().iterator().next();
                            chatQB.setAttachments_url(qbAttachment.getUrl());
                            chatQB.setAttachments_type(qbAttachment.getType());
                            chatQB.setAttachments_id(qbAttachment.getId());
                        }
                        chatQB.setChat_dialog_id(quickMessage.getDialogId());
                        // Millisecond timestamps are stored in seconds
                        if (String.valueOf(quickMessage.getDateSent()).length() == 13) {
                            // Integer division drops the last three digits, so 1234567890123
                            // becomes 1234567890, while a value of any other digit count is stored
                            // unchanged.
                            chatQB.setDate_sent(quickMessage.getDateSent() / 1000);
                        } else {
                            chatQB.setDate_sent(quickMessage.getDateSent());
                        }
                        android.util.Log.e(TAG, "execute:getBody " + quickMessage.getBody());
                        // Delivered ids are only written when present, whereas read ids below are
                        // always written; a null read id collection still works because
                        // getOccupantIds then returns an empty string.
                        if (quickMessage.getDeliveredIds() != null && quickMessage.getDeliveredIds().size() > 0) {
                            chatQB.setDelivered_ids(getOccupantIds(quickMessage.getDeliveredIds()));
                        }
                        chatQB.setMessage(quickMessage.getBody());
                        chatQB.setRead_ids(getOccupantIds(quickMessage.getReadIds()));
                        chatQB.setRecipient_id("" + quickMessage.getRecipientId());
                        chatQB.setSender_id("" + quickMessage.getSenderId());
                        // updated_at keeps the raw getDateSent value as text, so a millisecond
                        // value stays in milliseconds here even though date_sent was scaled; the
                        // same value is set again after the status is computed.
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        chatQB.setNoHistory(0);
                        // Status is ranked by what the recipient has done: with recipient 42 and
                        // read ids "10,42" it becomes 3; otherwise delivered ids containing "42"
                        // give 2; otherwise it stays 0. An empty joined string splits into one
                        // empty token, which never matches.
                        int readType = 0;
                        for (String read_id : getOccupantIds(quickMessage.getReadIds()).split(",")) {
                            if (read_id.equals(quickMessage.getRecipientId() + "")) {
                                readType = 3;
                                break;
                            }
                        }
                        if (readType != 3) {
                            for (String delivered_id : getOccupantIds(quickMessage.getDeliveredIds()).split(",")) {
                                if (delivered_id.equals(quickMessage.getRecipientId() + "")) {
                                    readType = 2;
                                    break;
                                }
                            }
                        }

                        chatQB.setRead(readType);
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        // The body is passed to RealmController.isBlockMessage and the result is
                        // kept as 1 or 0 instead of a boolean.
                        if (RealmController.isBlockMessage(quickMessage.getBody())) {
                            chatQB.setIsBlockMessage(1);
                        } else {
                            chatQB.setIsBlockMessage(0);
                        }
                        realm.insertOrUpdate(chatQB);
                    }
                }
            }
        });

        // Runs only after executeTransaction has returned, which means the batch has already been
        // committed.
        RealmController.commitInput(SingleInstace.getInstace().getRealm());

    }

    /**
     * Same filter and mapping as backgroundWorkAsync, but executeTransactionAsync returns at once
     * and runs execute on a Realm background thread with its own Realm; Realm requires the calling
     * thread to have a Looper for this, and the success or error callback is delivered back to
     * that thread.
     */
    public void backgroundWorkAsync2(final int userId ,final OnRealmWorkListener listener, final ArrayList<QBChatMessage>... messages) {
        if(userInfo == null){
            userInfo= new UtilsUserInfo(DocApplication.getContext());
        }
        SingleInstace.getInstace().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (QBChatMessage quickMessage : messages[0]) {
                    String custom_id = RealmController.isBlockedDialogUserCustom_id2(realm, userId);
                    // This test runs on the Realm background thread and reads the shared userInfo
                    // field, which was set on the calling thread before the transaction was
                    // queued.
                    if (userInfo.getFromPreferences("chat_id").equalsIgnoreCase(quickMessage.getSenderId() + "")
                            || (Validation.INSTANCE.isEmptyString(custom_id)
                            || (!Validation.INSTANCE.isEmptyString(custom_id)
                            && !custom_id.equalsIgnoreCase(userInfo.getFromPreferences("custom_id"))))) {
                        ChatQB chatQB = new ChatQB();
                        chatQB.setId(RealmController.getNextKey(realm, ChatQB.class));
                        chatQB.setServerId(quickMessage.getId());
                        if (quickMessage.getAttachments() != null && quickMessage.getAttachments().size() > 0) {
                            QBAttachment qbAttachment = quickMessage.getAttachments().iterator().next();
                            chatQB.setAttachments_url(qbAttachment.getUrl());
                            chatQB.setAttachments_type(qbAttachment.getType());
                            chatQB.setAttachments_id(qbAttachment.getId());
                        }
                        chatQB.setChat_dialog_id(quickMessage.getDialogId());
                        if (String.valueOf(quickMessage.getDateSent()).length() == 13) {
                            chatQB.setDate_sent(quickMessage.getDateSent() / 1000);
                        } else {
                            chatQB.setDate_sent(quickMessage.getDateSent());
                        }
                        android.util.Log.e(TAG, "execute:getBody " + quickMessage.getBody());
                        if (quickMessage.getDeliveredIds() != null && quickMessage.getDeliveredIds().size() > 0) {
                            chatQB.setDelivered_ids(getOccupantIds(quickMessage.getDeliveredIds()));
                        }
                        chatQB.setMessage(quickMessage.getBody());
                        chatQB.setRead_ids(getOccupantIds(quickMessage.getReadIds()));
                        chatQB.setRecipient_id("" + quickMessage.getRecipientId());
                        chatQB.setSender_id("" + quickMessage.getSenderId());
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        chatQB.setNoHistory(0);
                        int readType = 0;
                        for (String read_id : getOccupantIds(quickMessage.getReadIds()).split(",")) {
                            if (read_id.equals(quickMessage.getRecipientId() + "")) {
                                readType = 3;
                                break;
                            }
                        }
                        if (readType != 3) {
                            for (String delivered_id : getOccupantIds(quickMessage.getDeliveredIds()).split(",")) {
                                if (delivered_id.equals(quickMessage.getRecipientId() + "")) {
                                    readType = 2;
                                    break;
                                }
                            }
                        }

                        chatQB.setRead(readType);
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        if (RealmController.isBlockMessage(quickMessage.getBody())) {
                            chatQB.setIsBlockMessage(1);
                        } else {
                            chatQB.setIsBlockMessage(0);
                        }
                        realm.insertOrUpdate(chatQB);
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Called only after the whole batch committed; a null listener is tolerated, so
                // callers that do not need the result may pass null.
                if (listener != null)
                    listener.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Receives whatever was thrown inside execute; the transaction is cancelled then,
                // so none of the batch is stored.
                if (listener != null)
                    listener.onError(error);
            }
        });

        // Runs right after the asynchronous transaction has been queued, not after it finishes, so
        // the new rows may not be written yet at this point.
        RealmController.commitInput(SingleInstace.getInstace().getRealm());

    }
    /**
     * Behaves like backgroundWorkAsync2 except for the early return: when the shared Realm is
     * already inside a transaction nothing is written and the listener is never called, so a
     * caller waiting for a callback gets none.
     */
    public void backgroundWorkCallBackAsync(final int userId ,final OnRealmWorkListener listener, final ArrayList<QBChatMessage>... messages) {
        if(SingleInstace.getInstace().getRealm().isInTransaction())
            return;
        if(userInfo == null){
            userInfo= new UtilsUserInfo(DocApplication.getContext());
        }
        SingleInstace.getInstace().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (QBChatMessage quickMessage : messages[0]) {
                    String custom_id = RealmController.isBlockedDialogUserCustom_id2(realm, userId);
                    if (userInfo.getFromPreferences("chat_id").equalsIgnoreCase(quickMessage.getSenderId() + "")
                            || (Validation.INSTANCE.isEmptyString(custom_id)
                            || (!Validation.INSTANCE.isEmptyString(custom_id)
                            && !custom_id.equalsIgnoreCase(userInfo.getFromPreferences("custom_id"))))) {
                        ChatQB chatQB = new ChatQB();
                        chatQB.setId(RealmController.getNextKey(realm, ChatQB.class));
                        chatQB.setServerId(quickMessage.getId());
                        if (quickMessage.getAttachments() != null && quickMessage.getAttachments().size() > 0) {
                            QBAttachment qbAttachment = quickMessage.getAttachments().iterator().next();
                            chatQB.setAttachments_url(qbAttachment.getUrl());
                            chatQB.setAttachments_type(qbAttachment.getType());
                            chatQB.setAttachments_id(qbAttachment.getId());
                        }
                        chatQB.setChat_dialog_id(quickMessage.getDialogId());
                        if (String.valueOf(quickMessage.getDateSent()).length() == 13) {
                            chatQB.setDate_sent(quickMessage.getDateSent() / 1000);
                        } else {
                            chatQB.setDate_sent(quickMessage.getDateSent());
                        }
                        android.util.Log.e(TAG, "execute:getBody " + quickMessage.getBody());
                        if (quickMessage.getDeliveredIds() != null && quickMessage.getDeliveredIds().size() > 0) {
                            chatQB.setDelivered_ids(getOccupantIds(quickMessage.getDeliveredIds()));
                        }
                        chatQB.setMessage(quickMessage.getBody());
                        chatQB.setRead_ids(getOccupantIds(quickMessage.getReadIds()));
                        chatQB.setRecipient_id("" + quickMessage.getRecipientId());
                        chatQB.setSender_id("" + quickMessage.getSenderId());
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        chatQB.setNoHistory(0);
                        int readType = 0;
                        for (String read_id : getOccupantIds(quickMessage.getReadIds()).split(",")) {
                            if (read_id.equals(quickMessage.getRecipientId() + "")) {
                                readType = 3;
                                break;
                            }
                        }
                        if (readType != 3) {
                            for (String delivered_id : getOccupantIds(quickMessage.getDeliveredIds()).split(",")) {
                                if (delivered_id.equals(quickMessage.getRecipientId() + "")) {
                                    readType = 2;
                                    break;
                                }
                            }
                        }

                        chatQB.setRead(readType);
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        if (RealmController.isBlockMessage(quickMessage.getBody())) {
                            chatQB.setIsBlockMessage(1);
                        } else {
                            chatQB.setIsBlockMessage(0);
                        }
                        realm.insertOrUpdate(chatQB);
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (listener != null)
                    listener.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (listener != null)
                    listener.onError(error);
            }
        });

        // Like the asynchronous variant above, this is reached before the queued transaction has
        // completed.
        RealmController.commitInput(SingleInstace.getInstace().getRealm());

    }

     /**
      * Joins the ids with commas and no trailing separator, e.g. [10, 42] becomes "10,42" and an
      * empty collection becomes ""; a null collection throws inside the loop, the empty catch
      * swallows it and "" is returned, and a null element is appended as "null".
      */
     public String getOccupantIds(Collection<Integer> occupantIds) {
        StringBuilder occupantIdsBuilder = new StringBuilder();
        try {
            for (Integer userId : occupantIds) {
                if (occupantIdsBuilder.length() == 0) {
                    occupantIdsBuilder.append("" + userId);
                } else {
                    occupantIdsBuilder.append("," + userId);
                }

            }
        } catch (Exception e) {

        }
        return occupantIdsBuilder.toString();
    }

    /**
     * Same ranking as the loops in the writers, but it returns on the first match: 3 if the
     * recipient id appears among the read ids, otherwise 2 if it appears among the delivered ids,
     * otherwise 0.
     */
    public int getReadStatusOf(QBChatMessage quickMessage) {

        for (String read_id : getOccupantIds(quickMessage.getReadIds()).split(",")) {
            if (read_id.equals(quickMessage.getRecipientId() + "")) {
                return 3;
            }
        }
        for (String delivered_id : getOccupantIds(quickMessage.getDeliveredIds()).split(",")) {
            if (delivered_id.equals(quickMessage.getRecipientId() + "")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Returns at once and runs the flag-taking backgroundWorkAsync on a fresh thread, discarding
     * its result in the same way as the first backgroundWork overload.
     */
    public void backgroundWork(final int userId, final Boolean noHistory ,final boolean isRead , final String localUri, final boolean isLocal, final ArrayList<QBChatMessage>... messages) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                backgroundWorkAsync(userId,noHistory,isRead,localUri,isLocal,messages);
                return true;
            }
        }).subscribeOn(Schedulers.newThread()).subscribe();
    }
    /**
     * Synchronous writer like backgroundWorkAsync, with extra handling for a local attachment path
     * and flags that override the stored history marker and the status value.
     */
    public void backgroundWorkAsync(final int userId, final Boolean noHistory ,final boolean isRead , final String localUri, final boolean isLocal, final ArrayList<QBChatMessage>... messages) {
        if(userInfo == null){
            userInfo= new UtilsUserInfo(DocApplication.getContext());
        }
        SingleInstace.getInstace().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (QBChatMessage quickMessage : messages[0]) {
                    String custom_id = RealmController.isBlockedDialogUserCustom_id2(realm, userId);
                    if (userInfo.getFromPreferences("chat_id").equalsIgnoreCase(quickMessage.getSenderId() + "")
                            || (Validation.INSTANCE.isEmptyString(custom_id)
                            || (!Validation.INSTANCE.isEmptyString(custom_id)
                            && !custom_id.equalsIgnoreCase(userInfo.getFromPreferences("custom_id"))))) {
                        ChatQB chatQB = new ChatQB();
                        chatQB.setId(RealmController.getNextKey(realm, ChatQB.class));
                        chatQB.setServerId(quickMessage.getId());
                        // A non-empty localUri is stored first and can be replaced below by a
                        // local attachment path when isLocal is set.
                        if (!TextUtils.isEmpty(localUri)){
                            chatQB.setAttachments_local_uri(localUri);
                        }
                        if (quickMessage.getAttachments() != null && quickMessage.getAttachments().size() > 0) {
                            QBAttachment qbAttachment = quickMessage.getAttachments().iterator().next();
                            // Uses the attachment url as the local path only when isLocal is set,
                            // the value is not empty, FileUtils does not treat it as a URL and a
                            // file exists there.
                            if( isLocal && !FileUtils.isEmptyString(qbAttachment.getUrl()) && !FileUtils.checkIsUrl(qbAttachment.getUrl())&& new File(qbAttachment.getUrl()).exists()) {
                                chatQB.setAttachments_local_uri(qbAttachment.getUrl());
                            }
                            // Only a value that FileUtils accepts as a URL goes into
                            // attachments_url, so a file path never lands in that field, while the
                            // type and id are copied in either case.
                            if (!FileUtils.isEmptyString(qbAttachment.getUrl()) && FileUtils.checkIsUrl(qbAttachment.getUrl())) {
                                chatQB.setAttachments_url(qbAttachment.getUrl());
                            }
                            chatQB.setAttachments_type(qbAttachment.getType());
                            chatQB.setAttachments_id(qbAttachment.getId());
                        }
                        chatQB.setChat_dialog_id(quickMessage.getDialogId());
                        if (String.valueOf(quickMessage.getDateSent()).length() == 13) {
                            chatQB.setDate_sent(quickMessage.getDateSent() / 1000);
                        } else {
                            chatQB.setDate_sent(quickMessage.getDateSent());
                        }
                        if (quickMessage.getDeliveredIds() != null && quickMessage.getDeliveredIds().size() > 0) {
                            chatQB.setDelivered_ids(getOccupantIds(quickMessage.getDeliveredIds()));
                        }
                        chatQB.setMessage(quickMessage.getBody());
                        chatQB.setRead_ids(getOccupantIds(quickMessage.getReadIds()));
                        chatQB.setRecipient_id("" + quickMessage.getRecipientId());
                        chatQB.setSender_id("" + quickMessage.getSenderId());
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        // noHistory is a Boolean object, so a null value throws when it is unboxed
                        // here, which aborts the whole transaction; either flag being true stores
                        // 1.
                        if(noHistory || isRead) {
                            chatQB.setNoHistory(1);
                        }else {
                            chatQB.setNoHistory(0);
                        }

                        int readType = 0;
                        for (String read_id : getOccupantIds(quickMessage.getReadIds()).split(",")) {
                            if (read_id.equals(quickMessage.getRecipientId() + "")) {
                                readType = 3;
                                break;
                            }
                        }
                        if (readType != 3) {
                            for (String delivered_id : getOccupantIds(quickMessage.getDeliveredIds()).split(",")) {
                                if (delivered_id.equals(quickMessage.getRecipientId() + "")) {
                                    readType = 2;
                                    break;
                                }
                            }
                        }

                        // These overrides replace the computed 3, 2 or 0: isLocal forces 4 and
                        // isRead forces 1, and because isRead is checked last, passing both stores
                        // 1.
                        if(isLocal)
                            readType = 4;
                        if(isRead)
                            readType = 1;


                        chatQB.setRead(readType);
                        chatQB.setUpdated_at(quickMessage.getDateSent()+"");
                        if (RealmController.isBlockMessage(quickMessage.getBody())) {
                            chatQB.setIsBlockMessage(1);
                        } else {
                            chatQB.setIsBlockMessage(0);
                        }
                        realm.insertOrUpdate(chatQB);
                    }
                }
            }
        });
        // Reached only after executeTransaction has committed the batch, or not at all if it
        // threw.
        RealmController.commitInput(SingleInstace.getInstace().getRealm());
    }

}
