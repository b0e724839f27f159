package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.comment.SmartCommentView
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerListBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.webinar.DcWebinarFullScreenActivity
import backend.ContentBackend
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The webinar detail screen (WebinarDetailActivity with WebinarDetailFragment) as a webinar card opens it, with the stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class WebinarDetailScreenTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        // The next test's detail closes the one left open, releasing its player, which waits for the player's thread:
        // it is closed here, while that thread still runs.
        WebinarPipManager.ensureClosed("test end")
        shadowOf(Looper.getMainLooper()).idle()
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun open(w: ContentBackend.Webinar): WebinarDetailFragment {
        DCNavigateTo.targetScreen(net.activity, "webinar", w.id, entityCode = w.code)
        val controller = Robolectric.buildActivity(WebinarDetailActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        // On a device the system tells the app's network monitor, registered as the screen is injected, that it is online.
        controller.create()
        val connectivity = net.activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return controller.start().postCreate(null).resume().visible().get()
            .supportFragmentManager.fragments.filterIsInstance<WebinarDetailFragment>().single()
    }

    /** The detail's toolbar more, once it shows and the detail's list, from which it builds its sheet, holds the webinar (its diff lands after the toolbar shows). */
    private fun more(fragment: WebinarDetailFragment): View {
        val more = fragment.requireView().findViewById<View>(com.qualetro.atomdesign.component.R.id.toolbar_v2_more)
        net.await { more.isShown && fragment.detailAdapter.currentList.any { it is WebinarUiModel } }
        return more
    }

    /** The webinar's detail as the user reaches it from the landing home: Explore's Webinars item, then its card in the list. */
    private fun fromHome(title: String): WebinarDetailFragment {
        val home = net.home().get()
        home.bottomBar!!.tabLayout1.performClick()
        val explore = home.viewModel.mCurrentFragment as DCExploreFragment
        net.await { (explore.binding.recylerViewExplore.adapter?.itemCount ?: 0) > 1 }
        LegacyStandIn.tap(explore.binding.recylerViewExplore, "Webinars")
        val list = screen(DcWebinarFullScreenActivity::class.java, StartProgram.nextScreen(home, 5_000))
            .supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single()
        net.await { list.childFragmentManager.fragments.any { it is DCTabItemListFragment } }
        val rows = list.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().first().binding.recylerView
        net.await { rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); rows.layout(0, 0, 1080, 1920); row(rows, title) != null }
        // The card (its inner view) takes the tap.
        row(rows, title)!!.findViewById<View>(com.quarero.mobile.renletec.R.id.innerView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen(WebinarDetailActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity)
            .supportFragmentManager.fragments.filterIsInstance<WebinarDetailFragment>().single()
    }

    /** Starts the screen [intent] opens, closed as the test ends. */
    private fun <T : AppCompatActivity> screen(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { ApplicationLifecycleManager.mActivity = it.get(); net.opened(it) }.setup().get()

    /** The innermost list row that shows [text]. */
    private fun row(v: View, text: String): View? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), text) } }
            ?: v.takeIf { it.parent is RecyclerView && text in texts(it) }

    /** An upcoming webinar's detail, reached from the landing home, shows the toolbar's more: it opens the webinar's more options. */
    @Test
    fun theDetailsMoreOpensTheWebinarsMoreOptions() {
        net.backend.content.addWebinar("Heart failure update")
        val fragment = fromHome("Heart failure update")
        val more = more(fragment)
        more.performClick()
        net.await { sheet<WebinarMoreOptionBottomSheetFragment>(fragment)?.view?.let { "Report" in texts(it) } == true }
        val options = sheet<WebinarMoreOptionBottomSheetFragment>(fragment)!!.requireView()
        val shown = listOf(R.id.optionSaved, R.id.optionChannelDetails, R.id.optionNotInterested, R.id.optionReport).map { options.findViewById<View>(it).isShown }
        assertTrue(texts(options).toString(), shown.all { it } && listOf("Save", "Channel details", "Not interested", "Report").all { it in texts(options) })
    }

    /** Save in an upcoming webinar's more options, reached from the landing home, keeps it saved: the sheet opened again says so. */
    @Test
    fun saveInTheMoreOptionsKeepsTheWebinarSaved() {
        val webinar = net.backend.content.addWebinar("Heart failure update")
        val fragment = fromHome("Heart failure update")
        val more = more(fragment)
        more.performClick()
        net.await { sheet<WebinarMoreOptionBottomSheetFragment>(fragment)?.view?.let { "Save" in texts(it) } == true }
        sheet<WebinarMoreOptionBottomSheetFragment>(fragment)!!.requireView().findViewById<View>(R.id.optionSaved).performClick()
        // the sheet takes the bookmark from the detail's list, which the answer updates once its diff is in
        net.await { net.user.customId in webinar.bookmarkedBy && sheet<WebinarMoreOptionBottomSheetFragment>(fragment) == null &&
            fragment.detailAdapter.currentList.filterIsInstance<WebinarUiModel>().firstOrNull()?.actionUiModel?.isBookmarked == true }
        more.performClick()
        net.await { sheet<WebinarMoreOptionBottomSheetFragment>(fragment)?.view?.let { "Saved" in texts(it) } == true }
    }

    /** The details sheet shows two of a webinar's three speakers; its view all opens the speakers' sheet, which lists them all. */
    @Test
    fun theSpeakersViewAllListsEveryOneOfTheWebinarsSpeakers() {
        val names = listOf("Asha Rao", "Ben Li", "Chen Wu")
        net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"),
            speakers = names.mapIndexed { i, n -> ContentBackend.Speaker("SP$i", n.substringBefore(' '), n.substringAfter(' '), "MD", "Neurology") })
        val fragment = fromHome("Stroke care")
        val root = fragment.requireView()
        net.await { "Triage" in texts(root) }
        root.findViewById<View>(R.id.readMoreContainer).performClick()
        // Its header, the agenda, the speakers and the channel.
        net.await { sheet<WebinarDetailBottomSheetFragment>(fragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 4 }
        val details = sheet<WebinarDetailBottomSheetFragment>(fragment)!!
        // The speakers' row shows its view all once the speakers are in (the tap lays the list out first).
        net.await { runCatching { LegacyStandIn.tap(details.requireView().findViewById(R.id.recyclerView), "View All") }.isSuccess }
        net.await { sheet<WebinarSpeakerListBottomSheetFragment>(details)?.view?.let { v -> names.all { it in texts(v) } } == true }
        assertTrue(names.all { it in texts(sheet<WebinarSpeakerListBottomSheetFragment>(details)!!.requireView()) })
    }

    /** An upcoming webinar's detail shows its title and agenda; Notify me (after the channel's terms) registers the user for it. */
    @Test
    fun theDetailShowsTheWebinarsAgendaAndNotifyMeRegistersForIt() {
        val w = net.backend.content.addWebinar("Heart failure update", agenda = listOf("Diuretics first", "When to refer"))
        val root = open(w).requireView()
        // The agenda lies below the fold of the test's default screen (320x470): the detail is laid out tall, as the user scrolls to it.
        net.await { root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, 5000); "Heart failure update" in texts(root) && "Diuretics first" in texts(root) }
        assertTrue(texts(root).toString(), "Notify me" in texts(root) && "When to refer" in texts(root))

        StartProgram.tap(root, "Notify me")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
        net.await { "1 Notified" in texts(root) }
        assertTrue(net.user.customId in w.notified)
        assertTrue(texts(root).toString(), "Ask a question" in texts(root) && "1 Notified" in texts(root))
        // The card's social bar: its first button likes the webinar.
        root.findViewById<ViewGroup>(R.id.webinar_detail_info_social_bar).getChildAt(0).performClick()
        net.await { w.likedBy.isNotEmpty() }
    }

    /** The topics card's read more opens the details sheet with the webinar's speakers; a comment sent from the detail is posted and listed. */
    @Test
    fun readMoreShowsTheSpeakersAndACommentFromTheDetailIsPosted() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage", "Imaging", "Thrombolysis"),
            speakers = listOf(ContentBackend.Speaker("SP1", "Asha", "Rao", "MD", "Neurology")))
        val fragment = open(w)
        val root = fragment.requireView()
        net.await { "Triage" in texts(root) }
        root.findViewById<View>(R.id.readMoreContainer).performClick()
        net.await { sheet<WebinarDetailBottomSheetFragment>(fragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 4 }
        val sheetView = sheet<WebinarDetailBottomSheetFragment>(fragment)!!.requireView()
        // The speakers follow the header and the topics: the user scrolls down to them.
        sheetView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2)
        net.await { "Asha Rao" in texts(sheetView) }
        assertTrue(texts(sheetView).toString(), "Asha Rao" in texts(sheetView))
        sheet<WebinarDetailBottomSheetFragment>(fragment)!!.dismiss()
        // The comment entry follows the webinar card, the consent and the topics on the detail.
        val entry = comments(fragment).requireView().findViewById<SmartCommentView>(R.id.smartCommentView)
        entry.commentInput.setText("Useful talk")
        // The entry takes the text once the typing has paused for 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        entry.sendButton.performClick()
        val list = sheet<WebinarCommentBottomSheetFragment>(fragment)!!.requireView()
        net.await { w.comments.isNotEmpty() }
        // The list lays its new row out on a frame: the clock runs.
        net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); entry.commentInput.text.isNullOrEmpty() && "Useful talk" in texts(list) }
        assertTrue(w.comments.map { it.text }.toString(), w.comments.single().text == "Useful talk")
        // The list shows it above the emptied entry.
        assertTrue(texts(list).toString(), entry.commentInput.text.isNullOrEmpty() && "Useful talk" in texts(list))
        // A second comment, typed on after the pause, is sent as the field stands when send is tapped.
        entry.commentInput.setText("Second look")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        entry.commentInput.append(" again")
        entry.sendButton.performClick()
        net.await { w.comments.size == 2 }
        assertEquals(setOf("Useful talk", "Second look again"), w.comments.map { it.text }.toSet())
    }

    /**
     * A finger on the like of a webinar's detail, reached from the landing home, shows "1 Like" under the title at once and the
     * server keeps the like; a second finger takes it back, on the server and under the title.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun aLikeByAFingerOnTheDetailShowsItsCountAtOnceAndIsKept() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"))
        val fragment = fromHome("Stroke care")
        val root = fragment.requireView()
        val count = { root.findViewById<TextView>(R.id.webinar_detail_info_likes_count) }
        net.await { count()?.text?.toString() == "Like" }
        val like = { root.findViewById<ViewGroup>(R.id.webinar_detail_info_social_bar).getChildAt(0) }
        StartProgram.tap(fragment.requireActivity(), like())
        assertEquals("1 Like", count().text.toString())
        net.await { net.user.customId in w.likedBy }
        StartProgram.tap(fragment.requireActivity(), like())
        net.await { w.likedBy.isEmpty() }
        assertTrue(count().text.toString(), !(count().isShown && count().text.toString() == "1 Like"))
    }

    /** On a webinar two others have liked, each finger on the detail's like (like, then unlike) moves its count by one and sends one like. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun eachFingerOnTheLikeOfAWebinarOthersLikedMovesItsCountByOne() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage")).also { it.likedBy.addAll(listOf("U2", "U3")) }
        val fragment = fromHome("Stroke care")
        val root = fragment.requireView()
        val count = { root.findViewById<TextView>(R.id.webinar_detail_info_likes_count)?.text?.toString() }
        fun sent() = synchronized(net.backend.lock) { net.backend.requests.count { it == "POST /api/v2/content-blocks/like" } }
        net.await { count() == "2 Likes" }
        for ((taps, shown) in listOf(1 to "3 Likes", 2 to "2 Likes")) {
            StartProgram.tap(fragment.requireActivity(), root.findViewById<ViewGroup>(R.id.webinar_detail_info_social_bar).getChildAt(0))
            net.await { sent() >= taps && (net.user.customId in w.likedBy) == (taps == 1) }
            assertEquals("$shown, $taps", "${count()}, ${sent()}")
        }
    }

    /** A comment's like in the webinar's comments, opened from its detail reached from the landing home, is kept and shown liked. */
    @Test
    fun likingACommentInTheWebinarsCommentsKeepsItLiked() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"))
        val comment = ContentBackend.Comment(900, "C900", "U2", "Dr. Mehta", "Great session", 0).also { w.comments.add(it) }
        val fragment = fromHome("Stroke care")
        val root = fragment.requireView()
        commentEntry(root).commentInput.performClick()
        val like = { sheet<WebinarCommentBottomSheetFragment>(fragment)?.view?.findViewById<View>(R.id.llLikeButton) }
        net.await { like() != null }
        like()!!.performClick()
        net.await { net.user.customId in comment.likedBy }
        net.await { (like()!!.parent as View).findViewById<TextView>(R.id.tvLikeCount).text.startsWith("1 ") }
    }

    /** Two comments in a row, each sent by a finger on the comments' send, on a webinar's detail reached from the landing home, are kept and listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun twoCommentsInARowAreSentByAFingerOnTheWebinarsComments() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"))
        val comments = comments(fromHome("Stroke care"))
        val list = comments.requireView()
        val entry = list.findViewById<SmartCommentView>(R.id.smartCommentView)
        for (text in listOf("Useful talk", "And the slides?")) {
            entry.commentInput.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            StartProgram.tap(comments.dialog!!.window!!, entry.sendButton)
            net.await { w.comments.lastOrNull()?.text == text }
        }
        net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); listOf("Useful talk", "And the slides?").all { it in texts(list) } }
    }

    /** A finger on a webinar comment's Reply opens its replies; a reply sent there by a finger is kept under the comment and shown below it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun aReplyByAFingerIsKeptAndShownUnderItsComment() {
        val w = net.backend.content.addWebinar("Stroke care", agenda = listOf("Triage"))
        val comment = ContentBackend.Comment(900, "C900", "U2", "Dr. Mehta", "Great session", 0).also { w.comments.add(it) }
        val comments = comments(fromHome("Stroke care"))
        val window = comments.dialog!!.window!!
        val list = comments.requireView()
        net.await { list.findViewById<View>(R.id.llReplyButton) != null }
        StartProgram.tap(window, list.findViewById(R.id.llReplyButton))
        net.await { list.findViewById<View>(R.id.ivBack).isShown }
        val entry = list.findViewById<SmartCommentView>(R.id.smartCommentView)
        entry.commentInput.setText("Which trial?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        StartProgram.tap(window, entry.sendButton)
        net.await { comment.replies.singleOrNull()?.text == "Which trial?" }
        net.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(list).indexOf("Which trial?") > texts(list).indexOf("Great session") }
        assertTrue(texts(list).toString(), texts(list).indexOf("Great session") >= 0 && w.comments.single() == comment)
    }

    /** [root]'s comment entry, the detail scrolled to it once its rows are there (a scroll before them is lost). */
    private fun commentEntry(root: View): SmartCommentView {
        net.await { root.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(3); root.findViewById<View>(R.id.smartCommentView) != null }
        return root.findViewById(R.id.smartCommentView)
    }

    /** The webinar's comments sheet, opened from [fragment]'s comment entry, once its comments have loaded. */
    private fun comments(fragment: WebinarDetailFragment): WebinarCommentBottomSheetFragment {
        val root = fragment.requireView()
        val entry = commentEntry(root)
        fun listed() = synchronized(net.backend.lock) { net.backend.requests.count { it == "GET /api/v2/mdn/comment/list" } }
        val before = listed()
        entry.commentInput.performClick()
        net.await { sheet<WebinarCommentBottomSheetFragment>(fragment)?.view != null }
        // A user writes once the sheet's comments have loaded: their list replaces the one a comment sent before it joined.
        net.await { listed() > before && !sheet<WebinarCommentBottomSheetFragment>(fragment)!!.viewModel.uiState.value.isLoading }
        return sheet<WebinarCommentBottomSheetFragment>(fragment)!!
    }

    /** A webinar whose consent asks for the registration form: Notify me opens the form, and its details are sent with the consent. */
    @Test
    fun notifyMeOnAFormConsentWebinarSendsTheRegistrationForm() {
        val w = net.backend.content.addWebinar("Lipid clinic", agenda = listOf("Statins"), consentType = "DYNAMIC")
        val fragment = open(w)
        val root = fragment.requireView()
        net.await { "Notify me" in texts(root) }
        root.findViewById<View>(R.id.btnNotifyMe).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
        net.await { fields(sheet<WebinarConsentBottomSheetFragment>(fragment)?.view).size == 2 }
        val form = sheet<WebinarConsentBottomSheetFragment>(fragment)!!.requireView()
        fields(form).zip(listOf("Asha Rao", "123456")).forEach { (field, text) -> field.setText(text) }
        // The consent box comes ticked; submit waits for the required fields.
        net.await { form.findViewById<View>(R.id.btnSubmit).isEnabled }
        form.findViewById<View>(R.id.btnSubmit).performClick()
        net.await { "1 Notified" in texts(root) }
        assertTrue(w.notified.toString(), w.notified[net.user.customId] == mapOf("full_name" to "Asha Rao", "registration_no" to "123456"))
    }

    /** A live webinar whose form consent is mandatory: closing its form asks for a review, and review and join reopens the form, which registers. */
    @Test
    fun closingAMandatoryConsentFormAsksForAReviewAndJoiningRegisters() {
        val w = net.backend.content.addWebinar("Asthma live", status = "LIVE", agenda = listOf("Inhalers"), consentType = "DYNAMIC", mandatoryConsent = true)
        val fragment = closeMandatoryForm(w, R.id.primaryButton)
        net.await { fields(sheet<WebinarConsentBottomSheetFragment>(fragment)?.view).size == 2 }
        val form = sheet<WebinarConsentBottomSheetFragment>(fragment)!!.requireView()
        fields(form).zip(listOf("Asha Rao", "123456")).forEach { (field, text) -> field.setText(text) }
        net.await { form.findViewById<View>(R.id.btnSubmit).isEnabled }
        form.findViewById<View>(R.id.btnSubmit).performClick()
        net.await { net.user.customId in w.notified }
        assertTrue(w.notified.toString(), w.notified[net.user.customId] == mapOf("full_name" to "Asha Rao", "registration_no" to "123456"))
    }

    /** A webinar whose form consent the user has not given asks for it as its detail first shows, after the channel's terms. */
    @Test
    fun aFormConsentNotGivenIsAskedForAsTheDetailOpens() {
        val fragment = open(net.backend.content.addWebinar("Gout clinic", agenda = listOf("Urate"), consentType = "DYNAMIC"))
        net.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
        net.await { fields(sheet<WebinarConsentBottomSheetFragment>(fragment)?.view).size == 2 }
        assertTrue(fields(sheet<WebinarConsentBottomSheetFragment>(fragment)?.view).size == 2)
    }

    /** Declining the review (explore other webinars) leaves the user unregistered, with no form open. */
    @Test
    fun decliningTheMandatoryConsentReviewDoesNotRegister() {
        val w = net.backend.content.addWebinar("Asthma live", status = "LIVE", agenda = listOf("Inhalers"), consentType = "DYNAMIC", mandatoryConsent = true)
        val fragment = closeMandatoryForm(w, R.id.secondaryButton)
        assertTrue(w.notified.toString(), w.notified.isEmpty() && sheet<WebinarConsentBottomSheetFragment>(fragment) == null)
    }

    /** Opens the webinar, answers the channel's terms, closes the consent form that then opens and answers the review with [button]. */
    private fun closeMandatoryForm(w: ContentBackend.Webinar, button: Int): WebinarDetailFragment {
        val fragment = open(w)
        net.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
        net.await { fields(sheet<WebinarConsentBottomSheetFragment>(fragment)?.view).size == 2 }
        sheet<WebinarConsentBottomSheetFragment>(fragment)!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        net.await { sheet<MandatoryConsentDialog>(fragment)?.view != null }
        sheet<MandatoryConsentDialog>(fragment)!!.requireView().findViewById<View>(button).performClick()
        net.await { sheet<MandatoryConsentDialog>(fragment) == null }
        return fragment
    }

    /** On a live webinar's detail the comment entry opens the live comments; two sent there by a finger come back through the room's socket. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px)
    fun aLiveCommentSentOnALiveWebinarComesBackToTheRoom() {
        val w = net.backend.content.addWebinar("Sepsis live", status = "LIVE", agenda = listOf("Fluids"))
        net.backend.content.addLiveComment(w, "other", "Dr. Mehta", "Welcome all")
        val fragment = open(w)
        val root = fragment.requireView()
        net.await { "Fluids" in texts(root) }
        // The room's first page has landed, as it has for a user who reads it before typing: the sheet then shows it
        // and fetches none again, whose page (older than the comments sent) would replace the list.
        net.await { fragment.viewModel.getLiveCommentService().getCurrentComments().isNotEmpty() }
        commentEntry(root).commentInput.performClick()
        net.await { sheet<WebinarLiveCommentBottomSheetFragment>(fragment)?.view != null }
        val window = sheet<WebinarLiveCommentBottomSheetFragment>(fragment)!!.dialog!!.window!!
        val live = sheet<WebinarLiveCommentBottomSheetFragment>(fragment)!!.requireView()
        val entry = live.findViewById<SmartCommentView>(R.id.smartCommentView)
        for (text in listOf("Fluids first?", "And pressors?")) {
            entry.commentInput.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            // A finger on the sheet's send.
            StartProgram.tap(window, entry.sendButton)
            net.await { net.backend.content.liveComments.firstOrNull()?.text == text }
        }
        net.await { "And pressors?" in texts(live) }
        assertTrue(texts(live).toString(), listOf("Welcome all", "Fluids first?", "And pressors?").all { it in texts(live) })
    }

    /** The watch count that a live webinar's room sends as the user joins it reaches the detail's player controls through its view model. */
    @Test
    fun aLiveWebinarsWatchCountFromItsRoomShowsInThePlayer() {
        val root = open(net.backend.content.addWebinar("Shock live", status = "LIVE")).requireView()
        net.await { root.findViewById<TextView>(R.id.exo_portrait_live_user_count)?.text?.toString() == "1" }
        assertTrue(root.findViewById<TextView>(R.id.exo_portrait_live_user_count)?.text.toString() == "1")
    }

    /** An upcoming webinar whose room's socket says it went live reloads its open detail as live. */
    @Test
    fun anUpcomingWebinarThatGoesLiveReloadsItsDetailAsLive() {
        val w = net.backend.content.addWebinar("Burns update", agenda = listOf("Dressings"))
        val root = open(w).requireView()
        net.await { "Notify me" in texts(root) && net.backend.content.socket.membersOf(w.id).isNotEmpty() }
        net.backend.content.setStatus(w, "LIVE")
        net.await { root.findViewById<View>(R.id.exo_portrait_live_tag)?.let { it.isShown && player(it).currentMediaItem != null } == true }
        val tag = root.findViewById<View>(R.id.exo_portrait_live_tag)
        assertTrue(tag.isShown && stream(tag).endsWith("/stream/${w.code}.m3u8") && !root.findViewById<View>(R.id.btnNotifyMe).isShown)
    }

    /** A poll started during a live webinar brings up its nudge (hidden until then); Participate opens the poll and the vote is counted for the user. */
    @Test
    fun aPollStartedInALiveWebinarCountsTheUsersVote() {
        val w = net.backend.content.addWebinar("Arrhythmia live", status = "LIVE", agenda = listOf("Rate control"))
        val root = open(w).requireView()
        net.await { "Rate control" in texts(root) && net.backend.content.socket.membersOf(w.id, "/quarero_v3/ns_poll").isNotEmpty() }
        val poll = net.backend.content.addPoll(w, "First line?", "Beta blocker", "Digoxin")
        val nudge = root.findViewById<View>(R.id.poll_nudge_portrait)
        assertTrue(!nudge.isShown)
        net.backend.content.startPoll(w, poll)
        net.await { nudge.findViewById<View>(R.id.poll_nudge_container).isShown }
        nudge.findViewById<View>(com.quarero.mobile.renletec.R.id.pollNudgeRoot).performClick()
        net.await { option(root, "Beta blocker") != null }
        option(root, "Beta blocker")!!.performClick()
        net.await { poll.votes.isNotEmpty() }
        assertTrue(poll.votes.toString(), poll.votes == mapOf(net.user.customId to 0))
    }

    /** A live webinar's poll chip shows the live dot while a live poll waits for the user's vote; voting from the chip clears it. */
    @Test
    fun aLivePollsChipShowsTheLiveDotUntilTheUserVotes() {
        val w = net.backend.content.addWebinar("Arrhythmia live", status = "LIVE", agenda = listOf("Rate control"))
        val poll = net.backend.content.addPoll(w, "First line?", "Beta blocker", "Digoxin")
        val root = open(w).requireView()
        val dot = { root.findViewById<View>(R.id.ivEnd)?.isShown == true }
        net.await(dot)
        assertTrue(dot())
        (root.findViewById<View>(R.id.webinar_detail_action_chips) as ViewGroup).getChildAt(0).performClick()
        net.await { option(root, "Beta blocker") != null }
        option(root, "Beta blocker")!!.performClick()
        net.await { poll.votes.isNotEmpty() && !dot() }
        assertTrue(poll.votes.toString(), poll.votes == mapOf(net.user.customId to 0) && !dot())
    }

    /** A live webinar's player shows the live tag in its controls and plays its stream; a recorded one's player has its stream, with no live tag. */
    @Test
    fun aLiveWebinarsPlayerShowsTheLiveTagAndPlaysItsStreamAndARecordedOneHasItsStream() {
        val live = net.backend.content.addWebinar("Sepsis live", status = "LIVE")
        val root = open(live).requireView()
        net.await { root.findViewById<View>(R.id.exo_portrait_live_tag)?.let { player(it).currentMediaItem != null } == true }
        val tag = root.findViewById<TextView>(R.id.exo_portrait_live_tag)
        assertTrue(texts(root).toString(), tag.isShown && tag.text == "Live")
        assertTrue(player(tag).playWhenReady && stream(tag).endsWith("/stream/${live.code}.m3u8"))

        val recorded = net.backend.content.addWebinar("Sepsis recorded", status = "RECORDED")
        val recordedRoot = open(recorded).requireView()
        net.await { recordedRoot.findViewById<View>(R.id.exo_portrait_live_tag)?.let { player(it).currentMediaItem != null } == true }
        val recordedTag = recordedRoot.findViewById<View>(R.id.exo_portrait_live_tag)
        assertTrue(!recordedTag.isShown && stream(recordedTag).endsWith("/stream/${recorded.code}.m3u8"))
    }

    /**
     * A recorded webinar's player settings open the smart video's options: quality, play speed, save, channel and report.
     * A play speed picked there is the player's, and the detail shows its player again, whose settings a finger opens.
     */
    @Test
    fun aRecordedWebinarsPlayerSettingsOpenTheVideoOptionsWhosePlaySpeedIsThePlayers() {
        val fragment = open(net.backend.content.addWebinar("Sepsis recorded", status = "RECORDED"))
        val root = fragment.requireView()
        net.await { root.findViewById<View>(R.id.exo_setting_icon)?.let { it.isShown && it.hasOnClickListeners() } == true }
        root.findViewById<View>(R.id.exo_setting_icon).performClick()
        val options = { sheet<SmartVideoOptionsFragment>(fragment)?.let { sheet<VideoSettingsBottomSheet>(it) }?.view }
        net.await { options()?.let { "Play speed" in texts(it) } == true }
        val rows = listOf(R.id.quality_option, R.id.playspeed_option, R.id.saved_option, R.id.channel_option, R.id.report_option)
        assertTrue(texts(options()!!).toString(), rows.all { options()!!.findViewById<View>(it).isShown } && listOf("Save", "Channel details", "Report").all { it in texts(options()!!) })
        options()!!.findViewById<View>(R.id.playspeed_option).performClick()
        val speeds = { sheet<SmartVideoOptionsFragment>(fragment)?.let { sheet<VideoSettingsBottomSheet>(it) }?.let { sheet<PlaybackSpeedBottomSheet>(it) }?.view }
        net.await { speeds()?.let { row(it, "1.5x") } != null }
        row(speeds()!!, "1.5x")!!.performClick()
        speeds()!!.findViewById<View>(R.id.primary_medium).performClick()
        val gear = root.findViewById<View>(R.id.exo_setting_icon)
        net.await { options() == null && player(gear).playbackParameters.speed == 1.5f }
        StartProgram.tap(fragment.requireActivity(), gear)
        net.await { options()?.let { "Play speed" in texts(it) } == true }
    }

    /** The player of the player view that holds [control], and the address of its media. */
    private fun player(control: View) = generateSequence(control.parent) { it.parent }.filterIsInstance<PlayerView>().first().player!!
    private fun stream(control: View) = player(control).currentMediaItem?.localConfiguration?.uri.toString()

    /** The poll row that shows the option's text. */
    private fun option(v: View, text: String): View? =
        if (v.parent is RecyclerView && text in texts(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { option(g.getChildAt(it), text) } }

    private fun fields(v: View?): List<EditText> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else listOfNotNull(v as? EditText)

    private inline fun <reified T : Fragment> sheet(f: Fragment): T? =
        (f.childFragmentManager.fragments + f.parentFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
}
