package com.qualetro.data.composite.grandround.repositories.impl

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import backend.StandInBackend
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl
import com.qualetro.data.composite.di.NetworkModule
import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestBody
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.response.GREditorChoiceItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.network.DeviceConfigProvider
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.impl.token.ProdNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl
import com.qualetro.data.network.header.impl.HeaderHelperV1
import com.qualetro.data.network.header.impl.HeaderHelperV2
import com.qualetro.data.network.manager.MagistrateManager
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV1
import com.qualetro.data.network.mapper.InterceptorMapper
import com.qualetro.data.network.mapper.NetworkConfigMapper
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2
import com.qualetro.domain.composite.feeddetail.usecase.GetFeedDetailUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import com.qualetro.domain.composite.grandround.usecases.FeedPollUseCase
import com.qualetro.domain.composite.grandround.usecases.FetchGRLayoutUseCase
import com.qualetro.domain.composite.grandround.usecases.GRConfigUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import java.net.URL
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The grand round repositories as the app joins them (Prod url provider over the stored app config, the
 * interceptors, NetworkClient, the @GRGson Gson and ResponseManager), talking to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrandRoundStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var context: Application
    private lateinit var prefs: SharedPrefManager
    private lateinit var networkManager: NetworkManager
    private lateinit var client: NetworkClient
    private val magistrateCodes = mutableListOf<String>()
    private val module = NetworkModule()

    private fun responseManager() = ResponseManager(networkManager, object : MagistrateManager {
        override fun onMagistrateError(mc: String) {
            magistrateCodes.add(mc)
        }
    })

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        context = RuntimeEnvironment.getApplication()
        prefs = SharedPrefManager(context, DataModule().provideCoreSharedPref(context))
        // The app stores the app config it fetched; its urls name the backend for every service.
        prefs.appConfigData = URL("${backend.baseUrl}/api/v2/config/app").readText()
        networkManager = NetworkManager(context)
        val device = DeviceConfigProvider(prefs)
        val tokens = ProdNetworkTokenProviderImpl()
        val urls = ProdNetworkUrlProviderImpl(AppConfigRepositoryImpl(prefs))
        val interceptors = InterceptorMapper(
            device,
            NetworkHeaderMapperV1(HeaderHelperV1(prefs, device), tokens),
            NetworkHeaderMapperV2(HeaderHelperV2(prefs, device), tokens, prefs),
            prefs, tokens, urls
        )
        client = NetworkClient(NetworkConfigMapper(HostConfigMapperImplV2(urls), interceptors))
    }

    @After
    fun tearDown() = backend.stop()

    private fun socialActions() = SocialActionsRepositoryImpl(
        module.providesLikeApiService(client, module.provideGson()),
        module.providesCommentApiService(client, module.provideGson()),
        module.provideBookmarkApiService(client, module.provideGson()),
        responseManager(),
        DynamicHeaderMapManagerV1(prefs)
    )

    @Test
    fun homeLayoutIsReadFromTheBackendAndMapped() = runBlocking {
        val useCase = GRConfigUseCase(
            GRConfigRepositoryImpl(
                module.provideGRConfigApiService(client, module.provideGson()),
                responseManager(),
                DynamicHeaderMapManagerV1(prefs)
            )
        )
        backend.heroCardCount = 5
        backend.defaultLandingPage = "webinar"

        val results = useCase.execute(GRConfigUseCase.Param()).toList()

        assertTrue(backend.requests.contains("GET /api/v2/mdn/app/config/home"))
        assertEquals(Resource.Loading, results.first())
        assertEquals(
            Resource.Success(GRHomeConfigDataModel(true, "webinar", 5, "hero-default")),
            results.last()
        )
        // A hero section the backend turns off reads as disabled.
        backend.heroSectionEnabled = false
        val success = useCase.execute(GRConfigUseCase.Param()).toList().last() as Resource.Success
        assertEquals(false, success.data?.isHeroSectionEnabled)
    }

    @Test
    fun feedComesInPagesAndAnOffsetOfZeroAsksForNoMore() = runBlocking {
        repeat(12) { backend.addPost(null, "Case $it", "Findings $it") }
        val feed = FetchGRLayoutUseCase(
            GRRepositoryImpl(module.provideGRApiService(client, module.provideGson()), responseManager(), DynamicHeaderMapManagerV1(prefs)),
            prefs
        )
        fun page(page: Int, offset: Int) = runBlocking {
            feed.execute(FetchGRLayoutUseCase.Param(page, offset)).toList()
        }

        val first = (page(1, 1).last() as Resource.Success<GRDataModel>).data!!
        val second = (page(2, first.offset).last() as Resource.Success<GRDataModel>).data!!

        val titles = (first.list!! + second.list!!).flatMap { it.products.orEmpty() }.map { (it as GRFeedDataModel).title }
        assertEquals((11 downTo 0).map { "Case $it" }, titles)
        // The backend's next offset after the last page is 0: the use case then asks nothing and emits nothing.
        assertEquals(0, second.offset)
        val before = backend.requests.size
        assertEquals(emptyList<Any>(), page(3, second.offset))
        assertEquals(before, backend.requests.size)
    }

    @Test
    fun pollVoteGivesTheSharesAndASecondVoteIsRefused() = runBlocking {
        val post = backend.addPost(null, "Poll", "First line for hypertension?")
        val poll = backend.grandRound.addPoll(post.id, "ACE inhibitor", "Thiazide")
        val vote = FeedPollUseCase(FeedPollRepositoryImpl(module.providePollApiService(client), responseManager(), DynamicHeaderMapManagerV1(prefs)))

        val voted = vote.execute(FeedPollUseCase.Param(post.id.toString(), poll.optionId(1).toString())).toList().last()
        val options = (voted as Resource.Success).data!!.filterNotNull()
        assertEquals(listOf(0.0, 100.0), options.map { it.mPercentage })
        assertEquals(listOf(0, 1), options.map { it.mIsPollAdded })

        // The backend answers a second vote with the restricted code; the use case turns that into an error.
        val again = vote.execute(FeedPollUseCase.Param(post.id.toString(), poll.optionId(0).toString())).toList().last()
        assertEquals("You have already voted on this poll", (again as Resource.Error).error.message)
        assertEquals(mapOf("anonymous" to 1), poll.votes)
    }

    @Test
    fun commentIsPostedToThePostAndItsAnswerMapped() = runBlocking {
        val post = backend.addPost(null, "Case", "Fever and rash in a child")

        val results = socialActions().postComment(
            PostCommentRequestParam(PostCommentRequestBody("add", post.id, "Consider measles", 1))
        ).toList()

        val comment = (results.last() as Resource.Success).data?.comment
        assertEquals("Consider measles", comment?.comment)
        assertEquals(post.id, comment?.productId)
        assertEquals(listOf("Consider measles"), backend.posts.single().comments.map { it.text })
    }

    @Test
    fun feedDetailCarriesThePostWithItsCommentsAndAGonePostIsAnError() = runBlocking {
        val post = backend.addPost(null, "Case", "Chest pain at rest")
        socialActions().postComment(PostCommentRequestParam(PostCommentRequestBody("add", post.id, "Get a troponin", 1))).toList()
        val detail = GetFeedDetailUseCase(
            FeedDetailRepositoryImpl(module.provideFeedDetailApiServiceV2(client, module.provideGson()), module.provideGson(), DynamicHeaderMapManagerV1(prefs))
        )

        val feed = (detail.execute(GetFeedDetailUseCase.Param(post.id.toString())).toList().last() as Resource.Success).data!!.feed!!
        assertEquals("Case", feed.title)
        assertEquals(listOf("Get a troponin"), feed.commentList?.map { it.comment })

        val gone = detail.execute(GetFeedDetailUseCase.Param("999999")).toList().last()
        assertTrue(gone.toString(), gone is Resource.Error)
    }

    @Test
    fun likeCountsOnTheBackendAndAnErrorInItsAnswerFollowsTheSuccess() = runBlocking {
        val post = backend.addPost(null, "Case", "ECG of the week")
        val like = LikeUseCase(socialActions())

        val liked = like.execute(LikeUseCase.Param(LikeActionType.LIKE, post.id.toString(), productTypeId = "1")).toList()
        assertEquals(listOf<Resource<Unit>>(Resource.Success(Unit)), liked)
        assertEquals(1, post.likedBy.size)

        // The backend answers 200 with an error in the body for a post it does not know.
        val missing = like.execute(LikeUseCase.Param(LikeActionType.LIKE, "999999", productTypeId = "1")).toList()
        assertEquals(Resource.Success(Unit), missing[0])
        assertEquals("No such post", (missing[1] as Resource.Error).error.message)
    }

    @Test
    fun aWebinarRegistrationBodySendsTheWebinarAsProductTypeIdAndItsTypeAsProductType() {
        // Filled as the webinar list's registration without a form fills it.
        val body = WebinarRegisterRequestBody(GRWebinarPageType.WEBINAR_LIST, productId = "42", productTypeId = "27", consent = 1, consentType = "")
        val json = module.provideGson().toJsonTree(body).asJsonObject
        assertEquals(listOf("42", "27"), listOf(json["product_type_id"].asString, json["product_type"].asString))
    }

    @Test
    fun anEditorsChoiceKeepsAnUpdateTimeGivenInMilliseconds() {
        val json = """{"product_type":46,"date_of_creation":1735689600000,"date_of_updation":1735689600000}"""
        val item = module.provideGson().fromJson(json, GRProductsBaseModelResponse::class.java) as GREditorChoiceItemResponse
        assertEquals(1735689600000L, item.dateOfUpdation)
    }

    @Test
    fun unreachableBackendGivesAnErrorMarkedNoInternetOnlyWhileOffline() = runBlocking {
        val post = backend.addPost(null, "Case", "X-ray")
        backend.stop()
        val request = PostCommentRequestParam(PostCommentRequestBody("add", post.id, "Pneumonia?", 1))

        val offline = socialActions().postComment(request).toList().last() as Resource.Error
        assertEquals(ErrorType.NO_INTERNET, offline.errorType)

        // With a network up the same failure carries no type.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val online = socialActions().postComment(request).toList().last() as Resource.Error
        assertNull(online.errorType)
    }
}
