/*
 * Writes chat dialogs received from the server, and each dialog's participants, into a local Realm
 * database from an asynchronous Realm transaction. When backgroundWork finds the given realm
 * already inside a transaction, it parks the batch and its callback in two maps under the same
 * counter key and returns. Otherwise it starts the transaction. Both the success and the error
 * handler take the next parked batch out of the maps and call backgroundWork again, so queued
 * batches run one after another. The queue state lives in the singleton's fields, and
 * getOccupantIds builds the comma-separated occupant string stored on each dialog.
 */
package com.qualetro.mychat.ui.network.chat.c;

import android.util.Log;

import com.qualetro.api.model.quick_block.qb_list_getDialog;
import com.qualetro.api.model.quick_block.qb_participent_getDialog;
import com.qualetro.core.realm.RealmController;
import com.qualetro.core.realm.model.ChatDialogDb;
import com.qualetro.core.realm.model.UserDb;
import com.qualetro.util.DateUtil;
import com.qualetro.util.Validation;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatDialogDBWork {
    private static String TAG = "ChatDialogDBWork";
    private static ChatDialogDBWork instance;
    /**
     * Batches waiting for the realm, keyed by the value keySize had when each was queued; created
     * lazily the first time a batch must wait, so it can still be null.
     */
    private volatile HashMap<Integer, ArrayList<qb_list_getDialog>> pendingTasks;
    /**
     * Callbacks for the queued batches under the same keys as pendingTasks; a value is null when
     * the caller passed a null Notify.
     */
    private volatile HashMap<Integer, Notify> pendingNotifyListener;
    private volatile StringBuilder occupantIds;
    /**
     * Next free queue key, counting the batches queued since the queue last emptied.
     */
    private int keySize = 0;
    /**
     * Key of the queued batch to run next, computed as keySize minus the entries still queued,
     * which is the number already taken out.
     */
    private int nextExecutinIndex = 0;

    public interface Notify {
        /**
         * Called from the transaction's success handler after a batch has been written; it is not
         * called when the write fails.
         */
        void notifyitem();
    }

    /**
     * Singleton
     */
    private ChatDialogDBWork() {
    }

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static ChatDialogDBWork getInstance() {
        if (instance == null) {
            synchronized (ChatDialogDBWork.class) {
                instance = new ChatDialogDBWork();
            }
        }
        return instance;
    }

    /**
     * Writes the given dialogs to Realm asynchronously. If the realm is already in a
     * transaction, the work is queued and run after the current transaction finishes.
     */
    public String backgroundWork(Realm realm, Notify notify, final ArrayList<qb_list_getDialog>... dialogLists) {

        try {
            synchronized (ChatDialogDBWork.class) {
                // A realm that is already in a transaction cannot start another one, so the batch
                // is parked and the method returns null without writing anything.
                if (realm.isInTransaction()) {
                    if (pendingTasks == null)
                        pendingTasks = new HashMap<>();
                    if (pendingNotifyListener == null)
                        pendingNotifyListener = new HashMap<>();
                    // Both maps take keySize as the new key: the first queued batch gets 0, the
                    // next 1. keySize only goes back to 0 once the queue is empty.
                    pendingNotifyListener.put(keySize, notify);
                    // Only the first of the vararg lists is stored, and the transaction also reads
                    // only dialogLists[0].
                    pendingTasks.put(keySize, dialogLists[0]);
                    keySize++;
                    // Example: two batches queued while busy get keys 0 and 1, so keySize is 2 and
                    // 2 - 2 = 0 picks key 0 first.
                    nextExecutinIndex = keySize - pendingTasks.size();
                    return null;
                }
                if (pendingTasks != null) {
                    // Recomputed before each start so that this run's handlers take the right key;
                    // after key 0 was removed and restarted, 2 - 1 = 1 points at the remaining
                    // batch.
                    nextExecutinIndex = keySize - pendingTasks.size();
                }
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Runs on Realm's background thread with its own realm; an exception here,
                        // such as NumberFormatException from parseInt, rolls back the whole batch
                        // and leads to onError.
                        for (qb_list_getDialog obj : dialogLists[0]) {

                            // The stored dialog with the same server id is used only to decide
                            // which last message to keep.
                            ChatDialogDb latestDialog = RealmController.getChatDialogbyId(realm, obj.get_id());

                            // Dialogs whose participant list is null or empty are skipped
                            // completely: neither a dialog row nor user rows are written for them.
                            if (obj.getParticipant() != null && obj.getParticipant().size() > 0) {
                                //  start chat making and inserting to local db
                                ChatDialogDb chat_DbObj = new ChatDialogDb();
                                chat_DbObj.setId(RealmController.getNextKey(realm, ChatDialogDb.class));
                                chat_DbObj.setQid(obj.get_id());
                                if (obj.getGroup_id() != null)
                                    chat_DbObj.setQuarero_server_gp_id(obj.getGroup_id());// set group id if it will be group chat
                                if (!Validation.INSTANCE.isEmptyString(obj.getDate_of_updation()))
                                    chat_DbObj.setQuarero_server_updated_ts(DateUtil.getValidTimeStamp(Long.parseLong(obj.getDate_of_updation())));

                                chat_DbObj.setCreated_at(obj.getCreated_at());
                                // keep the stored last message unless the incoming one is newer
                                if (latestDialog != null && (latestDialog == null || latestDialog.getLast_message_date_sent() == null || (Integer.parseInt(obj.getLast_message_date_sent()) <= latestDialog.getLast_message_date_sent()))) {
                                    // Block messages are not copied, leaving the last message
                                    // unset on the new row while its date and sender are still
                                    // set.
                                    if (!RealmController.isBlockMessage(latestDialog.getLast_message()))
                                        chat_DbObj.setLast_message(latestDialog.getLast_message());
                                    chat_DbObj.setLast_message_date_sent(latestDialog.getLast_message_date_sent());
                                    chat_DbObj.setLast_message_user_id(latestDialog.getLast_message_user_id());
                                } else {
                                    if (!RealmController.isBlockMessage(obj.getLast_message()))
                                        chat_DbObj.setLast_message(obj.getLast_message());
                                    chat_DbObj.setLast_message_date_sent(Integer.parseInt(obj.getLast_message_date_sent()));
                                    chat_DbObj.setLast_message_user_id(Integer.parseInt(obj.getLast_message_user_id()));
                                }

                                // For type "3" the name comes from the first participant rather
                                // than the dialog; the photo and the recipient login below follow
                                // the same rule.
                                if (obj.getType().equalsIgnoreCase("3")) {
                                    chat_DbObj.setName(((qb_participent_getDialog) obj.getParticipant().get(0)).getName());// set name of chat
                                } else {
                                    chat_DbObj.setName(obj.getName());// set name of chat
                                }
                                // The occupant ids are kept as one comma-separated string, for
                                // example "12,7,30".
                                chat_DbObj.setOccupants_ids(getOccupantIds(obj.getOccupants_ids()));
                                if (obj.getType().equalsIgnoreCase("3")) {
                                    String realestate = ((qb_participent_getDialog) obj.getParticipant().get(0)).getProfile_pic_path();
                                    chat_DbObj.setPhoto(((qb_participent_getDialog) obj.getParticipant().get(0)).getProfile_pic_path()); // set chat picture path
                                } else {
                                    String realestate = obj.getPhoto();
                                    chat_DbObj.setPhoto(obj.getPhoto()); // set chat picture path
                                }
                                // The type and the unread count are parsed from strings, so a
                                // non-numeric value aborts the whole batch.
                                chat_DbObj.setType(Integer.parseInt(obj.getType()));
                                chat_DbObj.setUpdated_at(obj.getUpdate_at());
                                chat_DbObj.setUser_id(obj.getUser_id());
                                chat_DbObj.setUnread_messages_count(Integer.parseInt(obj.getUnread_messages_count()));
                                if (obj.getType().equalsIgnoreCase("3"))
                                    chat_DbObj.setRecipient_login(((qb_participent_getDialog) obj.getParticipant().get(0)).getJabber_name());
                                // Every write sets visibility to 1 and mute to 0, whatever the
                                // stored row held.
                                chat_DbObj.setVisibility(1);
                                chat_DbObj.setMute(0);

                                if (obj.getGroup_relation() != null)
                                    chat_DbObj.setGroup_relation(obj.getGroup_relation());

                                //  update local UserDb table
                                for (int i = 0; i < obj.getParticipant().size(); i++) {
                                    // Each participant element is cast to
                                    // qb_participent_getDialog, and its user row is upserted
                                    // before the dialog row itself.
                                    qb_participent_getDialog tempParticipent = (qb_participent_getDialog) obj.getParticipant().get(i);
                                    UserDb tempUserDb = new UserDb();
                                    tempUserDb.setServerId(tempParticipent.getChat_id());
                                    tempUserDb.setFull_name(tempParticipent.getName());
                                    tempUserDb.setLogin(tempParticipent.getJabber_name());
                                    tempUserDb.setProfile_pic_path(tempParticipent.getProfile_pic_path());
                                    tempUserDb.setCustom_id(tempParticipent.getCustom_id());
                                    tempUserDb.setLast_action_by(tempParticipent.getLast_action_by());
                                    tempUserDb.setConnection(tempParticipent.getConnection());
                                    realm.insertOrUpdate(tempUserDb);
                                }
                                realm.insertOrUpdate(chat_DbObj);

                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The caller's callback runs before the next queued batch is started.
                        if (notify != null)
                            notify.notifyitem();
                        // With nothing queued, keys restart from 0 for the next batch that has to
                        // wait.
                        if (pendingTasks == null || pendingTasks.size() == 0) {
                            keySize = 0;
                        } else {
                            int index = nextExecutinIndex;
                            // The batch and its callback are removed by the same key, so both maps
                            // shrink together and the next run computes the following key.
                            Notify nextNotify = pendingNotifyListener == null ? null : pendingNotifyListener.remove(index);
                            ArrayList<qb_list_getDialog> nextTask = pendingTasks.remove(index);
                            // A null callback is replaced by a no-op so the chained call always
                            // receives a Notify.
                            if (nextNotify == null)
                                backgroundWork(realm, () -> {
                                    // do nothing
                                }, nextTask);
                            else
                                backgroundWork(realm, nextNotify, nextTask);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed batch is only logged and its callback is skipped, but the queue
                        // is still drained so later batches still run.
                        Log.e(TAG, "eroor" + error.getMessage(), error);
                        if (pendingTasks == null || pendingTasks.size() == 0)
                            keySize = 0;
                        else {
                            int index = nextExecutinIndex;
                            Notify nextNotify = pendingNotifyListener == null ? null : pendingNotifyListener.remove(index);
                            ArrayList<qb_list_getDialog> nextTask = pendingTasks.remove(index);
                            if (nextNotify == null)
                                backgroundWork(realm, () -> {
                                    // do nothing
                                }, nextTask);
                            else
                                backgroundWork(realm, nextNotify, nextTask);
                        }
                    }
                });
                // executeTransactionAsync returns at once; notify fires from onSuccess once the
                // write has finished.
                RealmController.commitInput(realm);
            }
        } catch (Exception e) {
            // Failures while queuing or starting the transaction are only logged; the caller gets
            // null and its callback never fires.
            Log.e(TAG, "eroor" + e.getMessage());
        }

        // Both exits return null; the result carries no information.
        return null;
    }


    /**
     * Joins the ids with commas, so [12, 7, 30] gives "12,7,30". An empty list gives "", and a
     * null list throws inside the try, which is swallowed, so "" is returned.
     */
    public String getOccupantIds(List<Integer> ids) {
        synchronized (ChatDialogDBWork.class) {
            // The shared builder is replaced on every call, and the class lock keeps concurrent
            // calls from appending into the same builder.
            occupantIds = new StringBuilder();
            try {
                for (int i = 0; i < ids.size(); i++) {
                    String next = ids.get(i) + "";
                    if (occupantIds.length() == 0) {
                        occupantIds.append(next);
                    } else {
                        occupantIds.append("," + next);
                    }
                }
            } catch (Exception e) {
            }
            return occupantIds.toString();
        }
    }
}
