package com.qualetro.domain.composite.socialactions.usecase

import android.app.Application
import backend.StandInBackend
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.DataModule
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl
import com.qualetro.data.composite.di.NetworkModule
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.repositories.impl.BookmarkRepositoryImpl
import com.qualetro.data.network.DeviceConfigProvider
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.impl.token.ProdNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl
import com.qualetro.data.network.header.impl.HeaderHelperV1
import com.qualetro.data.network.header.impl.HeaderHelperV2
import com.qualetro.data.network.manager.MagistrateManager
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.mapper.InterceptorMapper
import com.qualetro.data.network.mapper.NetworkConfigMapper
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2
import com.qualetro.util.core.network.Resource
import java.net.URL
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bookmarking a grand round card through BookmarkUseCase and the app's bookmark repository, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkStandInTest {

    private lateinit var backend: StandInBackend
    private lateinit var useCase: BookmarkUseCase

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val prefs = SharedPrefManager(context, DataModule().provideCoreSharedPref(context))
        prefs.appConfigData = URL("${backend.baseUrl}/api/v2/config/app").readText()
        // The legacy hosts carry the session the app holds; it takes one from the backend as it does at start.
        val session = (URL("${backend.baseUrl}/4.3/session-token-generate").openConnection() as java.net.HttpURLConnection)
            .apply { requestMethod = "POST"; doOutput = true; outputStream.close() }.inputStream.reader().readText()
        prefs.sessionUserToken = com.google.gson.JsonParser.parseString(session).asJsonObject
            .getAsJsonObject("data").get("usersessiontoken").asString
        val device = DeviceConfigProvider(prefs)
        val tokens = ProdNetworkTokenProviderImpl()
        val urls = ProdNetworkUrlProviderImpl(AppConfigRepositoryImpl(prefs))
        val interceptors = InterceptorMapper(
            device,
            NetworkHeaderMapperV1(HeaderHelperV1(prefs, device), tokens),
            NetworkHeaderMapperV2(HeaderHelperV2(prefs, device), tokens, prefs),
            prefs, tokens, urls
        )
        val client = NetworkClient(NetworkConfigMapper(HostConfigMapperImplV2(urls), interceptors))
        val module = NetworkModule()
        val responses = ResponseManager(NetworkManager(context), object : MagistrateManager {
            override fun onMagistrateError(mc: String) = Unit
        })
        useCase = BookmarkUseCase(BookmarkRepositoryImpl(module.provideBookmarkApiService(client, module.provideGson()), responses, prefs))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun bookmarkIsAddedAndRemovedOnTheBackendAndAnUnknownCardGivesAnError() = runBlocking {
        val post = backend.addPost(null, "Case", "Chest pain at rest")

        val added = useCase.execute(BookmarkUseCase.Param(true, post.id.toString(), GRProductType.FEED)).toList()
        assertEquals(listOf<Resource<Unit>>(Resource.Success(Unit)), added)
        assertEquals(1, post.bookmarkedBy.size)

        useCase.execute(BookmarkUseCase.Param(false, post.id.toString(), GRProductType.FEED)).toList()
        assertEquals(0, post.bookmarkedBy.size)

        // The backend answers 200 with an error in the body for a card it does not know.
        val missing = useCase.execute(BookmarkUseCase.Param(true, "999999", GRProductType.FEED)).toList()
        assertEquals("No such post", (missing.last() as Resource.Error).error.message)
    }
}
