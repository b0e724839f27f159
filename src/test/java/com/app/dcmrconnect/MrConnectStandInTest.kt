package com.app.dcmrconnect

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.MrConnectBackend
import backend.StandInBackend
import com.app.dcmrconnect.databinding.DcDisplaySlotListBinding
import com.app.dcmrconnect.databinding.DcSettingMedicalRepresentitiveBinding
import com.app.dcmrconnect.interfaces.OnLanguageListener
import com.app.dcmrconnect.interfaces.OnSuccessFailListener
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.manager.OnAnalyticListener
import com.app.dcmrconnect.manager.OnGetDatListener
import com.app.dcmrconnect.manager.OnMrNavigationListener
import com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingAdapter
import com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragment
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragment
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapter
import com.google.gson.JsonParser
import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.DCFBusinessManager
import com.quarero.kotlinmpform.shared.KNNetworkResponse
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import com.quarero.kotlinmpform.shared.business.DCMeetingSettingRepo
import com.quarero.kotlinmpform.shared.business.DCSlotTime
import com.quarero.kotlinmpform.shared.contracts.DCBuisnessManagerInterface
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks

/**
 * MR meetings as a host app opens them through DCMRConnectManager and DCMrCallActivity, against the stand-in
 * backend: the meeting detail, accepting with a slot, declining, rescheduling, blocking an MR, and the meeting settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MrConnectStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var app: Application
    private lateinit var mr: MrConnectBackend.Mr
    private lateinit var meeting: MrConnectBackend.Meeting
    private val updated = mutableListOf<Any?>()
    private val activities = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Signs a doctor in through the backend's OTP endpoints and returns the auth key it hands out. */
    private fun signIn(mobile: String): String {
        fun post(path: String, body: String): com.google.gson.JsonObject {
            val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
            return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
        }
        val otp = post("/4.3/registration/otp-request", "mobile=$mobile").getAsJsonObject("data")
        val login = post("/4.3/registration/verify-mobile", "mobile=$mobile&otp=${otp["otp"].asInt}&token_id=${otp["token_id"].asString}")
        return login.getAsJsonObject("data").getAsJsonObject("login_data")["auth_key"].asString
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        app = RuntimeEnvironment.getApplication()
        // The modules' activity callbacks, as the host registers them.
        app.registerActivityLifecycleCallbacks(DCMeetingStreamingActivityCallbacks())
        app.registerActivityLifecycleCallbacks(RGUIActivityCallbacks())
        // The setting that points the MR connect product at this machine.
        DCApiUrls.ProductionMRConnect = backend.baseUrl
        val authKey = signIn("9876543210")
        DCFBusinessManager.dcBuisnessManagerInterface = Host(authKey)
        DCMRConnectManager.initMRConnect(Navigation(), object : OnLanguageListener {
            override fun getLanguage(key: String): String = key
        }, null, object : OnGetDatListener {
            override fun getLocaleTextByKey(key: String) = key
            override fun getStringDataFromSharedPreference(key: String) = ""
        }, Analytics())
        mr = backend.mrConnect.addMr("Ravi Kumar", "Acme Pharma")
        meeting = backend.mrConnect.addMeeting("Cardiology update", "Acme Pharma", listOf(mr), listOf(1_900_000_000L, 1_900_003_600L))
    }

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        backend.stop()
        DCFBusinessManager.dcBuisnessManagerInterface = null
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(250) {
            // Advancing the clock also runs the frames that execute pending data bindings.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : android.app.Activity> start(controller: org.robolectric.android.controller.ActivityController<T>): T {
        activities.add(0, controller)
        return controller.setup().get()
    }

    /** Opens the meeting the way the host does and waits until its detail has loaded. */
    private fun openMeeting(): Pair<FragmentActivity, DCMRMeetingDetailsFragment> {
        val host = start(Robolectric.buildActivity(FragmentActivity::class.java))
        DCMRConnectManager.openMeeting(host, meeting.id)
        val activity = start(Robolectric.buildActivity(DCMrCallActivity::class.java, shadowOf(host).nextStartedActivity))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DCMRMeetingDetailsFragment>().single()
        idleUntil("the meeting detail") { fragment.binding.meetingTitle.text.toString() == "Cardiology update" }
        return activity to fragment
    }

    @Test
    fun openingAMeetingAndAcceptingItWithASlotReachesTheBackend() {
        val (_, fragment) = openMeeting()
        assertEquals(View.VISIBLE, fragment.binding.acceptBtnTxt.visibility)
        assertEquals(View.GONE, fragment.binding.joinBtnTxt.visibility)

        fragment.binding.acceptBtnTxt.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val slots = dialog.findViewById<RecyclerView>(R.id.rv_accept_dialog)
        slots.measure(0, 0)
        slots.layout(0, 0, 1000, 1000)
        // The doctor picks the second slot and confirms.
        DataBindingUtil.getBinding<DcDisplaySlotListBinding>(slots.getChildAt(1))!!.checkBox.performClick()
        dialog.findViewById<View>(R.id.buttonPositive).performClick()

        idleUntil("the accepted meeting") { fragment.binding.joinBtnTxt.visibility == View.VISIBLE }
        assertEquals(MrConnectBackend.ACCEPTED, meeting.userStatus)
        assertEquals(meeting.slots[1], meeting.acceptedSlot)
        assertEquals(View.GONE, fragment.binding.acceptBtnTxt.visibility)
        assertEquals(MrConnectBackend.ACCEPTED, (updated.single() as DCMRConnectModel).userStatus)
    }

    @Test
    fun aDeclinedMeetingTakesNoFurtherAnswer() {
        val (_, fragment) = openMeeting()
        fragment.binding.decline.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        idleUntil("the declined meeting") { fragment.binding.decline.visibility == View.GONE }
        assertEquals(MrConnectBackend.DECLINED, meeting.userStatus)
        assertEquals(View.GONE, fragment.binding.acceptBtnTxt.visibility)

        // Accepting it afterwards is refused by the backend, and the meeting stays declined.
        var outcome: Pair<Boolean, String>? = null
        DCMRConnectModel().meetingAction(meeting.id.toString(), "accepted", meeting.slots[0].slotId) { outcome = it.status to it.msg }
        idleUntil("the refused accept") { outcome != null }
        assertEquals(false to "This meeting was declined", outcome)
        assertEquals(MrConnectBackend.DECLINED, meeting.userStatus)
    }

    @Test
    fun aRescheduleProposesTheFirstReasonAndSlotOfItsDialog() {
        val (_, fragment) = openMeeting()
        fragment.binding.reschedule.performClick()
        idleUntil("the reschedule dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.reschedule_comments) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        idleUntil("the rescheduled meeting") { updated.isNotEmpty() }
        assertEquals(MrConnectBackend.RESCHEDULED to 1, meeting.userStatus to meeting.rescheduleReason)
        assertEquals(MrConnectBackend.RESCHEDULED, (updated.single() as DCMRConnectModel).userStatus)
        // The detail now shows the proposed time, and the doctor may still answer.
        assertTrue(fragment.binding.viewModel!!.isProposedTimeSlot)
        assertEquals(View.VISIBLE, fragment.binding.acceptBtnTxt.visibility)
    }

    @Test
    fun blockingTheMrFromTheInviteeList() {
        val (_, fragment) = openMeeting()
        val invitees = fragment.binding.inviteesUserList
        invitees.measure(0, 0)
        invitees.layout(0, 0, 1000, 1000)
        val row = invitees.findViewHolderForAdapterPosition(0) as DCMRMeetingListAdapter.InviteeListViewHolder
        row.binding!!.dot.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        idleUntil("the blocked MR") { row.binding!!.unblockButton.visibility == View.VISIBLE }
        assertTrue(mr.blocked)
    }

    @Test
    fun meetingSettingsShowTheBlockedMrAndUnblockIt() {
        mr.blocked = true
        val host = start(Robolectric.buildActivity(FragmentActivity::class.java))
        DCMRConnectManager.openSetting(host, null)
        val activity = start(Robolectric.buildActivity(DCMrCallActivity::class.java, shadowOf(host).nextStartedActivity))
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<DCMRMeetingSettingFragment>().single()
        val blocked = settings.view!!.findViewById<RecyclerView>(R.id.medical_rep_rv)
        idleUntil("the blocked list") { blocked.adapter?.itemCount == 1 }
        blocked.measure(0, 0)
        blocked.layout(0, 0, 1000, 1000)
        val row = DataBindingUtil.getBinding<DcSettingMedicalRepresentitiveBinding>(blocked.getChildAt(0))!!
        // What the next frame would do: bind the row's data and its click handlers.
        row.executePendingBindings()
        assertEquals("Ravi Kumar", row.blockName.text.toString())
        row.unblockButton.performClick()
        idleUntil("the unblocked MR") { !mr.blocked }
    }

    @Test
    fun blockedMrsAppendedToTheSettingsListAreInsertedAfterTheShownOnes() {
        mr.blocked = true
        val host = start(Robolectric.buildActivity(FragmentActivity::class.java))
        DCMRConnectManager.openSetting(host, null)
        val activity = start(Robolectric.buildActivity(DCMrCallActivity::class.java, shadowOf(host).nextStartedActivity))
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<DCMRMeetingSettingFragment>().single()
        val blocked = settings.view!!.findViewById<RecyclerView>(R.id.medical_rep_rv)
        idleUntil("the blocked list") { blocked.adapter?.itemCount == 1 }
        val inserted = mutableListOf<Pair<Int, Int>>()
        blocked.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart to itemCount) }
        })
        (blocked.adapter as DCMRMeetingSettingAdapter).appendData(listOf(DCBlockedProfile(), DCBlockedProfile()))
        assertEquals(listOf(1 to 2), inserted)
    }

    @Test
    fun meetingSettingsShowTheStoredPreferredSlot() {
        // The last slot of the day, 7 PM - 8 PM.
        backend.mrConnect.preferredSlotTime = 19
        val host = start(Robolectric.buildActivity(FragmentActivity::class.java))
        DCMRConnectManager.openSetting(host, null)
        val activity = start(Robolectric.buildActivity(DCMrCallActivity::class.java, shadowOf(host).nextStartedActivity))
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<DCMRMeetingSettingFragment>().single()
        val slots = settings.view!!.findViewById<Spinner>(R.id.spinner_time_slot)
        idleUntil("the preferred slots") { (slots.adapter?.count ?: 0) > 0 }
        assertEquals("19", (slots.selectedItem as DCSlotTime).slotTime)
    }

    @Test
    fun aRequestWithoutASignedInDoctorIsRefused() {
        DCFBusinessManager.dcBuisnessManagerInterface = Host("not-a-session")
        var result: KNNetworkResponse? = null
        DCMeetingSettingRepo.blockMr(mr.id) { response, _, _ -> result = response }
        idleUntil("the refusal") { result != null }
        assertEquals(0, result!!.IS_SUCCESS)
        assertEquals(1002, result!!.ERROR!!.ERROR_CODE)
        assertFalse(mr.blocked)
    }

    private inner class Navigation : OnMrNavigationListener {
        override fun navigateToLiveMeeting(context: Context, type: String, speakerId: String, meetingId: String, meetingIntId: Int) {}
        override fun navigateToAttachments(context: Context?, attachments: java.util.ArrayList<com.quarero.kotlinmpform.shared.business.DCMediaModel>, position: Int) {}
        override fun navigateToUserProfile(context: Context?, userId: String) {}
        override fun connect(context: Context?, customerId: String, listner: OnSuccessFailListener) {}
        override fun onDataUpdated(model: Any?) {
            updated.add(model)
        }
    }

    private class Analytics : OnAnalyticListener {
        override fun joinClick(id: Int?) {}
        override fun rescheduleClick(id: Int?) {}
        override fun acceptClick(id: Int?) {}
        override fun declineClick(id: Int?) {}
        override fun reschedulePopupClick(id: Int?) {}
        override fun reschedulePopupClickFromCard(id: Int?) {}
        override fun acceptPopupClick(id: Int?) {}
        override fun declinePopupClick(id: Int?) {}
        override fun mrDetailVisitPause(id: Int?) {}
        override fun mrDetailVisitResume(id: Int?) {}
    }

    /** The host app's side of the KMP layer: its session and device values. */
    private class Host(private val token: String) : DCBuisnessManagerInterface {
        override val appLanguage = "en"
        override val authToken = token
        override fun getAuthToken(reportUrlEnum: DCApiUrls.Product) = token
        override val userAuthKey = token
        override val udid = "udid-1"
        override val timeZone = "Asia/Kolkata"
        override val campainId = ""
        override val sessionId = "s-1"
        override val appVersion = "1.0"
        override val eventHallKeyName = "Hall"
        override fun onAction(response: KNNetworkResponse) {}
        override fun OnReadOnlyDialog() {}
        override fun onErrorOccured(errorResponse: KNNetworkResponse) {}
        override fun onExitCode(isExitApp: Boolean) {}
    }
}
