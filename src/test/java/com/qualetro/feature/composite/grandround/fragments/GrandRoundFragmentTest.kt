package com.qualetro.feature.composite.grandround.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.GrandRoundBackend
import backend.PeopleBackend
import backend.StandInBackend
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.channel.DCChannelMainActivity
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment
import com.qualetro.mychat.DcCommentFullScreenActivity
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.mychat.ui.post.fragment.DCRepostFeedStepOne
import com.qualetro.util.WorkKeepingJobScheduler
import com.qualetro.mychat.ui.share.DcShareBottomSheet
import com.qualetro.mychat.ui.story.ui.BottomSheetStoryRepostV2
import com.qualetro.mychat.ui.story.ui.StoryActivity
import com.qualetro.mychat.ui.story.ui.StoryFragment
import com.qualetro.mychat.ui.story.ui.StoryTemplateListingActivity
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRHeroComposeDelegateModel
import com.qualetro.feature.composite.feed.FeedDetailActivity
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.CmeListSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew
import com.qualetro.feature.composite.grandround.adapter.GREditorChoiceDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRSurveyDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrGameDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.game.GrGameSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.GrGameUiModel
import com.qualetro.feature.composite.grandround.adapter.GrTherapeuticNestedDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRHealthCardFestiveDelegateAdapter
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardFestiveUiModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.adapter.GRNudgeGenericType2DelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GRDrugSampleDelegateAdapter
import com.qualetro.feature.composite.grandround.viewmodels.WebinarViewModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import androidx.lifecycle.ViewModelProvider
import com.quarero.mobile.renletec.tap
import org.jetbrains.compose.resources.AndroidContextProvider
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import org.junit.After
import src.dcapputils.utilities.DCFragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.webkit.MimeTypeMap
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import src.dcapputils.utilities.DCGlobalDataHolder

/** The home's grand round tab (GrandRoundFragment over GRViewModel) against the stand-in's feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class GrandRoundFragmentTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend
    private var feed: GrandRoundFragment? = null

    @Before
    fun startTheBackend() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // The grand round's player goes as its onDestroy lets it go; the home's fragments stay.
        feed?.playerController?.get()?.release()
        StartProgram.leaveHome(feed?.activity)
        DCGlobalDataHolder.isToEnableRepostingFromStory = true
        DCFragmentTransaction.removeParentFrame(60) // the story screen's frame
        stopKoin()
        backend.stop()
    }

    /** A registered user's landing home, reached from the launcher through the master screen; its grand round tab. */
    private fun grandRound(): GrandRoundFragment {
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get()
        return (home.viewModel.mCurrentFragment as GrandRoundFragment).also { feed = it }
    }

    private fun GrandRoundFragment.cardTitles() = compositeAdapter.currentList.filterIsInstance<GRProductFeedUiModel>().map { it.feedTitle.title }

    /**
     * The stand-in's posts reach the feed's list (the view model's states handed to the list), one card each, page after
     * page until the stand-in's offset 0 ends the feed: no more asks, no loading row left; the cards lay out.
     */
    @Test
    fun theFeedShowsACardPerPostPageAfterPageUntilItsEnd() {
        repeat(12) { backend.addPost(null, "Case $it", "Findings $it") }
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().size == 12 && feed.compositeAdapter.currentList.none { it is LoadingDelegateModel } }

        assertEquals((11 downTo 0).map { "Case $it" }, feed.cardTitles())
        assertEquals(2, backend.requests.count { it.endsWith("/grand-round-list") })
        assertTrue(feed.compositeAdapter.currentList.none { it is LoadingDelegateModel })
        assertTrue(feed.firstCard().itemView.isShown)
    }

    /** A card's like (its social bar's first button) reaches the stand-in through the grand round's click use case. */
    @Test
    fun likingACardLikesItsPost() {
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().binding.sbvFeed.getChildAt(0).performClick()
        LegacyStandIn.await { post.likedBy.isNotEmpty() }
        assertEquals(setOf(backend.user("9876500002")!!.customId), post.likedBy)
    }

    /** Each card shows its author, as two colleagues' posts do: his name, and his photo, which has a size. */
    @Test
    fun eachCardShowsItsAuthorsNameAndPhoto() {
        val authors = listOf("9876500003", "9876500004").onEach { StartProgram.logIn(backend, it) }.map { backend.user(it)!! }
        authors.forEach { backend.addPost(it, "Case by ${it.name}", "Seen in clinic") }
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().size == 2 }
        val list = feed.binding!!.rvGrMain
        for ((card, author) in listOf(1 to authors[1], 2 to authors[0])) {
            var holder: GRFeedDelegateAdapterV2.ViewHolder? = null
            LegacyStandIn.await { list.lay(); holder = list.findViewHolderForAdapterPosition(card) as? GRFeedDelegateAdapterV2.ViewHolder; (holder?.itemView?.height ?: 0) > 0 }
            val shown = holder!!.binding.grFeedUserProfileLayout
            assertEquals(author.name, shown.tvProfileName.text.toString())
            assertTrue(shown.tvProfileName.isShown && shown.pivProfileMain.isShown && shown.pivProfileMain.profileImage.width > 0)
        }
    }

    /** The user's own post offers Delete in its more options; confirmed, the post leaves the stand-in and the feed, a colleague's stays. */
    @Test
    fun theUsersOwnPostDeletedFromItsSheetLeavesTheFeed() {
        listOf("9876500003", "9876500002").forEach { StartProgram.logIn(backend, it) }
        backend.addPost(backend.user("9876500003"), "Second opinion", "Seen in clinic")
        val mine = backend.addPost(backend.user("9876500002"), "Case of the week", "A rare presentation")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().size == 2 }
        val home = feed.requireActivity()
        StartProgram.tap(home, feed.firstCard().binding.sbvFeed.getChildAt(4))
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DQMoreOptionBottomSheetFragment && it.isResumed } }
        val delete = home.supportFragmentManager.fragments.filterIsInstance<DQMoreOptionBottomSheetFragment>().single().requireView()
            .findViewById<View>(com.qualetro.feature.composite.R.id.optionDelete)
        assertTrue(delete.isShown)
        delete.performClick()
        LegacyStandIn.await { home.supportFragmentManager.findFragmentByTag("DeletePostConfirmationSheet")?.isResumed == true }
        home.supportFragmentManager.findFragmentByTag("DeletePostConfirmationSheet")!!.requireView()
            .findViewById<View>(com.qualetro.feature.composite.R.id.primaryBtn).performClick()
        LegacyStandIn.await { feed.cardTitles() == listOf("Second opinion") }
        assertFalse(mine in backend.posts)
    }

    /** A card's more options open the post's sheet, whose save bookmarks the post on the stand-in and marks the card's post saved. */
    @Test
    fun savingACardFromItsMoreOptionsBookmarksItsPost() {
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().binding.sbvFeed.getChildAt(4).performClick()
        val home = feed.requireActivity()
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DQMoreOptionBottomSheetFragment } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<DQMoreOptionBottomSheetFragment>().single()
        val saved = { f: DQMoreOptionBottomSheetFragment -> f.requireView().findViewById<TextView>(com.qualetro.feature.composite.R.id.tvSaved).text.toString() }
        sheet.requireView().findViewById<View>(com.qualetro.feature.composite.R.id.optionSaved).performClick()
        val savedText = saved(sheet)
        LegacyStandIn.await { post.bookmarkedBy.isNotEmpty() }
        assertEquals(setOf(backend.user("9876500002")!!.customId), post.bookmarkedBy)
        // The post's own model takes the saved state, so the sheet opened again shows it saved.
        LegacyStandIn.await { feed.compositeAdapter.currentList.filterIsInstance<GRProductFeedUiModel>().single().isBookmarked }
        feed.firstCard().binding.sbvFeed.getChildAt(4).performClick()
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DQMoreOptionBottomSheetFragment && it !== sheet } }
        val reopened = home.supportFragmentManager.fragments.filterIsInstance<DQMoreOptionBottomSheetFragment>().single { it !== sheet }
        assertEquals(savedText, saved(reopened))
    }

    /**
     * A channel's post shows its channel; its follow, agreed to in the channel's terms dialog, makes the user a follower,
     * and the card shows the channel followed (no Follow) at once, with no new load of the feed.
     */
    @Test
    fun followingACardsChannelMakesTheUserItsFollower() {
        val channel = backend.grandRound.addChannel("Cardiology", emptyList(), emptyList())
        backend.addPost(null, "Case of the week", "A rare presentation").channel = channel
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().binding.grFeedUserChannelLayout.tvChannelFollow.performClick()
        LegacyStandIn.await { ShadowDialog.getLatestDialog()?.findViewById<View>(com.qualetro.feature.composite.R.id.done_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(com.qualetro.feature.composite.R.id.done_button).performClick()
        LegacyStandIn.await { channel.followers.isNotEmpty() }
        assertEquals(setOf(backend.user("9876500002")!!.customId), channel.followers)
        LegacyStandIn.await { feed.firstCard().binding.grFeedUserChannelLayout.tvChannelFollow.visibility == View.GONE }
        assertEquals(1, backend.requests.count { it.endsWith("/grand-round-list") })
    }

    /** A followed channel unfollowed through the webinar cards' view model leaves the user no follower, and its card state says not followed. */
    @Test
    fun unfollowingAChannelFromAWebinarCardShowsItNotFollowed() {
        val channel = backend.grandRound.addChannel("Cardiology", emptyList(), emptyList())
        val feed = grandRound()
        channel.followers.add(backend.user("9876500002")!!.customId)
        val webinars = ViewModelProvider(feed)[WebinarViewModel::class.java]
        webinars.subscribeChannel(channel.id.toString(), channel.safeUrl, false, 0)
        LegacyStandIn.await { channel.followers.isEmpty() && webinars.grWebinarViewStatesFlow.value != null }
        assertEquals(GRWebinarViewState.UpdateChannelFollowed(false, channel.id.toString(), 0), webinars.grWebinarViewStatesFlow.value)
    }

    /**
     * A colleague's post in a channel offers Channel details in its more options, which opens that channel's page with its
     * name; a post in no channel offers its author's profile there instead.
     */
    @Test
    fun aChannelPostsMoreOptionsOpenItsChannel() {
        StartProgram.logIn(backend, "9876500003")
        val colleague = backend.user("9876500003")
        backend.addPost(colleague, "Case in no channel", "Seen in clinic")
        backend.addPost(colleague, "Case of the week", "A rare presentation").channel = backend.grandRound.addChannel("Cardiology", emptyList(), emptyList())
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().size == 2 }
        val home = feed.requireActivity()
        fun sheet(card: Int): View {
            val list = feed.binding!!.rvGrMain
            LegacyStandIn.await { list.lay(); list.findViewHolderForAdapterPosition(card) is GRFeedDelegateAdapterV2.ViewHolder }
            (list.findViewHolderForAdapterPosition(card) as GRFeedDelegateAdapterV2.ViewHolder).binding.sbvFeed.getChildAt(4).performClick()
            LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DQMoreOptionBottomSheetFragment && it.isResumed } }
            return home.supportFragmentManager.fragments.filterIsInstance<DQMoreOptionBottomSheetFragment>().single { it.isResumed }.requireView()
        }
        val options = sheet(1)
        assertEquals("Channel details", options.findViewById<TextView>(com.qualetro.feature.composite.R.id.tvChannelDetails).text.toString())
        options.findViewById<View>(com.qualetro.feature.composite.R.id.optionChannelDetails).performClick()
        val channel = Robolectric.buildActivity(DCChannelMainActivity::class.java, StartProgram.nextScreen(home, 10_000)).setup()
        LegacyStandIn.await { channel.get().window.decorView.shows("Cardiology") }
        channel.get().finish()
        channel.pause().stop().destroy()
        // The post in no channel, the second card.
        assertEquals("View Profile", sheet(2).findViewById<TextView>(com.qualetro.feature.composite.R.id.tvChannelDetails).text.toString())
    }

    /** A finger on the channel's name in a channel post's card opens that channel's detail, not the post's. */
    @Test
    fun aCardsChannelRowOpensItsChannel() {
        backend.grandRound.addChannel("Neurology", emptyList(), emptyList())
        val channel = backend.grandRound.addChannel("Cardiology", emptyList(), emptyList())
        backend.addPost(null, "Case of the week", "A rare presentation").channel = channel
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        val home = feed.requireActivity()
        StartProgram.tap(home, feed.firstCard().binding.grFeedUserChannelLayout.all().single { it is TextView && it.text.toString() == "Cardiology" })
        val next = StartProgram.nextScreen(home, 10_000)!!
        assertEquals(DCChannelMainActivity::class.java.name, next.component!!.className)
        assertEquals("intent_channel_detail", next.getStringExtra("deepLinkData"))
        val screen = Robolectric.buildActivity(DCChannelMainActivity::class.java, next).setup()
        assertEquals(channel.id, screen.get().supportFragmentManager.fragments.filterIsInstance<ChannelDetailFragment>().single().requireArguments().getInt("channelId"))
        screen.get().finish()
        screen.pause().stop().destroy()
    }

    /**
     * A post's poll shows on its card; a tap on an option votes through the grand round's poll use case, the stand-in
     * counts the user's vote, and the card shows each option's share with the user's choice; a second tap sends nothing
     * and the card's other actions still work.
     */
    @Test
    fun votingInACardsPollCountsTheVoteAndTheCardShowsTheResult() {
        val post = backend.addPost(null, "Case of the week", "Which scan next?")
        val poll = backend.grandRound.addPoll(post.id, "CT", "MRI")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().pollView!!.getChildAt(1).performClick()
        LegacyStandIn.await { poll.votes.isNotEmpty() }
        assertEquals(mapOf(backend.user("9876500002")!!.customId to 1), poll.votes)
        LegacyStandIn.await { feed.compositeAdapter.currentList.filterIsInstance<GRProductFeedUiModel>().single().pollList!!.any { it.isPollAdded } }
        val options = feed.firstCard().pollCompositeAdapter.currentList.filterIsInstance<GrFeedPollUiModel>()
        assertEquals(listOf(0.0 to false, 100.0 to true), options.map { it.percentage to it.isPollAdded })
        // An answered poll takes no second vote; the like after it still goes out.
        feed.firstCard().pollView!!.getChildAt(0).performClick()
        feed.firstCard().binding.sbvFeed.getChildAt(0).performClick()
        LegacyStandIn.await { post.likedBy.isNotEmpty() }
        assertEquals(1, backend.requests.count { it.endsWith("/feed-poll-record") })
    }

    /** A vote the stand-in refuses (the user voted elsewhere since the feed loaded) shows its message; the card's like still works. */
    @Test
    fun aRefusedVoteShowsItsMessageAndTheCardStillWorks() {
        val post = backend.addPost(null, "Case of the week", "Which scan next?")
        val poll = backend.grandRound.addPoll(post.id, "CT", "MRI")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        poll.votes[backend.user("9876500002")!!.customId] = 0
        feed.firstCard().pollView!!.getChildAt(1).performClick()
        LegacyStandIn.await { ShadowToast.getTextOfLatestToast() == "You have already voted on this poll" }
        feed.firstCard().binding.sbvFeed.getChildAt(0).performClick()
        LegacyStandIn.await { post.likedBy.isNotEmpty() }
    }

    /**
     * A doctalk posted to the feed shows as its card, with the video's preview inflated from the card's stub; its more
     * options' Save keeps its bookmark on the stand-in and they offer it saved at once, as does the feed loaded again; unsaved
     * there, the stand-in drops the bookmark and they offer Save at once.
     */
    @Test
    fun aDoctalkInTheFeedShowsItsCardWithItsPreview() {
        val talk = backend.addPost(null, "Heart talk", "", productType = 24)
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GrDocTalkNestedUiModel } }
        fun card() = feed.shownCard<GrDocTalkDelegateAdapterV2.ViewHolder>()
        assertTrue(card().binding.root.findViewById<View>(com.qualetro.feature.composite.R.id.image_view_stub) != null)
        // Its more icon, by finger, opens its options.
        val home = feed.requireActivity()
        fun options(): DQMoreOptionBottomSheetFragment {
            // The sheet last opened has closed (its Save dismisses it), so the one found below is the new one.
            LegacyStandIn.await { home.supportFragmentManager.fragments.none { it is DQMoreOptionBottomSheetFragment } }
            StartProgram.tap(home, card().binding.grDoctalkMore)
            LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DQMoreOptionBottomSheetFragment && it.isResumed } }
            return home.supportFragmentManager.fragments.filterIsInstance<DQMoreOptionBottomSheetFragment>().single { it.isResumed }
        }
        val saved = { f: DQMoreOptionBottomSheetFragment -> f.requireView().findViewById<TextView>(com.qualetro.feature.composite.R.id.tvSaved).text.toString() }
        val sheet = options()
        assertEquals("Save", saved(sheet))
        StartProgram.tap(sheet.requireDialog().window!!, sheet.requireView().findViewById(com.qualetro.feature.composite.R.id.optionSaved))
        LegacyStandIn.await { talk.bookmarkedBy.isNotEmpty() }
        assertEquals(setOf(backend.user("9876500002")!!.customId), talk.bookmarkedBy)
        // The card's doctalk (the view model's, which its options read) takes the saved state at once: they offer it saved.
        fun bookmarked() = feed.grViewModel.grDataModel!!.list!!.flatMap { it.products.orEmpty() }.filterIsInstance<GRDocTalkDataModel>().single().isBookmarks
        LegacyStandIn.await { bookmarked() == 1 }
        assertEquals("Saved", options().let { saved(it).also { _ -> it.dismiss() } })
        // Loaded again, the feed's doctalk is the stand-in's: its options offer it saved.
        // The stand-in's thread adds to its requests meanwhile: they are read under its lock.
        fun loads() = synchronized(backend.lock) { backend.requests.count { it.endsWith("/grand-round-list") } }
        val loads = loads()
        feed.pullToRefresh()
        LegacyStandIn.await { loads() > loads && !feed.grViewModel.isGRApiInProgress }
        val again = options()
        assertEquals("Saved", saved(again))
        // Unsaved there, it offers Save at once.
        StartProgram.tap(again.requireDialog().window!!, again.requireView().findViewById(com.qualetro.feature.composite.R.id.optionSaved))
        LegacyStandIn.await { talk.bookmarkedBy.isEmpty() && bookmarked() == 0 }
        assertEquals("Save", saved(options()))
    }

    /** A festive health card's pencil opens its message sheet; each message typed there shows on the card once Done is tapped. */
    @Test
    fun aFestiveHealthCardShowsEachMessageTypedInItsSheet() {
        backend.explore.ncp(92, "Season's greetings").apply { type = "healthcard"; templateId = 9 }.products.add(93 to "Greeting card")
        backend.feedHoldsOtherKinds = true
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GRHealthCardFestiveUiModel } }
        val home = feed.requireActivity()
        for (message in listOf("Happy holidays", "Warm wishes to all")) {
            StartProgram.tap(home, feed.shownCard<GRHealthCardFestiveDelegateAdapter.ViewHolder>().binding.ivHealthCardFestiveEditMessage)
            LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is EditHealthCardBottomSheetDialog && it.isResumed } }
            val sheet = home.supportFragmentManager.fragments.filterIsInstance<EditHealthCardBottomSheetDialog>().single { it.isResumed }.requireDialog()
            sheet.findViewById<EditText>(com.qualetro.feature.composite.R.id.et_bb_festive_health_card_message).setText(message)
            StartProgram.tap(sheet.window!!, sheet.findViewById(com.qualetro.feature.composite.R.id.btn_bb_festive_health_card_done))
            LegacyStandIn.await { feed.shownCard<GRHealthCardFestiveDelegateAdapter.ViewHolder>().binding.tvHealthCardFestiveMessage.text.toString() == message }
        }
    }

    /** A games card's like, tapped, shows its game liked with one like more at once, and the stand-in keeps the like. */
    @Test
    fun aGamesCardsLikeShowsItLikedAtOnce() {
        val games = backend.explore.ncp(90, "Weekend quiz").apply { products.add(91 to "Drug match") }
        backend.feedHoldsOtherKinds = true
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GrGameUiModel } }
        fun game() = feed.shownCard<GrGameDelegateAdapter.ViewHolder>().binding.rvGameCardMain.findViewHolderForAdapterPosition(0) as GrGameSingleItemDelegateAdapter.ViewHolder
        fun like() = game().binding.sbvGame.findViewById<TextView>(com.qualetro.atomdesign.component.R.id.tv_social_user_action_like)
        val label = like().text.toString()
        StartProgram.tap(feed.requireActivity(), like())
        LegacyStandIn.await { game().binding.tvGameLikeCount.text.startsWith("1 ") }
        // Its button shows liked: selected, under the liked label.
        assertTrue(like().isSelected && like().text.toString() != label)
        assertEquals(setOf(backend.user("9876500002")!!.customId), synchronized(backend.lock) { games.likedBy[91]?.toSet() })
    }

    /** The stand-in's webinar, CME course, journal, editor's choice, survey, games list, therapeutic area's channel, festive health card, nudge and drug sample show in the feed after its post, each as its own kind's card with its title; the survey's card opens its survey. */
    @Test
    fun theFeedShowsACardOfEachOtherKind() {
        backend.addPost(null, "Case of the week", "A rare presentation")
        backend.content.addWebinar("Heart failure update")
        backend.content.addCme("Lipids course", emptyList())
        val journal = backend.journal.add("guidelines", "Guidelines", "Hypertension guideline", "New thresholds", "Cardiology")
        backend.journal.addEditorChoice("Editor's pick", "Best of the month", "Worth a read", "Dr Editor", listOf(journal))
        val survey = backend.people.addSurvey("Practice survey", 3)
        backend.explore.ncp(90, "Weekend quiz").products.add(91 to "Drug match")
        backend.grandRound.therapeutics[5] = "Cardiology"
        backend.grandRound.addChannel("Heart channel", emptyList(), emptyList()).therapeuticId = 5
        backend.explore.ncp(92, "Season's greetings").apply { type = "healthcard"; templateId = 9 }.products.add(93 to "Greeting card")
        backend.grandRound.nudges.add(GrandRoundBackend.Nudge("generic", "Try the weekly quiz", "Five questions", "Play"))
        backend.screens.addDrug("Atorvastatin")
        backend.feedHoldsOtherKinds = true
        val feed = grandRound()
        val list = feed.binding!!.rvGrMain
        val cards = listOf(
            WebinarListItemDelegateAdapter.ViewHolder::class.java to "Heart failure update", CmeListSingleItemDelegateAdapter.ViewHolder::class.java to "Lipids course",
            GRArticleDelegateAdapterNew.ViewHolder::class.java to "Hypertension guideline", GREditorChoiceDelegateAdapter.ViewHolder::class.java to "Best of the month",
            GRSurveyDelegateAdapter.ViewHolder::class.java to "Practice survey", GrGameDelegateAdapter.ViewHolder::class.java to "Weekend quiz",
            GrTherapeuticNestedDelegateAdapter.ViewHolder::class.java to "Heart channel", GRHealthCardFestiveDelegateAdapter.ViewHolder::class.java to "Season's greetings",
            GRNudgeGenericType2DelegateAdapter.ViewHolder::class.java to "Try the weekly quiz", GRDrugSampleDelegateAdapter.ViewHolder::class.java to "Atorvastatin",
        )
        for ((kind, title) in cards) LegacyStandIn.await {
            (0 until feed.compositeAdapter.itemCount).any { i ->
                list.scrollToPosition(i)
                list.lay()
                list.findViewHolderForAdapterPosition(i)?.let { kind.isInstance(it) && it.itemView.shows(title) } == true
            }
        }
        // The survey's card opens its survey: the page its detail names, in the survey's web view.
        val card = (0 until feed.compositeAdapter.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            list.lay()
            list.findViewHolderForAdapterPosition(i) as? GRSurveyDelegateAdapter.ViewHolder
        }
        card.binding.btnSurveyStart.performClick()
        assertEquals("intent_dfs_listing_webview", StartProgram.nextScreen(feed.requireActivity(), 20_000)?.getStringExtra("deepLinkData"))
        assertEquals("${backend.baseUrl}/survey/page/${survey.id}.html", DcWebViewFullScreenActivity.data)
    }

    /** The first card of its kind that the feed's list shows, laid out on a phone's screen. */
    private inline fun <reified T> GrandRoundFragment.shownCard(): T {
        val list = binding!!.rvGrMain
        list.lay()
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until compositeAdapter.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? T }
    }

    /** The first card (after the stories row), as the home lays the feed's list out on its screen. */
    private fun GrandRoundFragment.firstCard(): GRFeedDelegateAdapterV2.ViewHolder {
        val list = binding!!.rvGrMain
        LegacyStandIn.await { (list.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 }
        return list.findViewHolderForAdapterPosition(1) as GRFeedDelegateAdapterV2.ViewHolder
    }

    /**
     * A card's comment, repost and share buttons and its body open the comment list, the posting screen with a repost of
     * the post (chosen over the story repost sheet the app picks by default), the share sheet with the stand-in's share content, and the post's detail, which fetches it.
     */
    @Test
    fun aCardsActionsOpenTheirScreens() {
        backend.addPost(null, "Case of the week", "A rare presentation")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        val card = feed.firstCard()
        val home = feed.requireActivity()
        fun open(view: View) = view.performClick().let { StartProgram.nextScreen(home, 10_000)!! }
        val bar = card.binding.sbvFeed

        assertEquals(DcCommentFullScreenActivity::class.java.name, open(bar.getChildAt(1)).component!!.className)
        DCGlobalDataHolder.isToEnableRepostingFromStory = false
        val repost = open(bar.getChildAt(2))
        assertEquals(DCPostingFeed::class.java.name, repost.component!!.className)
        assertTrue(repost.getStringExtra("intent_data")!!.contains("\"title\":\"Case of the week\""))
        bar.getChildAt(3).performClick()
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is DcShareBottomSheet } }
        assertTrue(backend.requests.any { it.endsWith("/list/share-content") })
        val detail = Robolectric.buildActivity(DcFeedDetailFullScreenActivity::class.java, open(card.binding.root)).setup().get()
        // The detail's pager makes its page when it is laid out.
        LegacyStandIn.await {
            detail.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
            backend.requests.any { it.endsWith("/feed-detail-v4") }
        }
    }

    /** A card's comment opens its post's comment list with its comments; a comment sent there is posted to the post and shows in the list. */
    @Test
    fun aCommentSentFromACardsCommentListIsPostedToItsPost() {
        StartProgram.logIn(backend, "9876500003")
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        post.comments.add(StandInBackend.Comment(1, "C-1", backend.user("9876500003"), "Seen one last year", System.currentTimeMillis() / 1000))
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().binding.sbvFeed.getChildAt(1).performClick()
        val opened = Robolectric.buildActivity(DcCommentFullScreenActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)).setup()
        val screen = opened.get()
        LegacyStandIn.await { screen.window.decorView.shows("Seen one last year") }
        val box = screen.findViewById<EditText>(com.qualetro.mychat.R.id.messageEditText).apply { setText("Worth a second scan") }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // the box takes typed text 300 ms behind
        screen.findViewById<View>(com.qualetro.mychat.R.id.btnSend).performClick()
        LegacyStandIn.await { post.comments.size == 2 }
        assertEquals(backend.user("9876500002") to "Worth a second scan", post.comments.last().let { it.author to it.text })
        // Shown, and its answer has come (the box empties then; a page of the list may show it first).
        LegacyStandIn.await { screen.window.decorView.shows("Worth a second scan") && box.text.isEmpty() }
        // Sent at once, the next comment goes as typed, not as the one before it. A tap while the list's next page is on
        // its way is not taken (the screen sends one request at a time) and leaves the text in the box: it is tapped again.
        box.setText("Worth a third scan")
        LegacyStandIn.await { if (box.text.isNotEmpty()) screen.findViewById<View>(com.qualetro.mychat.R.id.btnSend).performClick(); post.comments.size == 3 }
        assertEquals("Worth a third scan", post.comments.last().text)
        screen.finish()
        opened.pause().stop().destroy()
    }

    /** A colleague's story of the day shows in the feed's stories row, whose tap opens the story screen on it. */
    @Test
    fun aColleaguesStoryInTheStoriesRowOpensOnTheirStory() {
        StartProgram.logIn(backend, "9876500003")
        val colleague = backend.user("9876500003")!!
        backend.people.stories.add(PeopleBackend.Story("S-1", colleague.customId, "Ward round", "STORY", "F-1", "IMAGE", emptyList(), System.currentTimeMillis() / 1000))
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GRStoryUIModel } }
        feed.binding!!.rvGrMain.lay()
        val row = feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(feed.compositeAdapter.currentList.indexOfFirst { it is GRStoryUIModel })
        val stories = (row as GrStoryDelegateAdapter.ViewHolder).binding.grStoryRv
        LegacyStandIn.await { stories.lay(); stories.findViewHolderForAdapterPosition(0) != null }
        val item = stories.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(colleague.name, item.findViewById<TextView>(com.qualetro.feature.composite.R.id.story_title).text.toString())
        item.performClick()
        val screen = Robolectric.buildActivity(StoryActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)).setup().get()
        LegacyStandIn.await { screen.supportFragmentManager.fragments.filterIsInstance<StoryFragment>().any { it.data != null } }
        val shown = screen.supportFragmentManager.fragments.filterIsInstance<StoryFragment>().first { it.data != null }.data!!
        assertEquals(colleague.customId to listOf("Ward round"), shown.userCode to shown.list.map { it.storyText })
    }

    /**
     * Two colleagues' views of the user's story are listed in his own story's viewers sheet, which a finger's drag up
     * from its strip opens; the story's clock is stepped frame by frame.
     */
    @Test
    fun theOwnStorysViewersSheetListsTheColleaguesWhoViewedIt() {
        val colleagues = listOf("9876500003", "9876500004").map { StartProgram.logIn(backend, it); backend.user(it)!!.customId }
        StartProgram.logIn(backend, "9876500002")
        val story = PeopleBackend.Story("S-1", backend.user("9876500002")!!.customId, "Ward round", "STORY", "F-1", "IMAGE", emptyList(), System.currentTimeMillis() / 1000)
        backend.people.stories.add(story.apply { viewers.addAll(colleagues) })
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GRStoryUIModel } }
        feed.binding!!.rvGrMain.lay()
        val row = feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(feed.compositeAdapter.currentList.indexOfFirst { it is GRStoryUIModel })
        val stories = (row as GrStoryDelegateAdapter.ViewHolder).binding.grStoryRv
        LegacyStandIn.await { stories.lay(); stories.findViewHolderForAdapterPosition(0) != null }
        StartProgram.tap(feed.requireActivity(), stories.findViewHolderForAdapterPosition(0)!!.itemView)
        val screen = Robolectric.buildActivity(StoryActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)).setup().get()
        LegacyStandIn.await { screen.supportFragmentManager.fragments.filterIsInstance<StoryFragment>().any { it.currentStoryCode == "S-1" } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<StoryFragment>().first { it.currentStoryCode == "S-1" }
        val sheet = page.mBinding.reactionSheetLayout
        screen.window.decorView.lay()
        val at = IntArray(2).also { sheet.reactionSheetRoot.getLocationInWindow(it) }
        StartProgram.drag(screen.window, at[1] + 20f, at[1] - 1180f, at[0] + sheet.reactionSheetRoot.width / 2f)
        LegacyStandIn.await { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); page.isSheetOpened && (sheet.rvReactionsStory.adapter?.itemCount ?: 0) == 2 }
        screen.window.decorView.lay()
        assertEquals(listOf("Dr. 9876500003", "Dr. 9876500004"), (0 until 2).map { sheet.rvReactionsStory.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.qualetro.mychat.R.id.tvNameReactionSheet).text.toString() })
    }

    /**
     * A CME certificate's repost (the key the grand round's certificate share passes) opens the story repost sheet over
     * the home; its story choice opens the story creation with the certificate's picture, whose share posts the user's
     * story to the stand-in.
     */
    @Test
    fun aRepostToTheStoriesPostsTheUsersStory() {
        val home = grandRound().requireActivity()
        DCNavigateTo.screen(home, "storyRepostv3", DCRepostBModel().makePost(DcCmeBModel().apply { courseId = 7 }), com.quarero.resourcelib.R.string.grand_round, extraData = true)
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is BottomSheetStoryRepostV2 } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetStoryRepostV2>().single()
        sheet.binding.root.lay()
        sheet.binding.clPostStory.performClick()
        shareTheStoryCreated(home)
        assertEquals(listOf(backend.user("9876500002")!!.customId to "CERTIFICATE"), backend.people.stories.map { it.owner to it.storyType })
    }

    /** The story creation that [home] opened last: its share, once the screen shows it, posts the story to the stand-in. */
    private fun shareTheStoryCreated(home: android.app.Activity) {
        val create = Robolectric.buildActivity(StoryTemplateListingActivity::class.java, StartProgram.nextScreen(home, 10_000)).setup().get()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        LegacyStandIn.await { create.window.decorView.lay(); create.findViewById<View>(com.qualetro.mychat.R.id.btnStoryShare) != null }
        create.findViewById<View>(com.qualetro.mychat.R.id.btnStoryShare).performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        LegacyStandIn.await { backend.people.stories.isNotEmpty() }
    }

    /**
     * A card's repost offers the story repost sheet (the app's default) over the home; its story choice, below the
     * preview of a card with a picture, is reached by a finger's drag up the sheet and opens the story creation with
     * that preview, whose share posts a repost story naming the card's post.
     */
    @Test
    fun aCardsRepostToTheStoriesPostsAStoryOfTheCard() {
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        backend.screens.postMedia[post.id] = listOf("image" to "P-1".also { backend.keeper.keep(it, "$it.png", "image/png",
            ByteArrayOutputStream().also { png -> Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png) }.toByteArray()) })
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        val home = feed.requireActivity()
        StartProgram.tap(home, feed.firstCard().binding.sbvFeed.getChildAt(2))
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is BottomSheetStoryRepostV2 } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<BottomSheetStoryRepostV2>().single()
        LegacyStandIn.await { sheet.binding.recyclerViewRepost.adapter != null }
        val window = sheet.dialog!!.window!!
        repeat(3) { window.decorView.lay(); if (IntArray(2).also { sheet.binding.clPostStory.getLocationInWindow(it) }[1] + sheet.binding.clPostStory.height > 1920) StartProgram.drag(window, 1500f, 300f) }
        StartProgram.tap(window, sheet.binding.clPostStory)
        shareTheStoryCreated(home)
        val story = backend.people.stories.single()
        assertEquals(listOf(backend.user("9876500002")!!.customId, "REPOST", post.id, 1), listOf(story.owner, story.storyType, story.entityCode, story.entityType))
    }

    /**
     * A card's repost posted on the feed (the repost sheet's feed choice) opens the posting screen, whose preview shows
     * the card; the repost with a thought goes to the stand-in as a new post naming the card's post, and the refreshed
     * feed shows it as a repost card with the reposted card inside.
     */
    @Test
    fun aCardsRepostWithAThoughtIsPostedToTheFeed() {
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        val association = backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        val feed = grandRound()
        backend.people.assigned[backend.user("9876500002")!!.customId] = mutableSetOf(association.id)
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        val home = feed.requireActivity()
        feed.firstCard().binding.sbvFeed.getChildAt(2).performClick()
        LegacyStandIn.await { home.supportFragmentManager.fragments.any { it is BottomSheetStoryRepostV2 } }
        home.supportFragmentManager.fragments.filterIsInstance<BottomSheetStoryRepostV2>().single().binding.clUploadFeed.performClick()
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, StartProgram.nextScreen(home, 10_000)).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        LegacyStandIn.await { step1.childFragmentManager.fragments.any { it is DCRepostFeedStepOne } }
        val repost = step1.childFragmentManager.fragments.filterIsInstance<DCRepostFeedStepOne>().single()
        assertTrue(repost.binding.recyclerViewRepost.shows("Case of the week"))

        repost.binding.content.setText("Worth a read")
        composer.binding.toolBar.nextbutton.performClick()
        LegacyStandIn.await { composer.isFinishing }
        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        DCFeedPostingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        LegacyStandIn.await { backend.posts.size == 2 }
        val posted = backend.posts.single { it !== post }
        assertEquals(listOf("Worth a read", post.id), listOf(posted.content, backend.screens.reposted[posted.id]))
        feed.pullToRefresh()
        // Where the list holds the repost card: the feed's own update of the posted card may land after the refreshed
        // list (or end the spinner before it) and move the card.
        fun card() = feed.compositeAdapter.currentList.indexOfFirst { it is GRProductRepostUiModel }
        LegacyStandIn.await { !feed.binding!!.spGrMain.isRefreshing && card() >= 0 }
        assertEquals(posted.id, (feed.compositeAdapter.currentList[card()] as GRProductRepostUiModel).feedId)
        // The card is bound as the list, scrolled to it, lays out.
        LegacyStandIn.await { feed.binding!!.rvGrMain.also { it.scrollToPosition(card()); it.lay() }.findViewHolderForAdapterPosition(card())?.itemView?.let { it.shows("Worth a read") && it.shows("Case of the week") } == true }
        val shown = feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(card())!!.itemView
        assertTrue(shown.shows("Worth a read") && shown.shows("Case of the week"))
    }

    /** A repost card's reposted case (the card's middle), tapped, opens that case's detail, which fetches and shows it. */
    @Test
    fun aRepostCardsCaseOpensTheCasesDetail() {
        val case = backend.addPost(null, "Case of the week", "A rare presentation")
        backend.screens.reposted[backend.addPost(null, "", "Worth a read").id] = case.id
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GRProductRepostUiModel } }
        val card = feed.compositeAdapter.currentList.indexOfFirst { it is GRProductRepostUiModel }
        LegacyStandIn.await { feed.binding!!.rvGrMain.also { it.lay() }.findViewHolderForAdapterPosition(card)?.itemView?.shows("Case of the week") == true }
        (feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(card) as GRRepostAdapterV3.RepostViewHolder).binding.clMiddleCard.performClick()
        val detail = Robolectric.buildActivity(DcFeedDetailFullScreenActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)).setup().get()
        LegacyStandIn.await { detail.window.decorView.shows("A rare presentation") }
        detail.finish()
    }

    /** A card's body opens its post's detail, which loads the post's comments and shows them under it, with its poll. */
    @Test
    fun aCardsBodyOpensItsPostsDetailWithItsComment() {
        StartProgram.logIn(backend, "9876500003")
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        post.comments.add(StandInBackend.Comment(1, "C-1", backend.user("9876500003"), "Seen one last year", System.currentTimeMillis() / 1000))
        backend.grandRound.addPoll(post.id, "CT", "MRI")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        feed.firstCard().binding.root.performClick()
        val detail = Robolectric.buildActivity(DcFeedDetailFullScreenActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)).setup()
        LegacyStandIn.await { detail.get().window.decorView.let { it.shows("A rare presentation") && it.shows("Seen one last year") } }
        // A plain post: no editor's choice title, and one comment box, the screen's (the card's own stays hidden).
        val root = detail.get().window.decorView
        assertFalse(root.shows("Editor's Choice"))
        assertEquals(1, root.all().count { it.id == com.qualetro.mychat.R.id.messageEditText && it.isShown })
        // Its poll shows each option once, and no empty button (the verify card's: the post has none).
        assertEquals(1, root.all().count { it is TextView && it.text.toString() == "MRI" && it.isShown })
        assertFalse(root.all().any { it is Button && it.isShown && it.text.isEmpty() })
        detail.get().finish()
        detail.pause().stop().destroy()
    }

    /** A finger on a card's text opens its post's detail, which shows the post's pictures, each the one the composer sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCardsTextOpensItsPostsDetailWithItsPictures() {
        val colours = listOf(Color.RED, Color.BLUE)
        val post = backend.addPost(null, "Before and after", "A rash on the arm")
        backend.screens.postMedia[post.id] = colours.map { colour -> "image" to "P-$colour".also { code -> backend.keeper.keep(code, "$code.png", "image/png",
            ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()) } }
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        StartProgram.tap(feed.requireActivity(), feed.firstCard().binding.tvFeedContent)
        val detail = Robolectric.buildActivity(DcFeedDetailFullScreenActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)!!).setup()
        LegacyStandIn.await {
            detail.get().window.decorView.also { it.lay() }.all().filter { it.id == com.qualetro.mychat.R.id.mediaImage && it.isShown }
                .map { ((it as ImageView).drawable as? BitmapDrawable)?.bitmap?.let { b -> b.getPixel(b.width / 2, b.height / 2) } } == colours
        }
        detail.get().finish()
        detail.pause().stop().destroy()
    }

    /** A post's video plays in its card: autoplay hands the card's shown player the video, which starts loading it. */
    @Test
    fun aCardsVideoPlaysInItsCardsPlayer() {
        val post = backend.addPost(null, "Echo loop", "A short clip")
        backend.keeper.keep("V-1", "V-1.mp4", "video/mp4", ByteArray(64))
        backend.screens.postMedia[post.id] = listOf("video" to "V-1")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        val card = feed.firstCard()
        assertTrue(card.hasVideo())
        card.playVideo()
        assertTrue(card.currentVideoContainerView?.isShown == true)
    }

    /**
     * The stand-in's hero post shows as a card of the carousel atop the feed; the card's tap opens the post's detail
     * (FeedDetailActivity), which loads that post and shows it with its comment.
     */
    @Test
    fun aHeroCardOpensItsPostsDetailWithItsComment() {
        StartProgram.logIn(backend, "9876500003")
        val post = backend.addPost(null, "Case of the week", "A rare presentation")
        post.comments.add(StandInBackend.Comment(1, "C-1", backend.user("9876500003"), "Seen one last year", System.currentTimeMillis() / 1000))
        backend.heroPosts.add(post)
        // The carousel's pictures load through the compose resources' provider, which Robolectric does not create.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.firstOrNull() is GRHeroComposeDelegateModel }
        val home = feed.requireActivity()
        feed.binding!!.rvGrMain.lay()
        shadowOf(Looper.getMainLooper()).idle()
        home.tap("Case of the week")
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, StartProgram.nextScreen(home, 10_000)!!).setup()
        LegacyStandIn.await { detail.get().window.decorView.let { it.shows("A rare presentation") && it.shows("Seen one last year") } }
        detail.get().finish()
        detail.pause().stop().destroy()
        // The carousel's Compose dispatch runs before the test ends: one dropped with the looper's queue would stall later screens.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    }

    /** In a channel post's detail (FeedDetailActivity, opened from its hero card), a finger on the channel's name opens that channel. */
    @Test
    fun aChannelPostsDetailOpensItsChannel() {
        val channel = backend.grandRound.addChannel("Cardiology", emptyList(), emptyList())
        val post = backend.addPost(null, "Case of the week", "A rare presentation").also { it.channel = channel }
        backend.heroPosts.add(post)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val feed = grandRound()
        LegacyStandIn.await { feed.compositeAdapter.currentList.firstOrNull() is GRHeroComposeDelegateModel }
        val home = feed.requireActivity()
        feed.binding!!.rvGrMain.lay()
        shadowOf(Looper.getMainLooper()).idle()
        home.tap("Case of the week")
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, StartProgram.nextScreen(home, 10_000)!!).setup()
        LegacyStandIn.await { detail.get().window.decorView.shows("A rare presentation") }
        StartProgram.tap(detail.get(), detail.get().window.decorView.all().first { it is TextView && it.isShown && it.text.toString() == "Cardiology" })
        val next = StartProgram.nextScreen(detail.get(), 10_000)!!
        val screen = Robolectric.buildActivity(DCChannelMainActivity::class.java, next).setup()
        assertEquals(channel.id, screen.get().supportFragmentManager.fragments.filterIsInstance<ChannelDetailFragment>().single().requireArguments().getInt("channelId"))
        screen.get().finish()
        screen.pause().stop().destroy()
        detail.get().finish()
        detail.pause().stop().destroy()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    }

    /** A hero section that the home config turns off asks for no hero cards and shows no carousel, though the stand-in has a hero post. */
    @Test
    fun aHeroSectionTurnedOffShowsNoCarousel() {
        backend.heroPosts.add(backend.addPost(null, "Case of the week", "A rare presentation"))
        backend.heroSectionEnabled = false
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        assertTrue(feed.compositeAdapter.currentList.none { it is GRHeroComposeDelegateModel })
        assertFalse(backend.requests.any { it.endsWith("/hero-cards") })
    }

    /** Whether the view, laid out on a phone's screen, shows the text. */
    private fun View.shows(text: String): Boolean {
        lay()
        return ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /** This view and every view under it. */
    private fun View.all(): List<View> = listOf(this) + (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } }.orEmpty()

    private fun View.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Pull to refresh asks the feed again from its first page and shows what the stand-in holds now, ending the spinner.
     * A refresh that gets no answer (the stand-in stopped) shows the feed's error and ends the spinner; the cards shown stay.
     */
    @Test
    fun pullToRefreshReloadsTheFeedAndAFailedOneShowsTheErrorAndKeepsItsCards() {
        backend.addPost(null, "Case 0", "Findings 0")
        val feed = grandRound()
        LegacyStandIn.await { feed.cardTitles().isNotEmpty() }
        backend.addPost(null, "Case 1", "Findings 1")
        feed.pullToRefresh()
        LegacyStandIn.await { feed.cardTitles().size == 2 }
        assertEquals(listOf("Case 1", "Case 0"), feed.cardTitles())
        assertFalse(feed.binding!!.spGrMain.isRefreshing)

        ShadowToast.reset()
        backend.stop()
        feed.pullToRefresh()
        LegacyStandIn.await { !feed.grViewModel.isGRApiInProgress }
        LegacyStandIn.await { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(feed.binding!!.spGrMain.isRefreshing)
        assertEquals(listOf("Case 1", "Case 0"), feed.cardTitles())
    }

    /** The refresh layout's own listener, as its pull gesture calls it. */
    private fun GrandRoundFragment.pullToRefresh() = binding!!.spGrMain.let {
        it.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(it) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
