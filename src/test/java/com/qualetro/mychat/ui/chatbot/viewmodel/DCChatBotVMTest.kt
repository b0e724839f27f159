package com.qualetro.mychat.ui.chatbot.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.ChatBotBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment
import com.qualetro.mychat.ui.chatbot.DcChatBotFullActivity
import com.qualetro.mychat.ui.chatbot.adapter.DCChatBotMessageAdapter
import com.qualetro.mychat.ui.chatbot.listener.OnBotLoadedListener
import com.qualetro.mychat.ui.chatbot.listener.OnBotMessageListener
import com.qualetro.mychat.ui.chatbot.model.DCChatBotBModel
import com.qualetro.mychat.ui.chatbot.model.DCChatBotOptionBModel
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.mychat.ui.sample.DCDrugBModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.network.DCChatBotSocket
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram

/** The chat bot of a drug through its screen and its view model: the bot's greeting and options over the socket, and a chosen option's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCChatBotVMTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCChatBotSocket.disconnect()
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The Ask button of a drug that has a bot, reached from the landing home (Explore's drug samples, the drug's detail), opens the bot's screen. */
    @Test
    fun aDrugsAskOpensTheBotScreenWhereATappedOptionIsAnswered() {
        val drug = net.backend.screens.addDrug("Cardiol")
        val greeting = net.backend.chatBot.addNode(drug.id, "Ask me about {DRUG_NAME}")
        greeting.options += ChatBotBackend.Option("Dosage", net.backend.chatBot.addNode(drug.id, "Once a day.").id)
        DCInitNetworkUtils.socket = net.backend.content.socket.url
        DCInitNetworkUtils.chat_bot = net.backend.baseUrl
        val home = net.home().get()
        home.bottomBar!!.tabLayout1.performClick()
        val explore = home.viewModel.mCurrentFragment as DCExploreFragment
        net.await { explore.viewModel?.dataList?.value != null }
        LegacyStandIn.tap(explore.binding.recylerViewExplore, "Drug samples")
        val samples = net.opened(Robolectric.buildActivity(DrugSampleActivity::class.java, StartProgram.nextScreen(home, 5_000)).setup()).get()
        ApplicationLifecycleManager.mActivity = samples
        val list = samples.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single()
        net.await { list.childFragmentManager.fragments.any { it is DCTabItemListFragment } }
        val drugs = list.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first().binding.recylerView
        net.await { (drugs.adapter?.itemCount ?: 0) > 0 }
        LegacyStandIn.tap(drugs, "Cardiol")
        net.await { samples.supportFragmentManager.fragments.any { it is DCNewDrugDetailFragment && it.binding?.textAsk?.visibility == View.VISIBLE } }
        // The Ask button takes its taps as touches: a finger's tap at its centre, through the laid-out screen.
        val ask = samples.supportFragmentManager.fragments.filterIsInstance<DCNewDrugDetailFragment>().single().binding!!.textAsk
        StartProgram.tap(samples, ask)
        val screen = net.opened(Robolectric.buildActivity(DcChatBotFullActivity::class.java, StartProgram.nextScreen(samples, 5_000))
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup()).get()
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<DCChatBotMessageFragment>().single().binding!!.recyclerView
        // The rows the list holds once it has [count] (the socket's answers join it off the main thread, so it is laid out only then).
        fun shown(count: Int): List<String> {
            net.await { rows.adapter!!.itemCount == count }
            repeat(2) { rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            return texts(rows).filter { it.isNotBlank() }
        }
        assertEquals(listOf("Ask me about Cardiol", "Dosage"), shown(1))

        find(rows, "Dosage")!!.performClick()
        // The greeting keeps its option; the doctor's choice and the bot's answer follow it.
        assertEquals(listOf("Ask me about Cardiol", "Dosage", "Dosage", "Once a day."), shown(3))
    }

    /** A bot row bound again (as its list is handed over anew) shows its options once. */
    @Test
    fun aBotRowBoundAgainShowsItsOptionsOnce() {
        val message = DCChatBotBModel().apply { isBot = true; mMessage = "Ask me"; listOption = mutableListOf(DCChatBotOptionBModel().apply { label = "Dosage" }) }
        val adapter = DCChatBotMessageAdapter().apply { setData(mutableListOf(message)) }
        val rows = RecyclerView(net.activity).apply { layoutManager = LinearLayoutManager(net.activity); this.adapter = adapter }
        net.activity.setContentView(rows)
        fun shown(): List<String> {
            repeat(2) { rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            return texts(rows).filter { it.isNotBlank() }
        }
        assertEquals(listOf("Ask me", "Dosage"), shown())
        adapter.setData(mutableListOf(message))
        assertEquals(listOf("Ask me", "Dosage"), shown())
    }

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

        // The rows the screen is told of, as DCChatBotMessageFragment hands them to its adapter.
        val told = mutableListOf<Int>()
        val vm = DCChatBotVM()
        vm.initData(DCDrugBModel().apply { drugId = 501; name = "Cardiol"; pharmaName = "Heartwell" }, object : OnBotLoadedListener {
            override fun dataLoaded() {}
            override fun listAdded(pos: Int, range: Int) {}
            override fun itemAdded(pos: Int, data: Any?) { told.add(pos) }
            override fun itemChanged(pos: Int, data: Any?) {}
            override fun enableDisableSendButton(enable: Boolean?) {}
            override fun showInputType(enable: Boolean) {}
        })
        net.await { vm.listData.size == 1 }
        val first = vm.listData.single() as DCChatBotBModel
        assertEquals("Hello Dr. Rao, what would you like to know about Cardiol?", first.mMessage)
        assertEquals(listOf("Dosage", "Side effects"), first.listOption.map { it.label })

        // A tap on the row's first option, as the adapter binds the row and hands the choice to the screen's view model.
        DCChatBotMessageAdpVM().apply {
            initData(first, object : OnBotMessageListener {
                override fun itemClicked(nextNode: Int?, previousNode: Int?, optionValue: String?, optionId: Int?, optionLabel: String?, isToAddOnSenderSide: Boolean, optionResponseType: String?) =
                    vm.initiateOption(nextNode, previousNode, optionValue, optionId, optionLabel, isToAddOnSenderSide, optionResponseType)
            }, 0)
            onViewClick(0)
        }
        net.await { vm.listData.size == 3 }
        assertEquals(
            listOf("Hello Dr. Rao, what would you like to know about Cardiol?", "Dosage", "Cardiol by Heartwell is taken once a day."),
            vm.listData.map { (it as DCChatBotBModel).mMessage },
        )
        assertEquals(listOf(true, false, true), vm.listData.map { (it as DCChatBotBModel).isBot })
        assertEquals(listOf(0, 1, 2), told)
        // The backend kept the conversation: the choice between the two messages of the bot.
        assertEquals(listOf(greeting.text, "Dosage", dosage.text), bot.conversations[net.user.authKey to 501].orEmpty().map { it["description"] })
    }
}
