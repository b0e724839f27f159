/*
 * Wraps the QuickBlox chat service for the app in one lazily created singleton. Its main job is
 * contact presence: it collects the recipients of the one-to-one dialogs stored in Realm,
 * subscribes to them through a mutual-subscription roster and announces this user online or
 * offline. It turns each contact's roster presence into an integer status and writes changes into
 * DCGlobalDataHolder and the Realm dialog record. A Handler loop repeats the online setup every
 * minute while the user is logged in and the landing page is shown. The REST helpers each sign in
 * first and then run their request whether or not the sign-in succeeded. The roster, the chat
 * service, the loop's handler and a retry counter are fields shared by all of these paths.
 */
package com.qualetro.core.quickBlock.utils.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quarero.chat.DCCTChatManager;
import com.quarero.chat.OnLoginChatListener;
import com.quickblox.auth.session.QBSessionManager;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.QBRoster;
import com.quickblox.chat.listeners.QBRosterListener;
import com.quickblox.chat.listeners.QBSubscriptionListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBPresence;
import com.quickblox.chat.request.QBMessageGetBuilder;
import com.quickblox.content.QBContent;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.LogLevel;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.qualetro.core.DocApplication;
import com.qualetro.core.DocApplication;
import com.qualetro.core.quickBlock.utils.SharedPrefsHelper;
import com.quarero.chat.DCCTHelper;
import com.quarero.chat.models.DCCTSampleConfigs;
import com.qualetro.core.quickBlock.utils.qb.QbDialogHolder;
import com.qualetro.core.quickBlock.utils.qb.QbDialogUtils;
import com.qualetro.core.quickBlock.utils.qb.QbUsersHolder;
import com.qualetro.core.quickBlock.utils.qb.callback.QbEntityCallbackTwoTypeWrapper;
import com.quarero.chat.interfaces.OnQbEntityCallbackWrapper;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel;
import com.qualetro.util.LogEx;
import com.qualetro.util.SingleInstace;
import com.qualetro.utilres.UtilsUserInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import src.dcapputils.utilities.DCGlobalDataHolder;

public class ChatHelper {
    static final String TAG = ChatHelper.class.getSimpleName();

    private static final int DELAY_MS = 0;
    /**
     * Interval of the presence loop in milliseconds: 60000 ms, so setupOnlineStatus reruns about
     * once a minute.
     */
    private static final int PERIOD_MS = 60000;

    public static final int DIALOG_ITEMS_PER_PAGE = 100;
    public static final int CHAT_HISTORY_ITEMS_PER_PAGE = 5;

    private static final String CHAT_HISTORY_ITEMS_SORT_FIELD = "date_sent";

    /**
     * Singleton reference, assigned only inside the synchronized getInstance.
     */
    private static ChatHelper instance;
    /**
     * Set by initData. It stays null if QBChatService.getInstance() threw, which is why
     * loginToChat and destroy check it before use.
     */
    private QBChatService qbChatService;
    /**
     * Roster that every presence method goes through. It is fetched lazily by setupOnlineStatus or
     * removeSubscriptionForOnlineStatus, or replaced through updateQbRoster, and each roster
     * method returns early or reports status 0 while it is null.
     */
    private QBRoster chatRoster;
    /**
     * Retry counter shared by setupOnlineStatus and removeSubscriptionForOnlineStatus, so attempts
     * from both add up. The shown code only ever increments it, so after three failed roster
     * lookups in total no more retries are made for the life of the singleton.
     */
    private int attemptToInitRoster;


    /**
     * Private, so instances come only from getInstance; it calls initData so the chat service
     * field is filled before any method runs.
     */
    private ChatHelper() {
        initData();
    }

    /**
     * Attached to the roster by setupOnlineStatus. The three entry callbacks only log;
     * presenceChanged is the single path by which pushed presence updates reach the app state.
     */
    QBRosterListener rosterListener = new QBRosterListener() {

        @Override
        public void entriesAdded(Collection<Integer> userIds) {
            LogEx.e(TAG, "entries Added ");

        }

        @Override
        public void entriesDeleted(Collection<Integer> userIds) {
            LogEx.e(TAG, "entries deleted ");
        }

        @Override
        public void entriesUpdated(Collection<Integer> userIds) {
            LogEx.e(TAG, "entries Updated ");

        }

        @Override
        public void presenceChanged(QBPresence qbPresence) {
            // The status is read back from the roster by user id through getPresence rather than
            // from the event object. A result of -1 (online with no status text and nothing
            // cached) is skipped so the cache and Realm stay as they are.
            int userPresence = getPresence(qbPresence.getUserId());
            if(userPresence != -1) {
                updatePresence(qbPresence, userPresence);
            }
        }
    };


    /**
     * Pushes a status to the open dialog's presence listener for this user, if one is registered,
     * on every call even when the value is unchanged. It then compares against the last status
     * cached per user; an equal value returns before Realm is touched. Example: cached 1 and new 1
     * returns early; cached 1 and new 0 stores 0 and rewrites the dialog record.
     */
    private void updatePresence(QBPresence qbPresence, int userStatus){
        DCGlobalDataHolder globalDataHolder = DCGlobalDataHolder.INSTANCE;
        if (globalDataHolder.getDialogDetailPresence().get(qbPresence.getUserId()) != null) {
            globalDataHolder.getDialogDetailPresence().get(qbPresence.getUserId()).updatePresence(userStatus);
        }
        DCRealmController controller = DCRealmController.INSTANCE;
        if (globalDataHolder.getDialogUserPresenceUpdatedListener().get(qbPresence.getUserId()) != null) {
            // The map returns a boxed value; the null check above keeps the unboxing into int from
            // throwing.
            int userStatusOld = globalDataHolder.getDialogUserPresenceUpdatedListener().get(qbPresence.getUserId());
            if( userStatusOld == userStatus ){
                return;
            }
        }
            // The new status is cached before the Realm write, so a repeat event with the same
            // value is dropped by the check above.
            globalDataHolder.getDialogUserPresenceUpdatedListener().put(qbPresence.getUserId(), userStatus);
            DCChatDialogBModel chatDialogBModel = controller.getDialogByRecipientId(SingleInstace.getInstace().getRealm(), qbPresence.getUserId());
            if (chatDialogBModel != null) {
                LogEx.e(TAG, "entries presenceChanged " + chatDialogBModel.getMName());
                // The dialog is looked up by recipient id and written back as a new
                // DCChatDialogDBModel; when the user has no one-to-one dialog only the cache
                // changes.
                controller.updateChatDialogByteData(SingleInstace.getInstace().getRealm(), new DCChatDialogDBModel(chatDialogBModel));
            }

    }

    /**
     * Same flow as the private overload, keyed by a raw user id. getStatusForUsers uses it after
     * reading statuses from the roster.
     */
    public void updatePresence(int userId, int status){
        DCGlobalDataHolder globalDataHolder = DCGlobalDataHolder.INSTANCE;
        if (globalDataHolder.getDialogDetailPresence().get(userId) != null) {
            globalDataHolder.getDialogDetailPresence().get(userId).updatePresence(status);
        }
        if (globalDataHolder.getDialogUserPresenceUpdatedListener().get(userId) != null) {
            int userStatus = globalDataHolder.getDialogUserPresenceUpdatedListener().get(userId);
            if( userStatus == status ){
                return;
            }
        }
        globalDataHolder.getDialogUserPresenceUpdatedListener().put(userId, status);
        DCRealmController controller = DCRealmController.INSTANCE;
        DCChatDialogBModel chatDialogBModel = controller.getDialogByRecipientId(SingleInstace.getInstace().getRealm(), userId);
        if (chatDialogBModel != null) {
            LogEx.e(TAG, "entries presenceChanged " + chatDialogBModel.getMName());
            controller.updateChatDialogByteData(SingleInstace.getInstace().getRealm(), new DCChatDialogDBModel(chatDialogBModel));

        }
    }



    /**
     * Accepts every incoming subscription request. It then announces online if the landing page
     * has loaded and offline otherwise, so the requester learns the current state at once.
     * Connection and XMPP errors are logged.
     */
    QBSubscriptionListener subscriptionListener = new QBSubscriptionListener() {
        /**
         * Called when subscription action is requested
         *
         * @param userId id of subscriber user
         */
        @Override
        public void subscriptionRequested(int userId) {
            // Any exception thrown by the calls below is logged with the requesting user id and
            // not rethrown.
            try {
                // With no roster the request is neither confirmed nor answered, yet the log below
                // still reports it as confirmed.
                if(chatRoster!=null) {
                    chatRoster.confirmSubscription(userId);
                    // The default reply is offline with mode away; it is replaced by
                    // online/available only once the landing page has loaded.
                    QBPresence qbPresence = new QBPresence(QBPresence.Type.offline, "Offline", 1, QBPresence.Mode.away);
                    if(DCGlobalDataHolder.INSTANCE.isLandingPageLoaded()) {
                        Log.e(TAG, "sendPresence Online subscriptionRequested else");
                        qbPresence = new QBPresence(QBPresence.Type.online, "Online", 1, QBPresence.Mode.available);
                    }else{
                        Log.e(TAG, "sendPresence Offline subscriptionRequested else");
                    }
                    chatRoster.sendPresence(qbPresence);
                }
                LogEx.e(TAG, "entries confirm subscription " + userId);
            } catch (SmackException.NotConnectedException | SmackException.NotLoggedInException | XMPPException | SmackException.NoResponseException e) {
                Log.e(TAG, "subscriptionRequested failed for " + userId, e);
            }
        }
    };

    /**
     * State of the presence loop. A non-null handler marks the loop as running, and
     * stopAutoSendPrensence clears all three so a later start can build a fresh loop.
     */
    private Handler handler = null;
    private Timer timer = null;
    private Runnable runnable = null;


    /**
     * Starts the loop only if none is running. The Handler binds to the calling thread's Looper,
     * and the first run comes after PERIOD_MS, not immediately. Each run calls setupOnlineStatus
     * and then reposts itself, so it repeats until stopAutoSendPrensence removes the callback.
     */
    private void startAutoSendPrensence() {
        Log.e(TAG, "startAutoSendPrensence called");
        if(handler == null) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "startAutoSendPrensence runnable called");
                    setupOnlineStatus();
                    handler.postDelayed(runnable, PERIOD_MS);
                }
            };
            handler.postDelayed(runnable, PERIOD_MS);
        }
    }

    /**
     * Removes the pending run and clears the fields so startAutoSendPrensence will create a new
     * loop next time; errors are only logged.
     */
    private void stopAutoSendPrensence(){
        try {
            Log.e(TAG, "stopAutoSendPrensence called handler" + handler + "timer" + timer + "runnable" + runnable);
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            handler = null;
            runnable = null;
        }catch (Exception e){
            Log.e(TAG,"stopAutoSendPrensence ex",e);
        }
    }



    /**
     * Fetches the roster on first use and registers rosterListener, then gathers the recipient ids
     * of all one-to-one dialogs from Realm. The roster calls run on the io scheduler, and once
     * they finish, getStatusForUsers reads the resulting presences on the main thread. Errors from
     * the background work are ignored, and the method returns true on every path.
     */
    public Boolean setupOnlineStatus() {
        LogEx.e(TAG,"setupOnlineStatus");
        if(chatRoster==null){
            chatRoster = QBChatService.getInstance().getRoster(QBRoster.SubscriptionMode.mutual, subscriptionListener);
        }
        if (chatRoster != null) {
            // Runs on every call, including each minute from the presence loop.
            chatRoster.addRosterListener(rosterListener);

            final List<DCChatDialogBModel> listDialog = DCRealmController.INSTANCE.getOneToOneChatDialogs(SingleInstace.getInstace().getRealm());
            // A HashSet, so a user with several one-to-one dialogs is subscribed and queried once.
            Set<Integer> userIds = new HashSet<>();
            if (listDialog != null && !listDialog.isEmpty()) {
                for (DCChatDialogBModel model : listDialog) {
                    userIds.add(model.getRecipientId());
                }
                LogEx.e(TAG, "chatRoster users " + userIds);
            }

            // The set is filled on the calling thread before the hop to the io scheduler, so only
            // plain ids, not Realm objects, cross threads.
            Single.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return updateStatus(userIds);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // Runs on the main thread, where getStatusForUsers reads Realm again and
                    // applies each contact's status.
                    getStatusForUsers();
                }
                @Override
                public void onError(Throwable e) {
                }
            });


        }else{
            // Retries recursively while the counter stays below 3. From 0: the first call raises
            // it to 1 and retries, the second to 2 and retries, the third to 3 and stops, so there
            // are at most three lookups.
            attemptToInitRoster = attemptToInitRoster + 1;
            LogEx.e(TAG,"chatRoster is null attemptToInitRoster " + attemptToInitRoster);
            if(attemptToInitRoster < 3) {
                setupOnlineStatus();
            }
        }
        return true;
    }



    /**
     * Runs on the io thread. Returning true rather than null matters because an RxJava 2 Single
     * created from a callable that returns null signals an error instead of success.
     */
    private Boolean updateStatus(Set<Integer> userIds){
        LogEx.e(TAG,"updateStatus"  );
        for(int userId:userIds){
            addUpdateRosterEntity(userId);
        }
        return true;
    }


    /**
     * A user already in the roster is subscribed again; a new user is added as an entry with no
     * group. Either way this user's online presence is then broadcast. Every exception is caught
     * and printed, so one failing user does not stop updateStatus from handling the rest.
     */
    public void addUpdateRosterEntity(int recepientID){
        if(chatRoster == null){
            LogEx.e(TAG,"addUpdateRosterEntity chatRoster == null" );
            return;
        }
        LogEx.e(TAG,"subscribe chatRoster.contains(chatId) "+ chatRoster.contains(recepientID));
        if(chatRoster.contains(recepientID)){
            try {
                LogEx.e(TAG,"chatId " + recepientID +" subscribed ");
                chatRoster.subscribe(recepientID);
                // The online presence is sent once per user handled, so a batch of N contacts
                // sends N identical presence updates.
                QBPresence qbPresence = new QBPresence(QBPresence.Type.online, "Online", 1, QBPresence.Mode.available);
                chatRoster.sendPresence(qbPresence);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{
            try {
                LogEx.e(TAG,"chatId " + recepientID +" createEntry" );
                chatRoster.createEntry(recepientID,null);
                QBPresence qbPresence = new QBPresence(QBPresence.Type.online, "Online", 1, QBPresence.Mode.available);
                chatRoster.sendPresence(qbPresence);
                Log.e(TAG, "sendPresence Online addUpdateRosterEntity else");
            } catch (XMPPException e) {
                e.printStackTrace();
            } catch (SmackException.NotLoggedInException e) {
                e.printStackTrace();
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (SmackException.NoResponseException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stops the presence loop first so it cannot announce online again after this runs. When the
     * roster is missing, it fetches one and reinitialises the QuickBlox settings, then returns
     * without unsubscribing anyone in this call. A retry after one second reruns initData and this
     * method, which then takes the normal path if the roster is set by then. Returns true on every
     * path.
     */
    public Boolean removeSubscriptionForOnlineStatus() {
        LogEx.e(TAG,"chatRoster removeSubscriptionForOnlineStatus ");
        ChatHelper.getInstance().stopAutoSendPrensence();
        if(chatRoster == null){
            chatRoster = QBChatService.getInstance().getRoster(QBRoster.SubscriptionMode.mutual, subscriptionListener);
            attemptToInitRoster = attemptToInitRoster + 1;
            DocApplication.Companion.getInstance().initQBSetting();
            LogEx.e(TAG,"chatRoster is null attemptToInitRoster " + attemptToInitRoster );
            if(attemptToInitRoster < 3) {
                // The Handler binds to the caller's Looper, and the retry is scheduled only while
                // the shared counter is below 3.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        removeSubscriptionForOnlineStatus();
                    }
                },1000);
            }
            return true;
        }

        final List<DCChatDialogBModel> listDialog = DCRealmController.INSTANCE.getOneToOneChatDialogs(SingleInstace.getInstace().getRealm());
        Set<Integer> userIds = new HashSet<>();
        if(listDialog != null && !listDialog.isEmpty()){
            for(DCChatDialogBModel model : listDialog){
                userIds.add(model.getRecipientId());
            }
            LogEx.e(TAG,"chatRoster users "+ userIds);
        }
        // Each recipient is handled separately by removeFromRosterEntity, which skips users not in
        // the roster.
        for(int userId:userIds){
            LogEx.e(TAG, "realm removeFromRosterEntity");
            removeFromRosterEntity(userId);
        }
        return true;
    }


    /**
     * Acts only on users present in the roster. It broadcasts offline/away first and then
     * unsubscribes from that user, and any exception is printed and swallowed.
     */
    public void removeFromRosterEntity(int recepientID){
        if(chatRoster == null){
            LogEx.e(TAG,"removeFromRosterEntity chatRoster == null" );
            return;
        }
        LogEx.e(TAG,"unsubscribe chatRoster.contains(chatId) "+ chatRoster.contains(recepientID));
        if(chatRoster.contains(recepientID)){
            try {
                LogEx.e(TAG,"unsubscribe ");

                Log.e(TAG, "sendPresence offline removeFromRosterEntity");
                QBPresence qbPresence = new QBPresence(QBPresence.Type.offline, "Offline", 1, QBPresence.Mode.away);
                // The offline presence is broadcast once per user handled, not once per batch.
                chatRoster.sendPresence(qbPresence);
                chatRoster.unsubscribe(recepientID);
            }catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Status codes: 0 when there is no roster, the status text is "Offline" (case-insensitive),
     * the text is something else, the type is not online, or an exception occurs. 1 needs status
     * "Online" and type online; 2 means the roster holds no presence for the user. Online with no
     * status text returns the cached status, or -1 if none exists, which callers treat as "leave
     * unchanged". Example: text "online" with type offline gives 0.
     */
    public int getPresence(int userId){
        try {
            if (chatRoster != null) {
                QBPresence qbPresence = chatRoster.getPresence(userId);
                if (qbPresence == null) {
                    return 2;
                } else {
                    if (qbPresence.getStatus() != null) {
                        if (qbPresence.getStatus().equalsIgnoreCase("Offline")) {
                            return 0;
                        } else if (qbPresence.getStatus().equalsIgnoreCase("Online") && qbPresence.getType().equals(QBPresence.Type.online)) {
                            return 1;
                        }
                        return 0;
                    } else {
                        // With no status text only the presence type decides; a non-online type
                        // falls through to the final return 0.
                        if (qbPresence.getType().equals(QBPresence.Type.online)) {
                            DCGlobalDataHolder globalDataHolder = DCGlobalDataHolder.INSTANCE;
                            if (globalDataHolder.getDialogUserPresenceUpdatedListener().get(qbPresence.getUserId()) != null) {
                                int userStatus = globalDataHolder.getDialogUserPresenceUpdatedListener().get(qbPresence.getUserId());
                                return userStatus;
                            }
                            // -1 signals that neither the roster nor the cache has a usable value,
                            // so callers skip the update.
                            return -1;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Re-reads the one-to-one dialog recipients from Realm and applies each one's roster presence
     * through updatePresence, skipping the -1 case; unchanged statuses stop at that method's cache
     * check.
     */
    public void getStatusForUsers(){

        final List<DCChatDialogBModel> listDialog = DCRealmController.INSTANCE.getOneToOneChatDialogs(SingleInstace.getInstace().getRealm());
        Set<Integer> userIds = new HashSet<>();
        if(listDialog != null && !listDialog.isEmpty()){
            for(DCChatDialogBModel model : listDialog){
                userIds.add(model.getRecipientId());
            }
        }

        for (int userId : userIds) {
            int status = getPresence(userId);
            if(status != -1) {
                updatePresence(userId, status);
            }
        }
    }

    /**
     * Signs in, then asks for the total dialog count in both the success and the failure branch,
     * so a failed sign-in does not block the request. The count or the request error goes to
     * listener; the sign-in error itself is dropped.
     */
    public void getDialogsCount(final OnGlobalCallListener listener) {
        getInstance().signInChatUserOnly(new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                QBRestChatService.getChatDialogsCount(new QBRequestGetBuilder(), null)
                        .performAsync(new QBEntityCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer, Bundle bundle) {
                                listener.onSuccess(integer);
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                listener.onError(e);
                            }
                        });
            }

            @Override
            public void onError(@NotNull Object o) {
                QBRestChatService.getChatDialogsCount(new QBRequestGetBuilder(), null)
                        .performAsync(new QBEntityCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer, Bundle bundle) {
                                listener.onSuccess(integer);
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                listener.onError(e);
                            }
                        });
            }
        });

    }



    /**
     * Only logs whether session parameters exist; it returns nothing and changes no state.
     */
    public void checkSignedIn(){
        Log.e(TAG,"checkSignedIn called" + (QBSessionManager.getInstance().getSessionParameters() != null));

    }

    /**
     * Signs in over REST with the user saved by SharedPrefsHelper. When none is saved, it builds
     * one from the "username" and "password" preference values. The result or QBResponseException
     * goes to listener asynchronously.
     */
    public void signInChatUserOnly(final OnGlobalCallListener listener ) {
        Log.e(TAG, "signInChatUserOnly called");
        QBUser qbUser = SharedPrefsHelper.getInstance().getQbUser();
        Log.e(TAG, "signInChatUserOnly called qbUser" + qbUser);

        if (qbUser == null) {
            UtilsUserInfo utilsUserInfo = new UtilsUserInfo(DocApplication.getContext());
            String userName = utilsUserInfo.getFromPreferences("username", DocApplication.getContext());
            String password = utilsUserInfo.getFromPreferences("password", DocApplication.getContext());
            qbUser = new QBUser(userName, password);
        }

        QBUsers.signIn(qbUser).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser result, Bundle params) {
                Log.e(TAG, "signInChatUserOnly onSuccess called");
                listener.onSuccess(result);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.e(TAG, "signInChatUserOnly onError called", e);
                listener.onError(e);
            }
        });
    }

    /**
     * Same sign-in-then-request pattern as getDialogsCount, here for the message count of one
     * dialog; the request runs whichever way the sign-in ends.
     */
    public void checkForCount(String dialogId, final OnGlobalCallListener listener) {
        getInstance().signInChatUserOnly(new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                QBRestChatService.getDialogMessagesCount(dialogId).performAsync(new QBEntityCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer aVoid, Bundle bundle) {
                        Log.e(TAG, "checkForCount: " + aVoid);
                        listener.onSuccess(aVoid);

                    }

                    @Override
                    public void onError(QBResponseException e) {
                        listener.onError(e);
                    }
                });

            }

            @Override
            public void onError(@NotNull Object o) {
                QBRestChatService.getDialogMessagesCount(dialogId).performAsync(new QBEntityCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer aVoid, Bundle bundle) {
                        Log.e(TAG, "checkForCount: " + aVoid);
                        listener.onSuccess(aVoid);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        listener.onError(e);
                    }
                });
            }
        });
    }

    /**
     * The _id filter is built once and shared by both branches. Only the first returned dialog is
     * passed on; a null or empty result reaches listener.onError as a plain Object, not an
     * exception.
     */
    public void getDialogById(String dialogId, final OnGlobalCallListener listener) {
        QBRequestGetBuilder builder = new QBRequestGetBuilder();
        builder.addRule("_id","eq",dialogId);
        getInstance().signInChatUserOnly(new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                QBRestChatService.getChatDialogs(null, builder)
                        .performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
                            @Override
                            public void onSuccess(ArrayList<QBChatDialog> qbChatDialogs, Bundle bundle) {
                                if(qbChatDialogs != null && qbChatDialogs.size()>0) {
                                    listener.onSuccess(qbChatDialogs.get(0));
                                    LogEx.e(TAG,"List is " + qbChatDialogs.get(0).getName());
                                }else{
                                    listener.onError(new Object());
                                    LogEx.e(TAG,"List is empty");
                                }
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                e.printStackTrace();
                                listener.onError(e);
                                LogEx.e(TAG,"on Error");
                            }
                        });
            }

            @Override
            public void onError(@NotNull Object o) {
                QBRestChatService.getChatDialogs(null, builder)
                        .performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
                            @Override
                            public void onSuccess(ArrayList<QBChatDialog> qbChatDialogs, Bundle bundle) {
                                if(qbChatDialogs != null && qbChatDialogs.size()>0) {
                                    listener.onSuccess(qbChatDialogs.get(0));
                                    LogEx.e(TAG,"List is " + qbChatDialogs.get(0).getName());
                                }else{
                                    listener.onError(new Object());
                                    LogEx.e(TAG,"List is empty");
                                }
                            }

                            @Override
                            public void onError(QBResponseException e) {
                                e.printStackTrace();
                                listener.onError(e);
                                LogEx.e(TAG,"on Error");
                            }
                        });
            }
        });
    }

    /**
     * Fetches the messages of qbDialog filtered to one message id, after the usual sign-in
     * attempt. Only onSuccess is overridden, which logs the list size and hands the list to
     * callback; errors are left to the OnQbEntityCallbackWrapper built around callback.
     */
    public void loadChatMessageByID(final QBChatDialog qbDialog, final String messageId, final QBEntityCallback<ArrayList<QBChatMessage>> callback) {

            QBMessageGetBuilder messageGetBuilder = new QBMessageGetBuilder();
            messageGetBuilder.addRule("_id","eq",messageId);
            getInstance().signInChatUserOnly(new OnGlobalCallListener() {
                // Coded errors are ignored here, as the interface's default body does.
                @Override
                public void onErrorWithCode(Object value, String errorCode) {
                }

                @Override
                public void onSuccess(@NotNull Object o) {
                    QBRestChatService.getDialogMessages(qbDialog, messageGetBuilder)
                            .performAsync(new OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(callback) {
                                @Override
                                public void onSuccess(ArrayList<QBChatMessage> messages, Bundle args) {
                                        Log.e(TAG, messageId+ " onSuccess:1 message ID size" + messages.size());
                                        callback.onSuccess(messages, args);
                                    }
                                });
                }

                @Override
                public void onError(@NotNull Object o) {
                    QBRestChatService.getDialogMessages(qbDialog, messageGetBuilder)
                            .performAsync(new OnQbEntityCallbackWrapper<ArrayList<QBChatMessage>>(callback) {
                                @Override
                                public void onSuccess(ArrayList<QBChatMessage> messages, Bundle args) {
                                    Log.e(TAG, messageId+ " onSuccess:1 message ID size" + messages.size());
                                    callback.onSuccess(messages, args);
                                }
                            });
                }
            });
        }

    /**
     * Creates a dialog from the given users, name and picture after the sign-in attempt. On
     * success the dialog and the users are added to QbDialogHolder and QbUsersHolder before
     * super.onSuccess passes the result on.
     */
    public void createDialogWithSelectedUsers(final List<QBUser> users, final String chatGroupName, final String groupPic, final QBEntityCallback<QBChatDialog> callback) {
        Log.e(TAG, "createDialogWithSelectedUsers called");
        getInstance().signInChatUserOnly(new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                QBRestChatService.createChatDialog(QbDialogUtils.createDialog(users, chatGroupName, groupPic))
                        .performAsync(new OnQbEntityCallbackWrapper<QBChatDialog>(callback) {
                            @Override
                            public void onSuccess(QBChatDialog dialog, Bundle args) {
                                QbDialogHolder.getInstance().addDialog(dialog);
                                QbUsersHolder.getInstance().putUsers(users);
                                super.onSuccess(dialog, args);
                            }
                        });
            }

            @Override
            public void onError(@NotNull Object o) {
                QBRestChatService.createChatDialog(QbDialogUtils.createDialog(users, chatGroupName, groupPic))
                        .performAsync(new OnQbEntityCallbackWrapper<QBChatDialog>(callback) {
                            @Override
                            public void onSuccess(QBChatDialog dialog, Bundle args) {
                                QbDialogHolder.getInstance().addDialog(dialog);
                                QbUsersHolder.getInstance().putUsers(users);
                                super.onSuccess(dialog, args);
                            }
                        });
            }
        });

    }

    /**
     * Uploads the file as a non-public file with progress reported to qbProgressCallback. On
     * success it builds an attachment typed "image" whatever the file holds, using the file id and
     * its private URL. On error it logs, then passes the error to the wrapper's onError and to
     * callback.onError.
     */
    public void loadFileAsAttachment(File file, final QBEntityCallback<QBAttachment> callback,QBProgressCallback qbProgressCallback) {
        QBContent.uploadFileTask(file, false, null, qbProgressCallback).performAsync(
                new QbEntityCallbackTwoTypeWrapper<QBFile, QBAttachment>(callback) {
                    @Override
                    public void onError(QBResponseException e) {
                        Log.e(TAG, " loadFileAsAttachment onError");
                        super.onError(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(QBFile inputFile, Bundle params) {
                        Log.e(TAG, " loadFileAsAttachment onSuccess");
                        QBAttachment attachment = new QBAttachment("image");
                        // The file id is a boxed number and is stored on the attachment as its
                        // string form.
                        attachment.setId(inputFile.getId().toString());
                        attachment.setUrl(inputFile.getPrivateUrl());
                        callback.onSuccess(attachment, params);
                    }
                });
    }

    /**
     * Posts the chat login to the main looper, so it starts there whichever thread calls. On
     * success the user is saved for later REST sign-ins, and the presence loop starts only if the
     * landing page is loaded and the app is in the foreground. Failure reaches callback.onError
     * with null, not an exception.
     */
    public void login(final QBUser qbUser, final QBEntityCallback<Void> callback) {
        Log.e(TAG, "login: " );

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: " );
                DCCTChatManager.INSTANCE.loginChat(qbUser.getLogin(), qbUser.getPassword(), new OnLoginChatListener() {
                    @Override
                    public void onSuccess() {
                        SharedPrefsHelper.getInstance().saveQbUser(qbUser);
                        if(DCGlobalDataHolder.INSTANCE.isLandingPageLoaded() && !DCGlobalDataHolder.INSTANCE.isAppInBackground()) {
                            startAutoSendPrensence();

                        }
                        callback.onSuccess(null,null);
                    }

                    @Override
                    public void onFailure() {
                        callback.onError(null);
                    }
                });
            }
        });

    }

    /**
     * Calls initData again if the service field is still null. An already logged-in service
     * reports success at once; otherwise login is started with callback. A missing service or any
     * throwable reports onError(null). After the try block the presence loop is started under the
     * same foreground condition as login, even when login failed.
     */
    public void loginToChat(final QBUser user, final QBEntityCallback<Void> callback) {
        try {
            if(qbChatService == null){
                LogEx.e(TAG,"qbChatService is null");
                initData();
            }
            if(qbChatService!=null) {
                LogEx.e(TAG,"qbChatService is not null");
                if (qbChatService.isLoggedIn()) {
                    // This return also skips the presence-loop start below, so a second call while
                    // logged in does not start the loop.
                    callback.onSuccess(null, null);
                    return;
                } else {
                    qbChatService.login(user, callback);
                    // Printed once the asynchronous login has been issued, before its outcome
                    // reaches callback.
                    LogEx.e(TAG,"qbChatService login success");
                }
            }else{
                callback.onError(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            callback.onError(null);
        }
        LogEx.e(TAG,"DCGlobalDataHolder.INSTANCE.isLandingPageLoaded " + DCGlobalDataHolder.INSTANCE.isLandingPageLoaded());
        if(DCGlobalDataHolder.INSTANCE.isLandingPageLoaded() && !DCGlobalDataHolder.INSTANCE.isAppInBackground()) {
            startAutoSendPrensence();
        }
    }


    /**
     * Delegates to DCCTChatManager; the roster, the presence loop and the service field here are
     * left as they are.
     */
    public void logoutOnlyFromQuickBloxWthoutDestroy() {
        Log.e(TAG, "logoutOnlyFromQuickBloxWthoutDestroy called");
        DCCTChatManager.INSTANCE.logoutOnlyFromQuickBloxWthoutDestroy();
    }

    /**
     * Delegates to DCCTChatManager, leaving this helper's roster and loop state untouched.
     */
    public void logoutOnlyFromQuickBlox() {
        Log.e(TAG, "logoutOnlyFromQuickBlox called");
        DCCTChatManager.INSTANCE.logoutOnlyFromQuickBlox();
    }

    /**
     * Does nothing when initData never obtained the service. Otherwise it destroys the service and
     * drops the message manager held by SingleInstace; the roster field and presence loop are not
     * cleared here.
     */
    public void destroy() {
            if(qbChatService != null) {
                qbChatService.destroy();
                SingleInstace.getInstace().removeMessageManager();
            }
        }


    /**
     * Queries the QBChatService singleton directly instead of the qbChatService field, so it works
     * even when initData failed.
     */
    public boolean isLogged() {
        return QBChatService.getInstance().isLoggedIn();
    }


    /**
     * Obtains the chat service and enables stream management. If that throws, the app is asked to
     * reinitialise its QuickBlox settings and the field keeps its old value, null on first use, so
     * callers must check it.
     */
    private void initData(){
        try {
            qbChatService = QBChatService.getInstance();
            qbChatService.setUseStreamManagement(true);
        } catch (Throwable e) {
            e.printStackTrace();
            DocApplication.Companion.getInstance().initQBSetting();
        }
    }


    /**
     * Replaces the roster used by all presence methods. rosterListener is not attached here;
     * setupOnlineStatus adds it on its next run.
     */
    public void updateQbRoster(QBRoster chatRoster) {
        this.chatRoster = chatRoster;
    }


    /**
     * Marks messages as read after the usual sign-in attempt, passing the given id as the first
     * argument and no message ids. Success reaches listener as a new plain Object and failure as
     * the QBResponseException.
     */
    public void resetDialogUnReadCount(String recepientId,final OnGlobalCallListener listener) {
        getInstance().signInChatUserOnly(new OnGlobalCallListener() {
            // Coded errors are ignored here, as the interface's default body does.
            @Override
            public void onErrorWithCode(Object value, String errorCode) {
            }

            @Override
            public void onSuccess(@NotNull Object o) {
                QBRestChatService.markMessagesAsRead(recepientId, null).performAsync(new QBEntityCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid, Bundle bundle) {
                        listener.onSuccess(new Object());
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onError(@NotNull Object o) {
                QBRestChatService.markMessagesAsRead(recepientId, null).performAsync(new QBEntityCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid, Bundle bundle) {
                        listener.onSuccess(new Object());
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        listener.onError(e);
                    }
                });
            }
        });

    }


    /**
     * Copies the chat connection settings from DCCTSampleConfigs into a new builder. When no
     * config is available the builder is returned with library defaults. The port is applied only
     * when non-zero, so 0 keeps the default port, while every other value is copied as is.
     */
    private static QBChatService.ConfigurationBuilder buildChatConfigs() {

        QBChatService.ConfigurationBuilder configurationBuilder = new QBChatService.ConfigurationBuilder();
        DCCTSampleConfigs sampleConfigs = DCCTHelper.INSTANCE.getSampleConfiqg();

        if (sampleConfigs != null) {
            int chatPort = sampleConfigs.getChatPort();
            int socketTimeout = sampleConfigs.getChatSocketTimeout();
            boolean useTls = sampleConfigs.isUseTls();
            boolean keepAlive = sampleConfigs.isKeepAlive();
            boolean autojoinEnabled = sampleConfigs.isAutoJoinEnabled();
            boolean autoMarkDelivered = sampleConfigs.isAutoMarkDelivered();
            boolean reconnectionAllowed = sampleConfigs.isReconnectionAllowed();
            boolean allowListenNetwork = sampleConfigs.isAllowListenNetwork();


            // Set port
            if (chatPort != 0) {
                configurationBuilder.setPort(chatPort);
            }

            // Set socket read timeout
            configurationBuilder.setSocketTimeout(socketTimeout);

            configurationBuilder.setUseTls(useTls);

            // Stay connected to chat
            configurationBuilder.setKeepAlive(keepAlive);

            // Auto-join to dialogs on login
            configurationBuilder.setAutojoinEnabled(autojoinEnabled);

            configurationBuilder.setAutoMarkDelivered(autoMarkDelivered);

            // Allow/disallow the automatic reconnection
            configurationBuilder.setReconnectionAllowed(reconnectionAllowed);

            // Allow/disallow the automatic network listening to handle reconnection automatically
            configurationBuilder.setAllowListenNetwork(allowListenNetwork);
        }

        return configurationBuilder;
    }


    /**
     * Synchronized so only one instance is created. On every call, not just the first, it switches
     * on debug logging and installs a freshly built configuration builder. The configuration is
     * installed before the constructor runs initData on first use.
     */
    public static synchronized ChatHelper getInstance() {
        QBSettings.getInstance().setLogLevel(LogLevel.DEBUG);
        QBChatService.setDebugEnabled(true);
        QBChatService.setConfigurationBuilder(buildChatConfigs());
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Static and read straight from the QBChatService singleton, so it needs no ChatHelper
     * instance.
     */
    public static QBUser getCurrentUser() {
        return QBChatService.getInstance().getUser();
    }
}
