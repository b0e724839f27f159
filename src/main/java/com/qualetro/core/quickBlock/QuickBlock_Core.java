/*
 * Runs the QuickBlox chat session through one shared instance. connect moves
 * connectWorkInBackGround onto a new thread, and that method takes one of three paths. If chat
 * credentials are missing, it fetches them from the API, stores them and calls connect again. If
 * ChatHelper is already logged in, it refreshes online status and reschedules a delayed logout
 * check for when the app is in the background. Otherwise it logs in and then calls
 * registerQbChatListeners, which wires incoming, system and dialog callbacks into DialogsManager.
 * System messages marked "created" or "added" load the dialog and join its group, and
 * sendSystemMessage sends such alerts to recipients.
 */
package com.qualetro.core.quickBlock;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quarero.chat.DCCTHelper;
import com.quarero.chat.interfaces.OnMessageReceiveOldListenerOn;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import com.qualetro.api.ApiManager;
import com.qualetro.api.model.global.globle_Res;
import com.qualetro.core.GlobalSetting;
import com.qualetro.core.NotificationBuilder;
import com.qualetro.core.DocApplication;
import com.qualetro.core.quickBlock.managers.DialogsManager;
import com.qualetro.core.quickBlock.utils.SharedPrefsHelper;
import com.qualetro.core.quickBlock.utils.chat.ChatHelper;
import com.quarero.chat.interfaces.OnQbChatDialogMessageListenerImp;
import com.qualetro.core.quickBlock.utils.qb.QbDialogHolder;
import com.qualetro.core.realm.DCRealmController;
import com.qualetro.listener.OnGlobalCallListener;
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel;
import com.qualetro.service.DCLocale;
import com.qualetro.util.DCAsyncForChat;
import com.qualetro.util.LogEx;
import com.qualetro.util.SingleInstace;
import com.qualetro.util.UserStatus;
import com.qualetro.util.Validation;
import com.qualetro.utilres.DCValidation;
import com.qualetro.utilres.UtilsUserInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jivesoftware.smack.SmackException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import src.dcapputils.utilities.DCGlobalDataHolder;

/**
 * Implements the DialogsManager callbacks only so that registerQbChatListeners can add this
 * instance and unregisterQbChatListeners can remove it again; the three callbacks below only log.
 */
public class QuickBlock_Core implements DialogsManager.ManagingDialogsCallbacks {
    static String TAG = "QuickBlock_Core";
    private QBIncomingMessagesManager incomingMessagesManager;
    private QBSystemMessagesManager systemMessagesManager;
    /**
     * A single listener object is kept so that unregisterQbChatListeners removes the same instance
     * that registerQbChatListeners added.
     */
    private SystemMessagesListener systemMessagesListener = new SystemMessagesListener();
    private DialogsManager dialogsManager = new DialogsManager();
    /**
     * Created on the first call to getquickBlockInstance and kept for the rest of the process.
     */
    private static QuickBlock_Core quickBlock_core;
    /**
     * handler and runnable hold the pending "log out of QuickBlox if backgrounded" task, so a
     * later connect on an already logged-in session can cancel it before posting a new one.
     */
    private Handler handler=null;
    private Runnable runnable =null;
    /**
     * Delay in ms before that task runs: 30000 ms is 30 seconds.
     */
    private long logOutTiming=30000;//30 sec
    /**
     * The cached QBUser is reused across connects while the stored username and password stay the
     * same.
     */
    private QBUser user=null;
    /**
     * Set to true just before ChatHelper login and reset in both login callbacks; the shown code
     * only writes and logs it.
     */
    private boolean isApiCallInProgress=false;

    public static QuickBlock_Core getquickBlockInstance() {
        if (quickBlock_core == null) {
            quickBlock_core = new QuickBlock_Core();
        }
        return quickBlock_core;
    }

    public interface notifyLoginSuccess {
        void notifyLoginSuccess();
        void notifyFail();
    }


    /**
     * Returns true when the stored chat_id is empty or equals "0" (ignoring case), and false
     * otherwise. For example, "0" gives true and "5821" gives false.
     */
    public static Boolean isChatIDnotExist(){
        UtilsUserInfo userInfo=new UtilsUserInfo(DocApplication.getContext());
        if(!Validation.INSTANCE.isEmptyString(userInfo.getFromPreferences("chat_id", DocApplication.getContext())) && !userInfo.getFromPreferences("chat_id", DocApplication.getContext()).equalsIgnoreCase("0")  )
            return false;
        else
            return true;
    }
    public interface createDialognotify {
        void onSuccess(QBChatDialog dialog);
        void onError();
    }

    /**
     * With call false this only logs. With call true, a fresh DialogsManager runs its first-time
     * unread update with a null first argument.
     */
    public void subscribeForNotification(boolean call){
        LogEx.e(TAG,"subscribeForNotification firstNotificationCountcall "+call);
        if (call) {
            new DialogsManager().firstTimeUnreadUpdate(null,new UtilsUserInfo(DocApplication.getContext()));
        }
    }

    /**
     * Listeners are unregistered before ChatHelper is destroyed. The stored QB user and the dialog
     * cache are then cleared, so the next connect starts from the stored credentials.
     */
    public void logout() {
        Log.e(TAG,"logout called");
        unregisterQbChatListeners();
        ChatHelper.getInstance().destroy();
        SharedPrefsHelper.getInstance().removeQbUser();
        QbDialogHolder.getInstance().clear();
    }
    /**
     * Logs out of QuickBlox only. Listeners, the stored user and cached dialogs are left in place,
     * so a later connect can resume with them.
     */
    public void chatDisconnect() {
        ChatHelper.getInstance().logoutOnlyFromQuickBlox();
    }
    /**
     * Runs on the thread chosen by connect and reports its outcome only through listener. On any
     * path that ends normally it returns true. An Exception thrown while preparing the request or
     * login reaches the outer catch, which calls notifyFail.
     */
    private Boolean connectWorkInBackGround(final boolean firstNotificationCount, final notifyLoginSuccess listener)
    {
        try {
            UtilsUserInfo userInfo = new UtilsUserInfo(DocApplication.getContext());
            final String userName = userInfo.getFromPreferences("username", DocApplication.getContext());
            final String password = userInfo.getFromPreferences("password", DocApplication.getContext());
            Log.e(TAG, "" + "connect called: ");
            // Credentials are fetched again when any one of these holds: chat_id is empty or "0",
            // username is empty, or password is empty. For example, a stored chat_id "0" with a
            // valid username and password still takes this branch.
            if (Validation.INSTANCE.isEmptyString(userInfo.getFromPreferences("chat_id", DocApplication.getContext())) || userInfo.getFromPreferences("chat_id", DocApplication.getContext()).equalsIgnoreCase("0") || DCValidation.INSTANCE.isInputPurelyEmpty(userName) || DCValidation.INSTANCE.isInputPurelyEmpty(password)) {
                Log.e(TAG, "" + "try to login: else ");
                // Asks the API for the chat credentials, using the stored user_auth_key and
                // version, the fixed value "2.0" and GlobalSetting.Lng.
                ApiManager.getClientBasicAuthOld(userInfo.getFromPreferences("user_auth_key", DocApplication.getContext()), "2.0", userInfo.getFromPreferences("version", DocApplication.getContext()), GlobalSetting.Lng, "")
                        .get_chat_credential(userInfo.getFromPreferences("user_auth_key", DocApplication.getContext()), GlobalSetting.Lng, userInfo.getFromPreferences("version", DocApplication.getContext())).enqueue(new Callback<globle_Res>() {
                    @Override
                    public void onResponse(Call<globle_Res> call, Response<globle_Res> response) {
                        try {
                            // A null body or null posts throws inside this try, and the catch
                            // below turns that into notifyFail.
                            globle_Res login = response.body();
                            String status = login.getPosts().getStatus();
                            if (status != null) {
                                if (status.equalsIgnoreCase("1")) {
                                    String jabber_name = login.getPosts().getData().getJabber_name();
                                    String jabber_password = login.getPosts().getData().getJabber_password();
                                    String chat_id = login.getPosts().getData().getChat_id();
                                    // Credentials are cached only when all three fields are
                                    // present. With status other than "1" or a missing field, the
                                    // listener gets notifyFail.
                                    if (jabber_name != null && jabber_password != null && chat_id != null) {
                                        //Cache chat credentials for further use
                                        userInfo.savePreferences("username", jabber_name, DocApplication.getContext());
                                        userInfo.savePreferences("password", jabber_password, DocApplication.getContext());
                                        userInfo.savePreferences("chat_id", chat_id, DocApplication.getContext());
                                        // After the three values are saved, connect runs a new
                                        // background pass. That pass now finds stored credentials
                                        // and takes the login branch, and the same listener is
                                        // handed on so it still receives the final result.
                                        UserStatus.enterFirstimeOwnEntryInUserTable();
                                        connect(true, listener);
                                    } else if (listener != null) {
                                        listener.notifyFail();
                                    }
                                } else if (listener != null) {
                                    listener.notifyFail();
                                }
                            } else if (listener != null) {
                                listener.notifyFail();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "" + e.getMessage());
                            if (listener != null) {
                                listener.notifyFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<globle_Res> call, Throwable t) {
                        // A network or conversion failure gets no retry; the listener is told
                        // notifyFail.
                        LogEx.displayRetrofitError(TAG, t);
                        if (listener != null) {
                            listener.notifyFail();
                        }
                    }
                });
            } else {
                Log.e(TAG, "" + "try to login: if "+ ChatHelper.getInstance().isLogged());
                // Already logged in, so there is no login call. Online status is refreshed after
                // 500 ms if the app is in the foreground, and the background logout check is
                // rescheduled.
                if (ChatHelper.getInstance().isLogged()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!DCGlobalDataHolder.INSTANCE.isAppInBackground()){
                                ChatHelper.getInstance().setupOnlineStatus();
                            }
                        }
                    },500);
                    // Cancels the previous pending check so that the new one replaces it rather
                    // than running alongside it.
                    if(handler!=null && runnable!=null){
                        handler.removeCallbacks(runnable);
                    }
                    // When it runs after logOutTiming, this logs out of QuickBlox without
                    // destroying ChatHelper, but only if the app is in the background at that
                    // moment.
                    runnable=new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG,"runnable RUN called");
                            if(DCGlobalDataHolder.INSTANCE.isAppInBackground()){
                                ChatHelper.getInstance().logoutOnlyFromQuickBloxWthoutDestroy();
                            }
                        }
                    };
                    // The handler is bound to the main Looper because this code runs on a thread
                    // made by Schedulers.newThread, which has no Looper of its own.
                    if(handler==null){
                        Log.e(TAG,"handler null called");
                        handler=new Handler(Looper.getMainLooper());

                        handler.postDelayed(runnable,logOutTiming);
                    }else {
                        Log.e(TAG,"handler not null called");
                        handler.removeCallbacks(runnable);
                        handler=new Handler(Looper.getMainLooper());
                        handler.postDelayed(runnable,logOutTiming);
                    }
                    // On this path the listener gets no callback at all.
                    return true;

                } else {
                    Log.e(TAG, "connect user"+user);
                    // The QBUser is built from the stored credentials and rebuilt whenever
                    // they change.
                    if(user==null || !userName.equals(user.getLogin()) || !password.equals(user.getPassword()))
                        user = new QBUser(userName, password);
                    Log.e(TAG, "isApiCallInProgress called"+isApiCallInProgress);
                        isApiCallInProgress=true;
                        // This global flag lets other code see that a connect is under way; both
                        // login callbacks clear it.
                        DCGlobalDataHolder.INSTANCE.setQBConnectInProgress(true);
                        ChatHelper.getInstance().login(user, new QBEntityCallback<Void>() {
                            @Override
                            public void onSuccess(Void o, Bundle bundle) {
                                Log.e(TAG,"connect onSuccess: ");
                                isApiCallInProgress=false;
                                DCGlobalDataHolder.INSTANCE.setQBConnectInProgress(false);
                                if (listener != null) {
                                    listener.notifyLoginSuccess();
                                }
                                registerQbChatListeners();
                                ChatHelper.getInstance().updateQbRoster(null);
                                DCAsyncForChat.INSTANCE.pendingMessageWork();
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(!DCGlobalDataHolder.INSTANCE.isAppInBackground()){
                                            ChatHelper.getInstance().setupOnlineStatus();
                                        }
                                    }
                                },500);
                                // A Handler created without an argument binds to the Looper of the
                                // thread running this callback, whereas the other handlers here
                                // name the main Looper explicitly.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(DCGlobalDataHolder.INSTANCE.isAppInBackground() && !DCGlobalDataHolder.INSTANCE.isChatBackgroundWorkerInProgress()){
                                            ChatHelper.getInstance().logoutOnlyFromQuickBloxWthoutDestroy();
                                        }
                                    }
                                },30000);

                            }
                            @Override
                            public void onError(QBResponseException e) {
                                // A login error while ChatHelper still reports being logged in
                                // counts as success. The listener gets notifyLoginSuccess, and
                                // subscribeForNotification(firstNotificationCount) runs here,
                                // unlike in onSuccess. The background logout check fires after 500
                                // ms instead of 30 s. If ChatHelper is not logged in, the listener
                                // gets notifyFail.
                                Log.e(TAG,"connect onError: ",e);
                                try {
                                    DCGlobalDataHolder.INSTANCE.setQBConnectInProgress(false);
                                    isApiCallInProgress=false;
                                    if (ChatHelper.getInstance().isLogged()) {
                                        if (listener != null) {
                                            listener.notifyLoginSuccess();
                                        }
                                        subscribeForNotification(firstNotificationCount);
                                        registerQbChatListeners();
                                        ChatHelper.getInstance().updateQbRoster(null);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(DCGlobalDataHolder.INSTANCE.isAppInBackground() && !DCGlobalDataHolder.INSTANCE.isChatBackgroundWorkerInProgress()){
                                                    ChatHelper.getInstance().logoutOnlyFromQuickBloxWthoutDestroy();
                                                }
                                            }
                                        },500);
                                    } else {
                                        if (listener != null) {
                                            listener.notifyFail();
                                        }
                                    }
                                }catch (Throwable e1){
                                    e1.printStackTrace();
                                    if (listener != null) {
                                        listener.notifyFail();
                                    }
                                }

                            }
                        });
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.notifyFail();
            }
        }
        return  true;

    }
    /**
     * Returns at once: the work is wrapped in a Single on a new thread, and the observer ignores
     * both the result and any error. Callers learn the outcome only through listener; for example,
     * a null listener means nothing is reported.
     */
    public void connect( final boolean firstNotificationCount, final notifyLoginSuccess listener) {

        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return connectWorkInBackGround(firstNotificationCount,listener);
            }
        }).subscribeOn(Schedulers.newThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * Passes the call to ChatHelper and maps its result to the listener, which may be null. The
     * created dialog goes to onSuccess, and any QBResponseException becomes onError with no
     * details.
     */
    public void createDialog(final ArrayList<QBUser> selected, final String typeName, final String type, final createDialognotify listener) {
        ChatHelper.getInstance().createDialogWithSelectedUsers(selected, typeName, type, new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(final QBChatDialog result, final Bundle bundle) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(QBResponseException responseException) {
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    /**
     * Unregisters first, so that calling this after each successful login does not add the system
     * listener or the dialog callback twice. The managers are then fetched again from
     * QBChatService for the current session.
     */
    public void registerQbChatListeners() {
        Log.e(TAG, " registerQbChatListeners ");
        unregisterQbChatListeners();
        incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
        DCCTHelper.INSTANCE.setOnMessageReceiveOldListener(new OnMessageReceiveOldListenerOn() {
            @Override
            public void processMessage(@Nullable final String dialogId, @Nullable final QBChatMessage qbChatMessage, @Nullable final Integer senderId) {
                super.processMessage(dialogId, qbChatMessage, senderId);
                Log.e(TAG, "processMessage:quickblox" + dialogId+ "qbChatMessage" + qbChatMessage);
                try {
                    // Messages sent by the current user are skipped. If senderId is null, the
                    // equals call throws and the catch below swallows it, so such a message is
                    // dropped.
                    if (ChatHelper.getCurrentUser() != null && !senderId.equals(ChatHelper.getCurrentUser().getId())) {
                        // The message is handed to dialogsManager on the main thread after 200 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage, false, true);
                            }
                        }, 200);
                    }

                }catch (Throwable e){
                    e.printStackTrace();
                }

            }

            @Override
            public void processError(String s, QBChatException e, QBChatMessage qbChatMessage, Integer integer) {
                super.processError(s, e, qbChatMessage, integer);
                Log.e(TAG, "processError:quickblox" + e + "qbChatMessage" + qbChatMessage);
            }
        });
        if (systemMessagesManager != null) {
            // Adds the listener held in the field, which is the one unregisterQbChatListeners
            // removes.
            systemMessagesManager.addSystemMessageListener(systemMessagesListener == null ? new SystemMessagesListener() : systemMessagesListener);
        } else {
            Log.e(TAG, "systemMessagesManager is null");
        }
        // Paired with removeManagingDialogsCallbackListener in unregisterQbChatListeners.
        dialogsManager.addManagingDialogsCallbackListener(this);
        // Read and delivered status events arrive through SingleInstace, and nothing is done with
        // them here.
        SingleInstace.getInstace().registerChatMessageListener(new QBMessageStatusListener() {
            @Override
            public void processMessageRead(String s, String s1, Integer integer) {

            }

            @Override
            public void processMessageDelivered(String s, String s1, Integer integer) {

            }
        });
    }

    /**
     * Reacts to system messages through their "systemAlert" and "dialogId" properties. Other alert
     * values only reach dialogsManager at the end of processMessage.
     */
    class SystemMessagesListener implements QBSystemMessageListener {
        private SystemMessagesListener() {
        }

        @Override
        public void processMessage(final QBChatMessage qbChatMessage) {
            Log.e(TAG, " SystemMessagesListener ");
            LogEx.e(TAG, "system Alert message " + qbChatMessage);
            Object alertStatus = qbChatMessage.getProperty("systemAlert");
            final Object dialogID = qbChatMessage.getProperty("dialogId");
            // "created" needs a String dialogId. It loads the dialog with the first-time flag
            // true, and for dialogs whose type is 2 it shows a one-to-one chat notification and
            // then joins the group. The work is posted to the main thread.
            if (alertStatus != null && alertStatus instanceof String) {
                if (alertStatus.equals("created")) {
                    LogEx.e(TAG, "system Alert message Created");
                    if (dialogID != null && dialogID instanceof String) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                LogEx.e(TAG, "dialog is null");
                                final DCChatDialogBModel model=new DCChatDialogBModel();
                                model.setMDialogId((String)dialogID);
                                model.getDialogByIdForFirstTime(true, new OnGlobalCallListener() {
                                    // Coded errors are ignored here, as the interface's default body does.
                                    @Override
                                    public void onErrorWithCode(Object value, String errorCode) {
                                    }

                                    @Override
                                    public void onError(@NotNull Object result) {

                                    }

                                    @Override
                                    public void onSuccess(@NotNull Object result) {
                                        // Only dialogs whose model type is 2 get the notification
                                        // and the group join; other types are loaded but left
                                        // alone.
                                        if(model.getMType()==2) {
                                            NotificationBuilder notification = new NotificationBuilder(DocApplication.getContext());
                                            notification.sendNotificationOnetoOneChat(DCLocale.Companion.getInstance().getK960(), model.getMName(), 1, model.getMDialogId(), model.getMDialogLocalId(),0, false, false);
                                            model.joinGroup(new OnGlobalCallListener() {
                                                // Coded errors are ignored here, as the interface's default body does.
                                                @Override
                                                public void onErrorWithCode(Object value, String errorCode) {
                                                }

                                                @Override
                                                public void onError(@NotNull Object result) {

                                                }

                                                @Override
                                                public void onSuccess(@NotNull Object result) {

                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else if (alertStatus.equals("added")) {
                    LogEx.e(TAG, "system Alert message Added");
                    // "added" loads the dialog with the first-time flag false. For type 2, it
                    // resets the dialog's exit status in Realm to 0 and then joins the group.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogEx.e(TAG, "dialog is null");
                            final DCChatDialogBModel model=new DCChatDialogBModel();
                            model.setMDialogId((String)dialogID);
                            model.getDialogByIdForFirstTime(false, new OnGlobalCallListener() {
                                // Coded errors are ignored here, as the interface's default body does.
                                @Override
                                public void onErrorWithCode(Object value, String errorCode) {
                                }

                                @Override
                                public void onError(@NotNull Object result) {

                                }

                                @Override
                                public void onSuccess(@NotNull Object result) {
                                    if(model.getMType()==2) {
                                        // The exit status is set back to 0 before the join, so the
                                        // locally stored dialog is no longer marked as exited.
                                        DCRealmController.INSTANCE.updateDialogExitStatus(SingleInstace.getInstace().getRealm(), (String)dialogID, 0);
                                        model.joinGroup(new OnGlobalCallListener() {
                                            // Coded errors are ignored here, as the interface's default body does.
                                            @Override
                                            public void onErrorWithCode(Object value, String errorCode) {
                                            }

                                            @Override
                                            public void onError(@NotNull Object result) {

                                            }

                                            @Override
                                            public void onSuccess(@NotNull Object result) {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    });
                }


            }

            // Every system message is forwarded, whatever its alert value. Because the "created"
            // and "added" work is only posted to the main thread, this forwarding normally happens
            // before that work runs.
            dialogsManager.onSystemMessageReceived(qbChatMessage);
        }

        @Override
        public void processError(QBChatException e, QBChatMessage qbChatMessage) {
        }
    }


    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {
        Log.e(TAG, " onDialogCreated " + chatDialog.getType());
    }

    @Override
    public void onDialogUpdated(String chatDialog) {
        Log.e(TAG, " onDialogUpdated " + chatDialog);

    }

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog) {
        Log.e(TAG, " onDialogUpdated " + chatDialog);
    }

    /**
     * Removes only the system listener and the dialog callback, and logs any exception instead of
     * throwing. The DCCTHelper message listener and the status listener are not touched here.
     */
    public void unregisterQbChatListeners() {
        try {
            if (systemMessagesManager != null) {
                systemMessagesManager.removeSystemMessageListener(systemMessagesListener);
            }
            dialogsManager.removeManagingDialogsCallbackListener(this);
        } catch (Exception e) {
            Log.e(TAG, "unregisterQbChatListeners " + e.getMessage());
        }

    }

    public void sendCreateNotification(QBChatDialog dialog) {
        // systemMessagesManager is null until registerQbChatListeners or sendSystemMessage has set
        // it; the value is passed on as it is.
        dialogsManager.sendSystemMessageAboutCreatingDialog(systemMessagesManager, dialog);
    }

    /**
     * One message per recipient; an empty list sends nothing. A NotConnected or IllegalState
     * exception stops the loop and is logged, so later recipients get nothing.
     */
    public void sendSystemMessage(String systemAlert,String dialogId,
                                  ArrayList<Integer> recipientId){
        // Fetches the manager here as well, so that alerts can be sent before
        // registerQbChatListeners has run.
        if(systemMessagesManager==null){
            systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
        }
        try {
            for(int recipientID:recipientId) {
                QBChatMessage systemMessage = new QBChatMessage();
                systemMessage.setProperty("dialogId", dialogId);
                systemMessage.setProperty("systemAlert",systemAlert);
                systemMessage.setRecipientId(recipientID);

                systemMessagesManager.sendSystemMessage(systemMessage);
                LogEx.e(TAG,"system message sent alertType "+systemAlert);
            }
        } catch (SmackException.NotConnectedException | IllegalStateException e)
        {
            Log.e(TAG, "sendSystemMessage " + e.getMessage());
        }
    }

    public void sendSystemMessage(String systemAlert,String dialogId,int user_id,
                                  HashSet<Integer> recipientId){
        // Same rules as the ArrayList overload, but each message also carries "userId" as a string
        // (42 becomes "42"). Recipients are sent to in the HashSet's iteration order, which is
        // unspecified.
        if(systemMessagesManager==null){
            systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
        }
        try {
            for(int recipientID:recipientId) {
                QBChatMessage systemMessage = new QBChatMessage();
                systemMessage.setProperty("dialogId", dialogId);
                systemMessage.setProperty("systemAlert",systemAlert);
                systemMessage.setProperty("userId",user_id+"");
                systemMessage.setRecipientId(recipientID);

                systemMessagesManager.sendSystemMessage(systemMessage);
                LogEx.e(TAG,"system message sent alertType "+systemAlert);
            }
        } catch (SmackException.NotConnectedException | IllegalStateException e)
        {
            Log.e(TAG, "sendSystemMessage " + e.getMessage());
        }
    }

    /**
     * Uses the same filter as the DCCTHelper listener: it skips the current user's own messages
     * and passes the others to dialogsManager on the main thread after 200 ms.
     */
    private class AllDialogsMessageListener extends OnQbChatDialogMessageListenerImp {

        @Override
        public void processMessage(final String dialogId, final QBChatMessage qbChatMessage, final Integer senderId) {
            Log.e(TAG, "processMessage:quickblox ");
            try {
                if (ChatHelper.getCurrentUser() != null && !senderId.equals(ChatHelper.getCurrentUser().getId())) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage, false, true);
                        }
                    }, 200);
                }
            }catch (Throwable e1){
                e1.printStackTrace();
            }
        }
    }
}
