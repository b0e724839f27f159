package com.qualetro.mychat.ui.chatbot

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.ChatBotBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.sample.DCDrugBModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import src.dcapputils.network.DCChatBotSocket
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.uicomponent.DCTag
import src.dcapputils.utilities.DCGlobalDataHolder

/** The chat bot of a drug, as its screen shows it: the bot's greeting and options over the socket, and a chosen option's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCChatBotMessageFragmentTest {

    private val net = LegacyStandIn()
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @After
    fun tearDown() {
        host.pause().stop().destroy()
        DCChatBotSocket.disconnect()
        net.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Runs what is due now, without moving the clock, until the screen's list holds [rows]:
     * the screen tells its adapter of a new row in a task of its own, and a layout in between would miscount the list.
     */
    private fun arrive(rows: Int, adapter: () -> Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter() >= rows) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for row $rows")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun theBotGreetsWithItsOptionsAndAnswersTheOneChosen() {
        val bot = net.backend.chatBot
        val greeting = bot.addNode(501, "Hello {USER_NAME}, what would you like to know about {DRUG_NAME}?")
        val dosage = bot.addNode(501, "{DRUG_NAME} by {PHARMA_NAME} is taken once a day.")
        val effects = bot.addNode(501, "Mild headache is common.")
        greeting.options += listOf(ChatBotBackend.Option("Dosage", dosage.id), ChatBotBackend.Option("Side effects", effects.id))
        // The app config's urls: the socket host and the chat bot service are this machine.
        DCInitNetworkUtils.socket = net.backend.content.socket.url
        DCInitNetworkUtils.chat_bot = net.backend.baseUrl
        DCGlobalDataHolder.myName = "Dr. Rao"
        ApplicationLifecycleManager.mActivity = host.get()
        LegacyStandIn.online(host.get())

        // What DcChatBotFullActivity does for "intent_chat_bot" with the drug it was handed.
        val fragment = DCChatBotMessageFragment().apply {
            initData(DCDrugBModel().apply { drugId = 501; name = "Cardiol"; pharmaName = "Heartwell" })
        }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val recycler = fragment.binding!!.recyclerView
        fun shown() = views(recycler).filterIsInstance<TextView>().filter { it !is DCTag }.map { it.text.toString() }.filter { it.isNotEmpty() }
        val tags = { views(recycler).filterIsInstance<DCTag>() }
        arrive(1) { fragment.adapter!!.itemCount }
        idleUntil("the greeting") { tags().size == 2 }
        assertEquals(listOf("Hello Dr. Rao, what would you like to know about Cardiol?"), shown())
        assertEquals(listOf("Dosage", "Side effects"), tags().map { it.text.toString() })

        // From here frames wait for the clock: the answer comes in while the user's row is still being told.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(true)
        tags().first { it.text == "Dosage" }.performClick()
        arrive(3) { fragment.adapter!!.itemCount }
        idleUntil("the answer") { shown().size == 3 }
        assertEquals(
            listOf("Hello Dr. Rao, what would you like to know about Cardiol?", "Dosage", "Cardiol by Heartwell is taken once a day."),
            shown(),
        )
        // The backend kept the conversation: the choice between the two messages of the bot.
        val kept = bot.conversations[net.user.authKey to 501].orEmpty().map { it["description"] }
        assertEquals(listOf(greeting.text, "Dosage", dosage.text), kept)
    }
}
