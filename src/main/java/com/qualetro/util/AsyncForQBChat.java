/*
 * Runs three serial background queues for a chat client: one sends chat messages, one marks
 * received messages as read, and one compresses an image, uploads it as an attachment and then
 * hands the message to the send queue. Each queue is a list whose head is the item in progress. A
 * runner method starts work on the head and a busy flag is set; the completion callback removes
 * the head, clears the flag and calls the runner again, so items go one at a time in arrival
 * order. Send and upload outcomes are written to the local Realm store through ChatUtils, and a
 * failed send gets one logout, reconnect and resend before the failure is reported.
 */
package com.qualetro.util;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.qualetro.core.GlobalSetting;
import com.qualetro.core.DocApplication;
import com.qualetro.core.quickBlock.QuickBlock_Core;
import com.qualetro.core.quickBlock.utils.chat.ChatHelper;
import com.qualetro.core.realm.RealmController;
import com.qualetro.mychat.ui.network.chat.ChatUtils;
import com.qualetro.utilres.ImageProcess;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class AsyncForQBChat {

    static String TAG = "AsyncForQBChat";
    private static AsyncForQBChat instance;
    /**
     * Sender id stamped onto uploaded messages and passed to every local store update; it is fixed
     * by the first getInstance call.
     */
    final int myChatId;
    /**
     * Pending read receipts in arrival order; the head stays in the list while it is being
     * processed, so insertForRead still rejects a duplicate of it.
     */
    private volatile List<ModelPoJo> listMarkAsRead;
    /**
     * Pending outgoing messages, filled by insert, with the same head-in-progress rule as the read
     * queue.
     */
    private volatile List<ModelPoJo> listChatMessages;
    private volatile List<ModelFilePoJo> listChatPhotos;
    /**
     * Images waiting for compression and upload; unlike the other two queues, it accepts
     * duplicates.
     */
    private volatile List<ModelFilePoJo> listCompressChatPhotos;
    /**
     * isMarkReadStatus and isProcessStarted are set by executeRead and executeSendMessage and
     * cleared in the runners' callbacks, which stops a runner from starting a second item while
     * one is running; isProcessUploadStarted is set by executeImageCompress, and all four are
     * reset by clearAllPendingTasksToFailed.
     */
    private boolean isMarkReadStatus, isProcessUploadStarted, isProcessStarted, isProcessCompressUpload;
    /**
     * The message currently being resent after a reconnect. A second failure for it is reported
     * as an error instead of reconnecting again.
     */
    private volatile QBChatMessage retriedMessage;

    private AsyncForQBChat(int myChatId) {
        this.myChatId = myChatId;
    }

    /**
     * Compresses the file, uploads the result as an attachment and enqueues the message for
     * sending, uploading the original file instead if compression yields no path. The listener
     * fires once the message is queued for sending or the upload fails, so the compress queue
     * moves on without waiting for the send itself.
     */
    private void executeImageCompress(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage, final File file, final IOnCallBackListener listener) {

        Log.e(TAG, "onSuccess:file upload result");
        isProcessUploadStarted = true;

        requestCompress(file.getAbsolutePath(), new IOnFileCompressListener() {
            @Override
            public void onSuccess(final String filePath) {

                // Records the compressed path locally before the upload with the last argument
                // true; after a successful upload the record is written again with false.
                ChatUtils.updateCompressToDB(qbChatDialog, chatMessage, false, false, filePath, chatMessage.getRecipientId(), myChatId, true);

                ChatHelper.getInstance().loadFileAsAttachment(new File(filePath), new QBEntityCallback<QBAttachment>() {
                    @Override
                    public void onSuccess(QBAttachment attachment, Bundle bundle) {
                        Log.e(TAG, "onSuccess:file upload ");

                        // A null attachment is reported as an error without any local store
                        // update, unlike the upload error path.
                        if (attachment != null) {

                            Collection<QBAttachment> attachments = new HashSet<>();
                            attachments.add(attachment);
                            // The compressed path stored here is what executeSendMessage later
                            // reads back as CHAT_LOCAL_URI for its own store updates.
                            chatMessage.setProperty(GlobalSetting.CHAT_LOCAL_URI, filePath);
                            chatMessage.setAttachments(attachments);
                            chatMessage.setSenderId(myChatId);

                            ChatUtils.updateCompressToDB(qbChatDialog, chatMessage, false, false, filePath, chatMessage.getRecipientId(), myChatId, false);
                            // Goes through the send queue rather than sending directly, so this
                            // message waits behind any messages already queued.
                            sendMessageQB(qbChatDialog, chatMessage);
                            Log.e(TAG, "onSuccess:file upload result");
                            if (listener != null)
                                listener.onSuccess();

                        } else {
                            if (listener != null)
                                listener.onError();
                        }
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        Log.e(TAG, "onError:file upload requestCompress success");

                        // The record is rewritten as failed only when no local entry exists for
                        // the server id or its read field is not 1, so an entry already at 1 keeps
                        // its state; the failure record points at the original file, not the
                        // compressed copy.
                        if (RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()) == null || RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()).getRead() != 1) {
                            ChatUtils.updateToDB(qbChatDialog, chatMessage, false, true, file.getAbsolutePath(), chatMessage.getRecipientId(), myChatId, true);
                        }
                        if (listener != null)
                            listener.onError();
                    }
                }, new QBProgressCallback() {
                    @Override
                    public void onProgressUpdate(int i) {
                        Log.e(TAG, "on Upload Progress Update " + i);
                    }
                });
            }

            @Override
            public void onFailed() {

                ChatUtils.updateToDB(qbChatDialog, chatMessage, false, false, file.getAbsolutePath(), chatMessage.getRecipientId(), myChatId, true);

                ChatHelper.getInstance().loadFileAsAttachment(file, new QBEntityCallback<QBAttachment>() {
                    @Override
                    public void onSuccess(QBAttachment attachment, Bundle bundle) {
                        Log.e(TAG, "onSuccess:file upload ");

                        if (attachment != null) {
                            Log.e(TAG, "onSuccess:file upload result");

                            Collection<QBAttachment> attachments = new HashSet<>();
                            attachments.add(attachment);
                            // Unlike the compressed branch, no second store update is made here
                            // before the message is queued for sending.
                            chatMessage.setProperty(GlobalSetting.CHAT_LOCAL_URI, file.getAbsolutePath());
                            chatMessage.setAttachments(attachments);
                            chatMessage.setSenderId(myChatId);
                            sendMessageQB(qbChatDialog, chatMessage);
                            if (listener != null)
                                listener.onSuccess();

                        } else {
                            if (listener != null)
                                listener.onError();
                        }
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        Log.e(TAG, "onError:file upload requestCompress failed");

                        // Same read-field check as the compressed branch, but here the last
                        // argument passed to updateToDB is false.
                        if (RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()) == null || RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()).getRead() != 1) {
                            ChatUtils.updateToDB(qbChatDialog, chatMessage, false, true, file.getAbsolutePath(), chatMessage.getRecipientId(), myChatId, false);
                        }
                        if (listener != null)
                            listener.onError();
                    }
                }, new QBProgressCallback() {
                    @Override
                    public void onProgressUpdate(int i) {
                        Log.e(TAG, "on Upload Progress Update " + i);
                    }
                });
            }
        });
    }

    /**
     * Sets the busy flag first so runTaskToMarkRead starts nothing else, then runs the receipt
     * through AsyncTask.execute(Runnable), which uses AsyncTask's default serial executor.
     */
    private void executeRead(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage, final IOnCallBackListener listener) {
        isMarkReadStatus = true;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // A message without a sender id is only marked read in the local store, with no
                // server call, and this counts as success.
                if(chatMessage.getSenderId()==null){
                    RealmController.getInstance().updateReadStatus(chatMessage.getId());
                    if (listener != null)
                        listener.onSuccess();
                }else {

                    qbChatDialog.readMessage(chatMessage, new QBEntityCallback() {
                        @Override
                        public void onSuccess(Object o, Bundle bundle) {
                            RealmController.getInstance().updateReadStatus(chatMessage.getId());
                            if (listener != null)
                                listener.onSuccess();
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            // On failure the local read status is left unchanged, and the runner
                            // still drops the item, so it is not tried again unless
                            // markMessageAsRead is called again.
                            if (listener != null)
                                listener.onError();
                            Log.e(TAG, "onError:read calback ex " + e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Also re-entered from the reconnect path below with the same listener. isAttachmentMessage is
     * computed once, on the calling thread, and is true only for a non-null, non-empty attachment
     * collection; it is passed to the failure updates, while the success update always passes
     * false.
     */
    final void executeSendMessage(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage, final IOnCallBackListener listener) {
        isProcessStarted = true;

        final boolean isAttachmentMessage = chatMessage.getAttachments() != null && chatMessage.getAttachments().size() > 0;
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Without an active chat login the message is recorded as failed and reported
                    // at once; only an error returned by the send itself leads to a reconnect.
                    if (!ChatHelper.getInstance().isLogged()) {

                        if (qbChatDialog != null && (RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()) == null || RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()).getRead() != 1)) {
                            ChatUtils.updateToDB(qbChatDialog, chatMessage, false, true, (String) chatMessage.getProperty(GlobalSetting.CHAT_LOCAL_URI), chatMessage.getRecipientId(), myChatId, isAttachmentMessage);
                        }
                        if (listener != null)
                            listener.onError();

                        return;
                    }

                    qbChatDialog.sendMessage(chatMessage, new QBEntityCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid, Bundle bundle) {
                            ChatUtils.updateToDB(qbChatDialog, chatMessage, false, false, (String) chatMessage.getProperty(GlobalSetting.CHAT_LOCAL_URI), chatMessage.getRecipientId(), myChatId, false);
                            // Clearing the marker after a successful resend lets a later failure
                            // of the same message object reconnect again.
                            if (retriedMessage == chatMessage)
                                retriedMessage = null;
                            if (listener != null)
                                listener.onSuccess();
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            Log.e(TAG, "onError:sendMessageQB ex " + e.getMessage());

                            if (RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()) == null || RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()).getRead() != 1) {
                                ChatUtils.updateToDB(qbChatDialog, chatMessage, false, true, (String) chatMessage.getProperty(GlobalSetting.CHAT_LOCAL_URI), chatMessage.getRecipientId(), myChatId, isAttachmentMessage);
                            }
                            // Compared by identity: the marker holds the exact object set just
                            // before the resend, so a second error for it ends the attempt instead
                            // of looping through reconnects.
                            if (retriedMessage == chatMessage) {
                                retriedMessage = null;
                                if (listener != null)
                                    listener.onError();
                                return;
                            }
                            // Reconnect to chat and retry sending
                            QBChatService.getInstance().logout(new QBEntityCallback<Void>() {
                                @Override
                                public void onSuccess(Void aVoid, Bundle bundle) {
                                    QuickBlock_Core.getquickBlockInstance().connect(false, new QuickBlock_Core.notifyLoginSuccess() {
                                        @Override
                                        public void notifyLoginSuccess() {
                                            Log.e(TAG, "notifyLoginSuccess: ");
                                            if (qbChatDialog != null) {
                                                // Binds the dialog to the new chat session before
                                                // the resend uses it.
                                                qbChatDialog.initForChat(QBChatService.getInstance());
                                            }
                                            retriedMessage = chatMessage;
                                            executeSendMessage(qbChatDialog, chatMessage, listener);
                                        }

                                        @Override
                                        public void notifyFail() {
                                            if (listener != null)
                                                listener.onError();
                                            Log.e(TAG, "notifyFail: ");
                                        }
                                    });
                                }

                                @Override
                                public void onError(QBResponseException e) {
                                    Log.e(TAG, "logout fail : " + e.getMessage());
                                    if (listener != null)
                                        listener.onError();
                                }
                            });
                        }
                    });
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while handing the task to the executor reach this block;
            // anything thrown inside run() happens on a worker thread and is not caught here.
            e.printStackTrace();
            if (qbChatDialog != null && (RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()) == null || RealmController.getChatMessageByServerId(SingleInstace.getInstace().getRealm(), chatMessage.getId()).getRead() != 1)) {
                ChatUtils.updateToDB(qbChatDialog, chatMessage, false, true, (String) chatMessage.getProperty(GlobalSetting.CHAT_LOCAL_URI), chatMessage.getRecipientId(), myChatId, isAttachmentMessage);
            }
            if (listener != null)
                listener.onError();
        }
    }

    /**
     * Lazily creates the single shared instance; the myChatId of the first call is kept, and later
     * arguments are ignored.
     */
    public static AsyncForQBChat getInstance(int myChatId) {
        if (instance == null) {
            synchronized (AsyncForQBChat.class) {
                instance = new AsyncForQBChat(myChatId);
            }
        }
        return instance;
    }

    /**
     * Under the class lock, creates the list on first use, ignores a message whose id matches a
     * queued one regardless of case, and otherwise appends it and calls the runner. For example,
     * with "A1" queued, inserting "a1" returns without adding, but a message with an empty id
     * skips the check and is always appended.
     */
    private void insert(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage) {

        synchronized (AsyncForQBChat.class) {

            if (listChatMessages == null) {
                listChatMessages = new LinkedList<>();
            }

            if (listChatMessages.size() > 0 && !TextUtils.isEmpty(chatMessage.getId())) {
                for (ModelPoJo model : listChatMessages) {
                    if (!TextUtils.isEmpty(model.getChatMessage().getId()) && model.getChatMessage().getId().equalsIgnoreCase(chatMessage.getId())) {
                        return;
                    }
                }
            }

            Log.e(TAG, "sendMessageQB inserted new item");
            listChatMessages.add(new ModelPoJo(qbChatDialog, chatMessage));
            // Called on every insert; it returns at once while isProcessStarted is true, so it
            // only starts work when the queue was idle.
            runTaskToSendMessage();
        }
    }

    /**
     * No duplicate check. The runner is started only when the new item is the sole entry; for two
     * images queued back to back, the first add gives size 1 and starts work, and the second gives
     * size 2 and waits for the first item's callback.
     */
    private void insertAndCompress(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage, final File file) {

        synchronized (AsyncForQBChat.class) {

            if (listCompressChatPhotos == null) {
                listCompressChatPhotos = new LinkedList<>();
            }
            listCompressChatPhotos.add(new ModelFilePoJo(qbChatDialog, chatMessage, file));
            if (listCompressChatPhotos.size() == 1) {
                runTaskToCompressAndUpload();
            }
        }
    }

    /**
     * Same duplicate rule as insert: an id already queued, ignoring case, is dropped, and an empty
     * id is always appended.
     */
    private void insertForRead(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage) {

        synchronized (AsyncForQBChat.class) {
            if (listMarkAsRead == null) {
                listMarkAsRead = new LinkedList<>();
            }
            if (listMarkAsRead.size() > 0 && !TextUtils.isEmpty(chatMessage.getId())) {
                for (ModelPoJo model : listMarkAsRead) {
                    if (!TextUtils.isEmpty(model.getChatMessage().getId()) && model.getChatMessage().getId().equalsIgnoreCase(chatMessage.getId())) {
                        return;
                    }
                }
            }
            listMarkAsRead.add(new ModelPoJo(qbChatDialog, chatMessage));
            runTaskToMarkRead();
        }
    }

    /**
     * Drops the head after its send has finished; it does nothing on a null or empty list.
     */
    private void remove() {
        synchronized (AsyncForQBChat.class) {
            if (listChatMessages == null || listChatMessages.size() == 0)
                return;
            listChatMessages.remove(0);
        }
    }

    /**
     * This method and the other synchronized remove methods lock the instance, while the insert
     * methods and remove lock AsyncForQBChat.class.
     */
    private synchronized void removeCompressUpload() {
        if (listCompressChatPhotos == null || listCompressChatPhotos.size() == 0)
            return;
        listCompressChatPhotos.remove(0);
    }

    private synchronized void removeRead() {
        if (listMarkAsRead == null || listMarkAsRead.size() == 0)
            return;
        listMarkAsRead.remove(0);
    }

    private synchronized void removeUpload() {
        if (listChatPhotos == null || listChatPhotos.size() == 0)
            return;
        listChatPhotos.remove(0);
    }

    /**
     * Logs the input size in whole kilobytes by integer division, so 1,536,000 bytes logs 1500 and
     * a missing file logs 0, then starts MediaCompressor, whose result arrives on the main thread.
     */
    private void requestCompress(String filePath, IOnFileCompressListener listener) {
        Log.e(TAG, "uploadingWork:original file size kb " + new File(filePath).length() / 1024);
        new MediaCompressor(listener).execute(filePath);
    }

    /**
     * The first log line reads the list size, so the list must already exist, as it does when
     * called from insertAndCompress. Either outcome removes the head and recurses, so a failed
     * image is dropped and not tried again.
     */
    private void runTaskToCompressAndUpload() {

        Log.e(TAG, "runTaskToCompressAndUpload" + isProcessCompressUpload + " && " + listCompressChatPhotos.size());
        if (isProcessCompressUpload) {
            return;
        }

        if (listCompressChatPhotos == null || listCompressChatPhotos.size() == 0) {
            isProcessCompressUpload = false;
            return;
        }

        Log.e(TAG, "runTaskToCompressAndUpload started");

        // Every get(0) reads the same head, because the head is removed only in the callbacks.
        executeImageCompress(listCompressChatPhotos.get(0).getQbChatDialog(), listCompressChatPhotos.get(0).getChatMessage(), listCompressChatPhotos.get(0).getFile(), new IOnCallBackListener() {
            @Override
            public void onSuccess() {

                Log.e(TAG, "runTaskToCompressAndUpload success ended ");
                removeCompressUpload();
                isProcessCompressUpload = false;
                runTaskToCompressAndUpload();
            }

            @Override
            public void onError() {
                Log.e(TAG, "runTaskToCompressAndUpload error ended ");
                removeCompressUpload();
                isProcessCompressUpload = false;
                runTaskToCompressAndUpload();
            }
        });
    }

    /**
     * The read runner has the same head-in-progress pattern as the send runner. An error also
     * removes the head, so a failed receipt is dropped.
     */
    private void runTaskToMarkRead() {

        Log.e(TAG, "runTaskToMarkRead" + isMarkReadStatus + " && " + listMarkAsRead.size());
        if (isMarkReadStatus) {
            return;
        }

        if (listMarkAsRead == null || listMarkAsRead.size() == 0) {
            isMarkReadStatus = false;
            return;
        }

        Log.e(TAG, "runTaskToMarkRead started");

        executeRead(listMarkAsRead.get(0).getQbChatDialog(), listMarkAsRead.get(0).getChatMessage(), new IOnCallBackListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "runTaskToMarkRead success ended ");
                removeRead();
                isMarkReadStatus = false;
                runTaskToMarkRead();
            }

            @Override
            public void onError() {
                Log.e(TAG, "runTaskToMarkRead error ended ");
                removeRead();
                isMarkReadStatus = false;
                runTaskToMarkRead();
            }
        });
    }

    /**
     * Either outcome removes the head, so a message that still failed after the reconnect leaves
     * the queue. Its local record has already been updated by executeSendMessage wherever the
     * read-field check allowed.
     */
    private void runTaskToSendMessage() {

        Log.e(TAG, "runTaskToSendMessage" + isProcessStarted + " && " + listChatMessages.size());
        if (isProcessStarted) {
            return;
        }

        if (listChatMessages == null || listChatMessages.size() == 0) {
            isProcessStarted = false;
            return;
        }

        Log.e(TAG, "runTaskToSendMessage started");

        executeSendMessage(listChatMessages.get(0).getQbChatDialog(), listChatMessages.get(0).getChatMessage(), new IOnCallBackListener() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "runTaskToSendMessage success ended ");
                remove();
                isProcessStarted = false;
                runTaskToSendMessage();
            }

            @Override
            public void onError() {
                Log.e(TAG, "runTaskToSendMessage error ended ");
                remove();
                isProcessStarted = false;
                runTaskToSendMessage();
            }
        });
    }

    /**
     * Empties every queue, resets all busy flags and asks RealmController to mark pending stored
     * messages as failed. Work already handed to the chat service or the compressor is not
     * cancelled; when it ends, its callback still removes the head of its queue and calls the
     * runner again.
     */
    public void clearAllPendingTasksToFailed() {
        if (listCompressChatPhotos != null) {
            listCompressChatPhotos.clear();
        }
        if (listMarkAsRead != null) {
            listMarkAsRead.clear();
        }
        if (listChatMessages != null) {
            listChatMessages.clear();
        }

        if (listChatPhotos != null) {
            listChatPhotos.clear();
        }
        isMarkReadStatus = false;
        isProcessUploadStarted = false;
        isProcessStarted = false;
        isProcessCompressUpload = false;
        RealmController.setMessagePendingToFailed(SingleInstace.getInstace().getRealm());
    }

    /**
     * Public entry for image messages: the message is sent only after compression and upload, by
     * way of the send queue.
     */
    public void compressAndUploadPhotoToServer(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage, final File file) {
        Log.e(TAG, "compressAndUploadPhotoToServer insert");
        insertAndCompress(qbChatDialog, chatMessage, file);
    }

    /**
     * Public entry for read receipts; a message whose id is already queued is ignored.
     */
    public void markMessageAsRead(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage) {
        Log.e(TAG, "markMessageAsRead insert");
        insertForRead(qbChatDialog, chatMessage);
    }

    public void pingUserForVoip(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage) {

    }

    /**
     * Public entry for sending, also used after an upload; it returns at once, and the outcome
     * shows only in the local store and logs.
     */
    public void sendMessageQB(final QBChatDialog qbChatDialog, final QBChatMessage chatMessage) {
        insert(qbChatDialog, chatMessage);
    }

    /**
     * Entry in the compression queue holding the dialog, the message and the source image file,
     * all set in the constructor.
     */
    private class ModelFilePoJo {
        private QBChatMessage chatMessage;
        private QBChatDialog qbChatDialog;
        private File file;

        public ModelFilePoJo(QBChatDialog qbChatDialog, QBChatMessage chatMessage, File file) {
            this.qbChatDialog = qbChatDialog;
            this.chatMessage = chatMessage;
            this.file = file;
        }

        public QBChatMessage getChatMessage() {
            return chatMessage;
        }

        public File getFile() {
            return file;
        }

        public QBChatDialog getQbChatDialog() {
            return qbChatDialog;
        }
    }

    /**
     * Entry in the send and read queues pairing a dialog with its message.
     */
    private class ModelPoJo {
        private QBChatMessage chatMessage;
        private QBChatDialog qbChatDialog;

        public ModelPoJo(QBChatDialog qbChatDialog, QBChatMessage chatMessage) {
            this.qbChatDialog = qbChatDialog;
            this.chatMessage = chatMessage;
        }

        public QBChatMessage getChatMessage() {
            return chatMessage;
        }

        public QBChatDialog getQbChatDialog() {
            return qbChatDialog;
        }
    }

    /**
     * Compresses one image path on a background thread and reports the result to its listener on
     * the main thread.
     */
    class MediaCompressor extends AsyncTask<String, Void, String> {

        private IOnFileCompressListener listener;

        public MediaCompressor(IOnFileCompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e(TAG, "Start image compression");
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                ImageProcess imageProcess = new ImageProcess(DocApplication.getContext());
                // The output file is obtained before the input is checked, so it is requested even
                // when the input is missing.
                File compressedOutput = imageProcess.getOutputMediaFile("");
                // An empty or missing input path returns an empty string, and any exception
                // returns null.
                if (!TextUtils.isEmpty(strings[0]) && new File(strings[0]).exists()) {
                    File imgFile = new File(strings[0]);
                    Uri imageUri = Uri.fromFile(imgFile);
                    return AppImageCompresser.with(DocApplication.getContext()).compress(imageUri.toString(), compressedOutput);
                }
                return "";
            } catch (Exception ex) {
                Log.e(TAG, "doInBackground:ex " + ex.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);

            // Only a path that Validation reports as non-empty counts as success; otherwise
            // onFailed runs, which uploads the original file.
            if (!Validation.INSTANCE.isEmptyString(filePath)) {
                Log.e(TAG, "Compression success ... !" + filePath);

                Log.e(TAG, "uploadingWork:compressed file size kb " + new File(filePath).length() / 1024);

                if (listener != null)
                    listener.onSuccess(filePath);
            } else {
                Log.e(TAG, "Compression failed ... !");
                if (listener != null)
                    listener.onFailed();
            }
        }
    }

    /**
     * Completion signal for one queued item; the runners handle onSuccess and onError the same way
     * apart from logging.
     */
    interface IOnCallBackListener {
        void onSuccess();

        void onError();
    }

    /**
     * onSuccess receives the path of the compressed output file; onFailed means no usable path was
     * produced.
     */
    interface IOnFileCompressListener {
        void onSuccess(String file);

        void onFailed();
    }
}
