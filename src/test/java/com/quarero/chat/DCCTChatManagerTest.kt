package com.quarero.chat

import android.app.Application
import android.os.Looper
import com.quarero.chat.interfaces.OnDialogMessagesListener
import com.quarero.chat.interfaces.OnMessageCallBackListener
import com.quarero.chat.interfaces.OnMessageReceiveNewListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBDialogType
import com.quickblox.chat.utils.DialogUtils
import com.quickblox.core.QBServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCCTChatManagerTest {
    private val events = ArrayList<String>()

    private val loginListener = object : OnLoginChatListener {
        override fun onSuccess() { events.add("login ok") }
        override fun onFailure() { events.add("login failed") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        QBServer.reset()
        DCCTChatManager.initChatManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        DCCTHelper.messageRecevierHashMap.clear()
        QBChatService.getInstance().logout(null)
        idle()
    }

    @Test
    fun unknownUserAndWrongPasswordTakeTheFailurePath() {
        QBServer.addUser("doc-1", "secret", "Doc One")
        DCCTChatManager.loginChat("nobody", "secret", loginListener)
        idle()
        DCCTChatManager.loginChat("doc-1", "wrong", loginListener)
        idle()
        assertEquals(listOf("login failed", "login failed"), events)
        assertTrue(!DCCTHelper.isLogged())
    }

    @Test
    fun sentMessagesComeBackInOrderToTheDialogListenerAndHistory() {
        val me = QBServer.addUser("doc-1", "secret", "Doc One")
        val other = QBServer.addUser("doc-2", "secret", "Doc Two")
        DCCTChatManager.loginChat("doc-1", "secret", loginListener)
        idle()
        assertEquals(listOf("login ok"), events)

        val dialog = QBRestChatService.createChatDialog(
            DialogUtils.buildDialog("meeting", QBDialogType.GROUP, listOf(other.id))).perform()
        val model = DCCHDialogBModel(dialog)
        val received = ArrayList<String?>()
        DCCTHelper.messageRecevierHashMap[dialog.dialogId] = object : OnMessageReceiveNewListener() {
            override fun processMessage(dialogId: String?, message: DCCHMessageBModel?, senderId: Int?) {
                received.add(message?.mMessageBody)
                assertEquals(me.id, senderId)
            }

            override fun processError(message: String?, exception: Exception?, messageModel: DCCHMessageBModel?, code: Int?) {}
        }
        val sent = ArrayList<String?>()
        val sendListener = object : OnMessageCallBackListener {
            override fun onSuccess(messageModel: DCCHMessageBModel) { sent.add(messageModel.mMessageBody) }
            override fun onError() { sent.add("error") }
        }
        for (text in listOf("one", "two", "three")) model.sendMessage(text, sendListener)
        idle()
        assertEquals(listOf("one", "two", "three"), sent)
        assertEquals(listOf("one", "two", "three"), received)

        val history = ArrayList<String?>()
        DCQuickBlocksChatManager.getMessagesFromDialog(model, 0, object : OnDialogMessagesListener {
            override fun onSuccess(messages: ArrayList<DCCHMessageBModel>) { messages.mapTo(history) { it.mMessageBody } }
            override fun onError(e: Exception) { history.add("error") }
        })
        idle()
        // Newest first, as the chat tab shows them from the top.
        assertEquals(listOf("three", "two", "one"), history)
    }

    @Test
    fun aLoginAfterLoggingOutOfChatStillGetsTheDialogsMessages() {
        QBServer.addUser("doc-1", "secret", "Doc One")
        val other = QBServer.addUser("doc-2", "secret", "Doc Two")
        DCCTChatManager.loginChat("doc-1", "secret", loginListener)
        idle()
        DCCTChatManager.logoutOnlyFromQuickBlox()
        idle()
        DCCTChatManager.loginChat("doc-1", "secret", loginListener)
        idle()
        assertEquals(listOf("login ok", "login ok"), events)

        val dialog = QBRestChatService.createChatDialog(
            DialogUtils.buildDialog("meeting", QBDialogType.GROUP, listOf(other.id))).perform()
        val received = ArrayList<String?>()
        DCCTHelper.messageRecevierHashMap[dialog.dialogId] = object : OnMessageReceiveNewListener() {
            override fun processMessage(dialogId: String?, message: DCCHMessageBModel?, senderId: Int?) { received.add(message?.mMessageBody) }
            override fun processError(message: String?, exception: Exception?, messageModel: DCCHMessageBModel?, code: Int?) {}
        }
        DCCHDialogBModel(dialog).sendMessage("hello", object : OnMessageCallBackListener {
            override fun onSuccess(messageModel: DCCHMessageBModel) {}
            override fun onError() {}
        })
        idle()
        assertEquals(listOf("hello"), received)
    }

    @Test
    fun sendingWithoutChatLoginFails() {
        QBServer.addUser("doc-1", "secret", "Doc One")
        val other = QBServer.addUser("doc-2", "secret", "Doc Two")
        com.quickblox.users.QBUsers.signIn(com.quickblox.users.model.QBUser("doc-1", "secret")).perform()
        val dialog = QBRestChatService.createChatDialog(
            DialogUtils.buildDialog("p2p", QBDialogType.PRIVATE, listOf(other.id))).perform()
        val results = ArrayList<String>()
        DCCHDialogBModel(dialog).sendMessage("hello", object : OnMessageCallBackListener {
            override fun onSuccess(messageModel: DCCHMessageBModel) { results.add("sent") }
            override fun onError() { results.add("error") }
        })
        idle()
        assertEquals(listOf("error"), results)
        assertEquals(0, QBRestChatService.getDialogMessagesCount(dialog.dialogId).perform())
    }
}
