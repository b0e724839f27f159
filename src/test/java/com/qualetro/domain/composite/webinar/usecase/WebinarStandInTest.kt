package com.qualetro.domain.composite.webinar.usecase

import android.app.Application
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.network.model.request.FormField
import com.qualetro.data.composite.webinar.network.model.request.FormValue
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.composite.webinar.repository.impl.ConsentRepositoryImpl
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.purple.repository.impl.SocialActionsRepositoryV2Impl
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The webinar use cases over WebinarRepositoryV2ImplV2 and ConsentRepositoryImpl, as the app joins them, against
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    private fun repository() = WebinarRepositoryV2ImplV2(
        net.client,
        net.module.provideWebinarDetailApiService(net.client, net.gson),
        net.module.provideCommentApiServiceV2(net.client, net.gson),
        net.module.provideDQLiveCommentApiService(net.client, net.gson),
        net.module.provideDQPollApiService(net.client, net.gson),
        net.responseManager(),
        net.headers,
        net.localization,
    )

    private fun consentRepository() = ConsentRepositoryImpl(
        net.module.provideConsentApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization,
    )

    private fun detail(code: String): WebinarDetailDataModel = runBlocking {
        (GetWebinarDetailUseCase(repository()).execute(GetWebinarDetailUseCase.Param(code)).toList().last() as Resource.Success).data!!
    }

    @Test
    fun sectionListsTheWebinarsFiledUnderItInPages() = runBlocking {
        val cardiology = (1..5).map { backend.content.addWebinar("Heart failure $it", sections = setOf("CARDIOLOGY")) }
        backend.content.addWebinar("Asthma update", sections = setOf("PULMONOLOGY"))

        val sections = WebinarSectionWithKeyUseCase(repository()).execute(WebinarSectionWithKeyUseCase.Param()).toList()
        assertTrue(sections.last().toString(), sections.last() is Resource.Success<*>)
        val section = SectionDataModel("CONTENT_CAROUSEL", "CARDIOLOGY", "Cardiology", 2, 4)
        val useCase = GetWebinarContentBySectionUseCase(repository())

        val first = useCase.execute(GetWebinarContentBySectionUseCase.Param(section = "CARDIOLOGY", sectionData = section)).toList().last()
        val second = useCase.execute(GetWebinarContentBySectionUseCase.Param(offset = 2, section = "CARDIOLOGY", sectionData = section)).toList().last()

        val titles = { r: Resource<*> -> ((r as Resource.Success).data as com.qualetro.domain.composite.webinar.model.WebinarContentDataModel).contentItems.map { it.title } }
        assertEquals(cardiology.take(4).map { it.title }, titles(first))
        assertEquals(listOf(cardiology[4].title), titles(second))
        assertEquals("CARDIOLOGY", ((first as Resource.Success).data)?.sectionKey)
    }

    @Test
    fun detailCarriesSpeakersSuggestionsAndTheViewersOwnState() = runBlocking {
        val speaker = ContentBackend.Speaker("SP1", "Asha", "Rao", "MD", "Cardiology")
        val webinar = backend.content.addWebinar("ECG masterclass", status = "LIVE", speakers = listOf(speaker))
        webinar.likedBy.add("anonymous")

        val model = detail(webinar.code)

        assertEquals("ECG masterclass", model.title)
        assertEquals(listOf("SP1"), model.speakers.map { it.code })
        assertEquals(listOf("SUGGESTIONS"), model.sections?.sections?.map { it.key })
        assertTrue(model.actions.isLiked)
        assertEquals(1, webinar.views)
    }

    @Test
    fun postedCommentHeadsTheWebinarsCommentList() = runBlocking {
        val webinar = backend.content.addWebinar("Sepsis bundle")
        val post = PostCommentUseCase(repository())
            .execute(PostCommentUseCase.Param("WEBINAR", webinar.code, "  Great session  ")).toList().last()
        assertTrue(post.toString(), post is Resource.Success)
        PostCommentUseCase(repository()).execute(PostCommentUseCase.Param("WEBINAR", webinar.code, "Slides please")).toList()

        val list = GetCommentListUseCase(repository())
            .execute(GetCommentListUseCase.Param("WEBINAR", webinar.code, 1)).toList().last() as Resource.Success

        assertEquals(listOf("Slides please", "Great session"), list.data?.commentList?.map { it.comment })
        // An empty comment is refused and stays off the list.
        val empty = PostCommentUseCase(repository()).execute(PostCommentUseCase.Param("WEBINAR", webinar.code, " ")).toList().last()
        assertTrue(empty is Resource.Error)
        assertEquals(2, webinar.comments.size)
    }

    @Test
    fun registrationFormMustBeFilledBeforeTheReminderIsSet() = runBlocking {
        val webinar = backend.content.addWebinar("Diabetes clinic", consentType = "DYNAMIC")
        val form = WebinarConsentUseCase(consentRepository())
            .execute(WebinarConsentUseCase.Param("CNS${webinar.id}", 0, "explicit-consent", webinar.id, 27)).toList().last() as Resource.Success
        assertTrue(form.data.toString().contains("registration_no"))

        val submit = WebinarConsentSubmitUseCase(consentRepository())
        fun request(vararg fields: Pair<String, String>) = WebinarConsentSubmitRequestParam(
            "YES", "PRE_REGISTRATION", "WEBINAR_DETAIL", "WEBINAR", webinar.code,
            fields.map { FormField(it.first, FormValue(text = it.second)) },
        )

        val incomplete = submit.submit(request("full_name" to "Dr. Mehta")).toList().last()
        assertTrue(incomplete is Resource.Error)
        assertEquals(false, detail(webinar.code).actions.isNotified)

        val complete = submit.submit(request("full_name" to "Dr. Mehta", "registration_no" to "48213")).toList().last()
        assertTrue(complete.toString(), complete is Resource.Success)
        assertEquals(true, detail(webinar.code).actions.isNotified)
        assertEquals(mapOf("full_name" to "Dr. Mehta", "registration_no" to "48213"), webinar.notified["anonymous"])
    }

    @Test
    fun liveStreamIsHandedOutOnlyOnceTheWebinarIsLive() = runBlocking {
        val webinar = backend.content.addWebinar("Stroke thrombolysis")
        val stream = GetWebinarStreamInfoUseCase(repository())
        fun join() = runBlocking { (stream.execute(GetWebinarStreamInfoUseCase.Param(webinar.code)).toList().last() as Resource.Success).data!! }

        val early = join()
        assertEquals("E0210010", early.messageCode)
        assertEquals(null, early.streamInfo)

        backend.content.setStatus(webinar, "LIVE")
        val live = join()
        assertEquals("HLS", live.streamInfo?.type)
        assertEquals("${backend.baseUrl}/stream/${webinar.code}.m3u8", live.streamInfo?.url)
    }

    @Test
    fun shareContentOfAWebinarCarriesItsTitleAndLink() = runBlocking {
        val webinar = backend.content.addWebinar("Anaemia in pregnancy")
        val share = ShareSocialActionsUseCase(
            SocialActionsRepositoryV2Impl(net.module.providesSocialActionsApiServiceV2(net.client), net.responseManager(), net.headers)
        )

        val content = (share.execute(ShareRequestParam(webinar.code, DQProductType.WEBINAR)).toList().last() as Resource.Success).data!!
        assertEquals("Anaemia in pregnancy", content.emailTitle)
        assertEquals("${backend.baseUrl}/share/webinar/${webinar.code}", content.shareLink)
    }
}
