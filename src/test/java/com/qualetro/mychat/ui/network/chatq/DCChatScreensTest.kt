package com.qualetro.mychat.ui.network.chatq

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.cocosw.bottomsheet.BottomSheet
import com.google.firebase.messaging.RemoteMessage
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatTimeBinding
import com.qualetro.mychat.databinding.DcFragmentChatListBinding
import com.qualetro.mychat.databinding.DcSamvaadReceiverTextMessageBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.network.chat.group_chat.DCChatDialogDetailSheet
import com.qualetro.mychat.ui.network.chat.group_chat.DCCropImageListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCGroupChatCropImage
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatAddGroupParticipantNew
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFragNew
import com.qualetro.mychat.ui.network.chat.group_chat.OnGroupNameChangeListener
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetLanguageListFragment
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.receiver.MyFcmListenerService
import com.qualetro.utilres.DCAppConstant
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.report.DcReportFullScreenActivity
import com.qualetro.mychat.ui.report.fragment.DcReportFragment
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.TinodeSDK.AttachmentHandler
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.TinodeServer
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.SqlStore
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import src.dcapputils.utilities.DCGlobalCallBack
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The chat tab (the Samvaad version): the landing home's Chats tab signs the doctor in to chat through the backend's
 * chat/initiate, as the stand-in's master list, background check and profile allow it; the chat list, a conversation
 * with text and an image, the people search, and a group created, renamed and joined by another participant, each
 * through its screen or view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCChatScreensTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    private lateinit var landing: ActivityController<DCLandingHomeScreen>
    private val home: DCLandingHomeScreen get() = landing.get()

    @Before
    fun setUp() {
        TinodeServer.reset()
        // The login's answer kept as the app keeps it: the account, with its chat id, which the conversation reads.
        StartProgram.logIn(net.backend, net.user.mobile)
        // The landing home at a first start (the app not yet launched in this process): the master list names the chat
        // server, the profile tab gives the doctor's permission, and the grand round's first page runs the home's
        // background check, which turns chat on (two seconds later on the main looper's clock); the Chats tab then signs
        // the doctor in to chat.
        DCAppConstant.IS_APP_LAUNCHED = false
        landing = net.home()
        StartProgram.nextScreen(home, 10_000) { DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled") && DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all" }
        home.bottomBar!!.tabLayout2.performClick()
        net.await { DCSharedPrefUtils.getInstance().getFromPreferences("samvaad_token").isNotEmpty() }
    }

    @After
    fun tearDown() {
        DCSamvaadManager.instance.logout()
        // The screens' network handler (DCBaseActivity's) stays set app-wide, as their screens are not closed.
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    private var raviId = ""

    /** A colleague with a chat account of his own, on his own device, in a chat with the doctor. */
    private fun colleague(received: MutableList<String?>): ComTopic<VxCard> {
        raviId = TinodeServer.addUser("secret-ravi", VxCard("Ravi", "Iyer", "uuid-ravi"), "uuid-ravi")
        val client = Tinode("samvaad", "key", SqlStore(), null)
        client.connect("localhost", false, false)
        client.loginRest("secret-ravi")
        val topic = client.newTopic(DCSamvaadManager.instance.myUserId, object : Topic.Listener<VxCard, PrivateType, VxCard, PrivateType>() {
            override fun onData(data: MsgServerData?) { received.add(data?.content?.txt) }
        })
        topic.subscribe()
        return topic
    }

    @Test
    fun theChatListShowsAColleaguesChatWhichOpensAndTakesTextAndAnImage() {
        val received = ArrayList<String?>()
        colleague(received).publish("Hello doctor")

        // The home's Chats tab.
        ApplicationLifecycleManager.mActivity = home
        val list = home.findViewById<RecyclerView>(R.id.list_dialogs_chats)
        net.await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ravi", row.findViewById<TextView>(R.id.text_dialog_name).text.toString())
        row.findViewById<View>(R.id.relativeClickable).performClick()

        val chat = Robolectric.buildActivity(DCChatMessageSendActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = chat
        val screen = conversation(chat)
        net.await { (screen.adapter?.itemCount ?: 0) > 0 }
        screen.binding!!.messageEditText.setText("Good morning")
        screen.binding!!.sendButton.performClick()
        net.await { received.size == 2 }
        assertEquals(listOf("Hello doctor", "Good morning"), received)
        // The conversation, laid out on a phone's screen, shows each of its rows once (the day's date and the two texts).
        val rows = screen.binding!!.messageRecylerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        assertEquals(3, rows.childCount)

        // An image picked from the gallery goes through the preview's send.
        val image = File(chat.cacheDir, "xray.jpg").apply { writeBytes(ByteArray(16)) }
        screen.viewModel!!.attachFile(0)
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        net.await { chat.supportFragmentManager.fragments.any { it is DCMediaFullScreen } }
        chat.supportFragmentManager.fragments.filterIsInstance<DCMediaFullScreen>().single().viewModel.sendClick()
        // The upload job waits in Robolectric's job scheduler; it is started as the system would start it.
        val uploads = { WorkManager.getInstance(chat).getWorkInfosByTag(AttachmentHandler::class.java.name).get() }
        net.await { uploads().isNotEmpty() }
        val upload = uploads().single()
        Thread { (WorkManager.getInstance(chat) as WorkManagerImpl).processor.startWork(StartStopToken(WorkGenerationalId(upload.id.toString(), 0))) }.apply { start(); join() }
        net.await { received.size == 3 }
        // An image without a caption: its message has no text.
        assertEquals(" ", received[2])
        assertEquals(4, screen.adapter!!.itemCount)
        // After the day's date: the colleague's text on the receiver's side, the doctor's text and image on the sender's.
        assertEquals(listOf(2, 1, 3), (1..3).map { screen.adapter!!.getItemViewType(it) })
    }

    /** The chat list's "+" (shown once it holds a chat) opens the search for people to chat with: the doctor's connections. */
    @Test
    fun theChatListsPlusOpensTheSearchForPeopleToChatWith() {
        connection("9876500002")
        colleague(ArrayList()).publish("Hello doctor")
        val home = chatList().get()
        ApplicationLifecycleManager.mActivity = home
        val plus = DataBindingUtil.findBinding<DcFragmentChatListBinding>(home.findViewById(R.id.list_dialogs_chats))!!.btnAddMoreUser
        net.await { plus.isShown }
        // A FabButton takes its clicks from touches.
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val search = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = search
        val people = search.supportFragmentManager.fragments.filterIsInstance<DCChatSearchListFragment>().single()
        net.await { people.viewModel.listData.any { it is DCAppUserBModel } }
        assertEquals(listOf(net.backend.user("9876500002")!!.customId), people.viewModel.listData.filterIsInstance<DCAppUserBModel>().map { it.mCustomId })
    }

    /** The push the chat server sends for Ravi's message seq, delivered as FCM hands it to the service (off the main thread). */
    private fun push(seq: String) {
        val info = JSONObject().put("what", "msg").put("topic", raviId).put("seq", seq).put("isSamvaadRequest", true)
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("additional_info" to info.toString())).build()
        val fcm = Robolectric.setupService(MyFcmListenerService::class.java)
        Thread { fcm.onMessageReceived(push) }.apply { start(); join() }
    }

    @Test
    fun aChatPushInTheBackgroundShowsTheMessageAndItsTapOpensTheChat() {
        colleague(ArrayList()).publish("Ward round at 9")
        DCGlobalDataHolder.isAppInBackground = true
        push("1")

        val posted = shadowOf(net.activity.getSystemService(NotificationManager::class.java)).allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) != null && !it.isGroupSummary }
        assertEquals("Ravi Iyer", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ward round at 9", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        posted.contentIntent.send()
        val chat = Robolectric.buildActivity(DCChatMessageSendActivity::class.java, shadowOf(net.activity.application).nextStartedActivity).setup().get()
        val screen = conversation(chat)
        assertEquals("Ravi Iyer", screen.viewModel!!.mUserName?.value)
        assertEquals(raviId, screen.viewModel!!.topic)
    }

    /** A group with Ravi, opened from the chat list; its info button opens its detail sheet. */
    private fun openGroupDetailSheet(): Triple<ActivityController<DcFragmentHoldActivity>, DCChatMessageSendActivity, DCChatDialogDetailSheet> {
        colleague(ArrayList()).publish("Hello doctor")
        DCSamvaadManager.instance.createGroupChat("Cardiology", null, mutableListOf(), mutableListOf(raviId))
        val group = DCSamvaadManager.instance.getmTopic()!!.name
        val home = chatList()
        val (chat, sheet) = openDetailSheet(home.get(), group)
        return Triple(home, chat, sheet)
    }

    /** The Chats screen, as the router opens it. */
    private fun chatList(): ActivityController<DcFragmentHoldActivity> {
        DCNavigateTo.screen(net.activity, "chats", null)
        return Robolectric.buildActivity(DcFragmentHoldActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
    }

    /** The conversation that [chat] shows. */
    private fun conversation(chat: DCChatMessageSendActivity) = chat.supportFragmentManager.fragments.filterIsInstance<DCChatMessageFragment>().single()

    /** [text] typed in [chat]'s input and sent by a finger on Send. */
    private fun send(chat: DCChatMessageSendActivity, text: String) {
        conversation(chat).binding!!.messageEditText.setText(text)
        StartProgram.tap(chat, conversation(chat).binding!!.sendButton)
    }

    /** The chat [topic] opened from [home]'s chat list once it holds [chats] chats. */
    private fun openChat(home: Activity, topic: String, chats: Int): ActivityController<DCChatMessageSendActivity> {
        ApplicationLifecycleManager.mActivity = home
        val list = home.findViewById<RecyclerView>(R.id.list_dialogs_chats)
        net.await { list.adapter?.itemCount == chats }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val at = DCSamvaadManager.instance.mTopics!!.value!!.indexOfFirst { it.name == topic }
        list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.relativeClickable).performClick()
        val chat = Robolectric.buildActivity(DCChatMessageSendActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        ApplicationLifecycleManager.mActivity = chat.get()
        return chat
    }

    /** The chat [topic] opened from [home]'s chat list (of the group and Ravi's chat); its info button opens its detail sheet. */
    private fun openDetailSheet(home: DcFragmentHoldActivity, topic: String): Pair<DCChatMessageSendActivity, DCChatDialogDetailSheet> {
        val chat = openChat(home, topic, 2).get()
        // The header's more icon, by finger.
        StartProgram.tap(chat, conversation(chat).binding!!.toolBar.iconGenericOne)
        net.await { chat.supportFragmentManager.fragments.any { it is DCChatDialogDetailSheet } }
        return chat to chat.supportFragmentManager.fragments.filterIsInstance<DCChatDialogDetailSheet>().single()
    }

    /** A chat opened after another shows only its own messages: Ravi's, then a new one with Asha started from the list's "+". */
    @Test
    fun aChatOpenedAfterAnotherShowsOnlyItsOwnMessages() {
        val asha = connection("9876500002")
        val received = ArrayList<String?>()
        colleague(received).publish("Hello doctor")
        val home = chatList().get()
        // The texts of the conversation's messages.
        fun texts(chat: DCChatMessageSendActivity) = conversation(chat).adapter!!.mList.filterIsInstance<StoredMessage>().map { it.content?.txt }

        // Ravi's chat: his message and the doctor's answer; then back, which closes it.
        val ravi = openChat(home, raviId, 1)
        net.await { texts(ravi.get()).isNotEmpty() }
        send(ravi.get(), "Good morning")
        net.await { received.size == 2 }
        assertEquals(listOf("Hello doctor", "Good morning"), texts(ravi.get()))
        ravi.get().onBackPressed()
        ravi.pause().stop().destroy()

        // The list's "+": Asha, picked in the search, has no messages yet; then the doctor's first.
        ApplicationLifecycleManager.mActivity = home
        StartProgram.tap(home, DataBindingUtil.findBinding<DcFragmentChatListBinding>(home.findViewById(R.id.list_dialogs_chats))!!.btnAddMoreUser)
        val search = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = search
        StartProgram.tap(search.window.decorView, "Dr. 9876500002")
        val chat = Robolectric.buildActivity(DCChatMessageSendActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = chat
        net.await { DCSamvaadManager.instance.getmTopic()?.name == asha }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String?>(), texts(chat))
        send(chat, "Hello")
        net.await { texts(chat).isNotEmpty() }
        assertEquals(listOf("Hello"), texts(chat))
    }

    @Test
    fun aGroupLeftThroughItsDetailSheetGoesFromTheChatList() {
        val (home, _, sheet) = openGroupDetailSheet()
        val list = home.get().findViewById<RecyclerView>(R.id.list_dialogs_chats)
        // Its exit button, confirmed, leaves the group.
        StartProgram.tap(sheet.dialog!!.window!!.decorView, "K135")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        net.await { !sheet.isAdded }

        // Back on the chat list, only the chat with Ravi is left.
        ApplicationLifecycleManager.mActivity = home.get()
        home.pause().resume()
        net.await { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(raviId), DCSamvaadManager.instance.mTopics!!.value!!.map { it.name })
    }

    @Test
    fun theDetailSheetsButtonsShowTheirWordsAndReportTheGroupAndTheColleagueAndMuteTheChat() {
        val (home, groupChat, groupSheet) = openGroupDetailSheet()
        val group = DCSamvaadManager.instance.getmTopic()!!.name
        // The words on the sheet's action buttons that show.
        fun words(sheet: DCChatDialogDetailSheet) = sheet.binding.run { listOf(reportGroupBtn, muteNotification, exitGroupBtn, blockButton, suspendGroupBtn) }
            .filter { it.isShown }.map { it.text.toString() }
        // Its report button opens the report screen, where a reason and a text are given; the report reaches the backend.
        fun report(chat: DCChatMessageSendActivity, sheet: DCChatDialogDetailSheet, word: String): List<String?> {
            StartProgram.tap(sheet.dialog!!.window!!.decorView, word)
            val screen = Robolectric.buildActivity(DcReportFullScreenActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
            ApplicationLifecycleManager.mActivity = screen
            val form = screen.supportFragmentManager.fragments.filterIsInstance<DcReportFragment>().single().binding!!
            // Its reason field, a text field, takes the focus at a first tap and opens the reasons at a second.
            StartProgram.tap(screen, form.edtTextSource)
            StartProgram.tap(screen, form.edtTextSource)
            net.await { screen.supportFragmentManager.fragments.any { it is DCBottomSheetLanguageListFragment } }
            StartProgram.tap(screen.supportFragmentManager.fragments.filterIsInstance<DCBottomSheetLanguageListFragment>().single().dialog!!.window!!.decorView, "Spam")
            form.edtTextDescription.setText("Not about patients")
            StartProgram.tap(screen, form.btnNext)
            // Sent, the report screen closes.
            net.await { screen.isFinishing }
            return synchronized(net.backend.lock) { net.backend.account.reports.removeAt(0).run { listOf(type, typeId) } }
        }
        // A group's: report, mute and exit.
        assertEquals(listOf("K67", "K90", "K135"), words(groupSheet))
        assertEquals(listOf("23", group), report(groupChat, groupSheet, "K67"))

        // Ravi's chat: report, mute and block; muted after its question, the sheet closes, and opened again it reads unmute.
        val (chat, sheet) = openDetailSheet(home.get(), raviId)
        assertEquals(listOf("K53", "K54", "K52"), words(sheet))
        fun reopen() {
            net.await { !sheet.isAdded }
            // The header's more icon opens the sheet again a second after it last did.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            StartProgram.tap(chat, conversation(chat).binding!!.toolBar.iconGenericOne)
            net.await { sheet.isAdded }
        }
        StartProgram.tap(sheet.dialog!!.window!!.decorView, "K54")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reopen()
        assertEquals("K133", words(sheet)[1])
        StartProgram.tap(sheet.dialog!!.window!!.decorView, "K133")
        reopen()
        assertEquals("K54", words(sheet)[1])
        assertEquals(listOf("14", "uuid-ravi"), report(chat, sheet, "K53"))
        // Its cross, by finger, closes the sheet.
        StartProgram.tap(sheet.dialog!!.window!!, sheet.binding.imgCross)
        net.await { !sheet.isAdded }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupPhotoPickedInTheDetailSheetIsCroppedAndTheCropBecomesTheGroupsPhoto() {
        val (_, chat, sheet) = openGroupDetailSheet()
        // The system starts the manifest's Picasso provider with the app; Robolectric starts it when first asked.
        chat.contentResolver.acquireContentProviderClient("com.quarero.mobile.renletec.com.squareup.picasso")!!.close()
        // The change-photo button's sheet: its gallery item opens the picker, which gives a picture red on its left half,
        // larger than the crop screen takes.
        sheet.binding.changeImageBtn.performClick()
        val menu = ShadowDialog.getLatestDialog() as BottomSheet
        val items = menu.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)
        items.performItemClick(null, 1, items.adapter.getItemId(1))
        val picture = Bitmap.createBitmap(2400, 1200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        Canvas(picture).drawRect(0f, 0f, 1200f, 1200f, Paint().apply { color = Color.RED })
        val image = File(chat.filesDir, "team.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        // The crop screen (shown after a short delay): its square starts in the middle; dragged right, it takes the left
        // (red) square, which Done uploads.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val crop = chat.supportFragmentManager.fragments.filterIsInstance<DCGroupChatCropImage>().single().dcGroupChatCropImageBinding
        // Picasso hands it the picture within 1024 pixels (its dispatcher batches its answers on the clock).
        net.await { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); crop.kropView.bitmap.width == 1024 }
        crop.kropView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        crop.kropView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2000f, 0f, 0))
        crop.doneButton.performClick()
        val group = DCSamvaadManager.instance.getmTopic()!!
        net.await { (group.pub as VxCard).photo != null }
        val bytes = Base64.decode((group.pub as VxCard).photo!!.data, Base64.DEFAULT)
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(512 to 512, photo.width to photo.height)
        // Its right side is red too (the middle square's right side is blue), as near as the JPEG keeps it.
        val right = photo.getPixel(photo.width * 3 / 4, photo.height / 2)
        assertTrue(Color.red(right) > 200 && Color.blue(right) < 50)
    }

    /**
     * The crop screen, open over a photo picked for a new group, as the screen under it is recreated by the system (turned,
     * or its process restored): its photo and callback came from its opener and went with the old screen, so it closes,
     * without a crash.
     */
    @Test
    fun theCropScreenClosesWhenItsScreenIsRecreated() {
        val list = chatList()
        list.get().contentResolver.acquireContentProviderClient("com.quarero.mobile.renletec.com.squareup.picasso")!!.close()
        val image = File(list.get().filesDir, "team.png").apply { outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        DCGroupChatCropImage().apply { initData(null, image.path, "picture_uploaded", object : DCCropImageListner {
            override fun bitmapWork() {}
            override fun dismissCallBack(data: Any?) {}
            override fun dismissDialog() {}
        }) }.show(list.get().supportFragmentManager, DCGroupChatCropImage.TAG)
        ShadowLooper.idleMainLooper()
        list.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<DCGroupChatCropImage>(), list.get().supportFragmentManager.fragments.filterIsInstance<DCGroupChatCropImage>())
    }

    /** A colleague the doctor is connected with, who has a chat account (his tag his custom id, as the backend makes it). */
    private fun connection(mobile: String): String {
        val colleague = net.logIn(mobile)
        net.logIn(net.user.mobile)
        net.backend.people.connections.add(setOf(net.user.customId, colleague.customId))
        return TinodeServer.addUser("secret-$mobile", VxCard(colleague.name, "", colleague.customId), colleague.customId)
    }

    @Test
    fun peopleAreFoundAGroupIsCreatedRenamedAndGetsAnotherParticipant() {
        val ravi = connection("9876500002")
        val asha = connection("9876500003")

        // The chat list's start button: the connections to write to, after the create-group row.
        DCChatSearchListNewActivity.openDCChatSearchListActivity(net.activity, "chatCreateGroup")
        val search = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = search
        val people = search.supportFragmentManager.fragments.filterIsInstance<DCChatSearchListFragment>().single()
        net.await { people.adapter.itemCount > 1 }
        assertEquals(listOf(net.backend.user("9876500002")!!.customId, net.backend.user("9876500003")!!.customId),
            people.viewModel.listData.filterIsInstance<DCAppUserBModel>().map { it.mCustomId })
        // A name typed in its search box finds that person.
        people.viewModel.typeOnSearch("500003")
        net.await { people.viewModel.listData.filterIsInstance<DCAppUserBModel>().size == 1 }
        val found = people.viewModel.listData.filterIsInstance<DCAppUserBModel>().single()
        assertEquals("Dr. 9876500003", found.mName)
        // Picked, a chat with her opens (found on the chat server by her id) and takes a message.
        DCChatMessageSendActivity.openDCChatMessageSendActivity(search, found)
        val chatWithAsha = Robolectric.buildActivity(DCChatMessageSendActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = chatWithAsha
        net.await { DCSamvaadManager.instance.getmTopic()?.name == asha }
        conversation(chatWithAsha).viewModel!!.apply { mTextMessage = "Hello"; sendMessage() }
        net.await { DCSamvaadManager.instance.getmTopic()?.seq == 1 }
        ApplicationLifecycleManager.mActivity = search

        // Its create-group row opens the member picker; Ravi is picked.
        DCChatSearchListNewActivity.openDCChatSearchListActivity(search, "chatSearchWithCreateGroupNew")
        val pickerScreen = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = pickerScreen
        val picker = pickerScreen.supportFragmentManager.fragments.filterIsInstance<DcChatAddGroupParticipantNew>().single().viewModel
        net.await { picker.listData?.size == 2 }
        picker.addItemToSelectedList(picker.listData!!.first())
        picker.nextClick()

        // The group's details: its name, then create.
        val details = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(pickerScreen).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = details
        val create = ViewModelProvider(details.supportFragmentManager.fragments.filterIsInstance<DcChatCreateGroupFragNew>().single()).get(DcChatCreateGroupVM::class.java)
        create.onTextChanged("Cardiology")
        create.nextButtonClick()
        var opened: Intent? = null
        net.await { shadowOf(details).nextStartedActivity?.also { opened = it } != null }
        // The new group's chat opens, with the doctor and Ravi in it.
        val chat = opened!!.getSerializableExtra("bData") as DCSamvaadChatDialogBModel
        val group = DCSamvaadManager.instance.getmTopic()!!
        assertEquals(group.name, chat.topic)
        assertEquals("Cardiology", (group.pub as VxCard).name)
        assertEquals(listOf(DCSamvaadManager.instance.myUserId, ravi), DCSamvaadManager.instance.subscriptions!!.map { it.user })

        // Renamed in its detail sheet's name dialog.
        var renamed: String? = null
        DCChatGroupEditNameDialogVM().apply {
            initData(chat, object : OnGroupNameChangeListener {
                override fun disableButton() {}
                override fun enableButton() {}
                override fun onGroupNameChanged(newName: String?) { renamed = newName }
            })
            mName = " Cardiology ward "
            doneClick()
        }
        net.await { renamed != null }
        assertEquals("Cardiology ward", (group.pub as VxCard).name)

        // The detail sheet's add-participants picker lists only the connection not yet in it: Asha, who is added.
        DCChatSearchListNewActivity.openDCChatSearchListActivity(details, "chatSearchWithEditGroup", chat)
        val addScreen = Robolectric.buildActivity(DCChatSearchListNewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        ApplicationLifecycleManager.mActivity = addScreen
        val add = addScreen.supportFragmentManager.fragments.filterIsInstance<DcChatAddGroupParticipantNew>().single().viewModel
        net.await { add.listData?.isNotEmpty() == true }
        add.addItemToSelectedList(add.listData!!.single())
        add.nextClick()
        net.await { DCSamvaadManager.instance.subscriptions!!.size == 3 }
        assertEquals(listOf(DCSamvaadManager.instance.myUserId, ravi, asha), DCSamvaadManager.instance.subscriptions!!.map { it.user })
    }

    /** Ravi's chat opened from the landing home's Chats list, answered and left (back): when he writes again, his row shows it at once, and his text with its push. */
    @Test
    fun aColleagueWritingAgainAfterHisChatIsLeftShowsOnHisRowInTheChatList() {
        val received = ArrayList<String?>()
        val ravi = colleague(received).apply { publish("Hello doctor") }
        val list = home.findViewById<RecyclerView>(R.id.list_dialogs_chats)
        // The landing home's Chats list's top row, laid out on a phone's screen: its name, its unread badge's count (when shown) and its last text.
        fun top() = list.apply { StartProgram.lay(this) }.findViewHolderForAdapterPosition(0)!!.itemView.run {
            listOf(findViewById<TextView>(R.id.text_dialog_name).text.toString(),
                findViewById<src.dcapputils.uicomponent.DCCircleWithText>(R.id.text_dialog_unread_count).takeIf { it.isShown }?.text,
                findViewById<TextView>(R.id.text_dialog_last_message).text.toString())
        }

        // His chat, over the list: the doctor's answer, by finger; then back to the list.
        val chat = openChat(home, raviId, 1)
        landing.pause()
        net.await { (conversation(chat.get()).adapter?.itemCount ?: 0) > 0 }
        send(chat.get(), "Good morning")
        net.await { received.size == 2 }
        chat.get().onBackPressed()
        chat.pause()
        ApplicationLifecycleManager.mActivity = home
        landing.resume()
        chat.stop().destroy()
        net.await { top().take(2) == listOf("Ravi", null) }

        // Ravi writes again (on his device): his row, on top, shows one unread at once.
        ravi.publish("See you at 9")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Ravi", "1"), top().take(2))
        // The push the chat server sends for it (the app in the foreground) brings his text onto the row, with no tab switch.
        push("3")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Ravi", "1", "See you at 9"), top())
    }

    /** Ravi's chat, with his three texts of the day, left for the chat list and opened again: its rows read in order, under one date row. */
    @Test
    fun aChatReopenedFromTheListShowsItsMessagesInOrderUnderOneDateRow() {
        val ravi = colleague(ArrayList())
        listOf("Hello doctor", "Ward round at 9", "Bed 4 is stable").forEach { ravi.publish(it) }
        val home = chatList().get()
        // The rows the conversation shows on a phone's screen, top to bottom: a date row, or a message's text.
        fun rows(chat: DCChatMessageSendActivity): List<String> {
            val list = StartProgram.lay(conversation(chat).binding!!.messageRecylerView) as RecyclerView
            return (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
                .map { if (it is DcChatTimeBinding) "date row" else (it as DcSamvaadReceiverTextMessageBinding).textView.text.toString() }
        }
        val first = openChat(home, raviId, 1)
        net.await { rows(first.get()).size == 4 }
        first.get().onBackPressed()
        first.pause().stop().destroy()

        val again = openChat(home, raviId, 1)
        net.await { rows(again.get()).size == 4 }
        assertEquals(listOf("date row", "Hello doctor", "Ward round at 9", "Bed 4 is stable"), rows(again.get()))
    }
}
