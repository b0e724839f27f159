package com.qualetro.feature.composite.grandround.adapter.repost

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.composite.grandround.helper.MediaLayoutParamsHelper
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.media.player.controller.PlayerController
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The third tile of a repost's three-or-more media grid: a document there opens as a PDF with its
 * file, as on the other tiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreeOrMoreImageThreeClickActionTest {

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Flow::class.java) emptyFlow<Any>() else null
        } as T

    @Test
    fun aDocumentOnTheThirdTileOpensAsAPdfWithItsFile() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPrefManager(app, app.getSharedPreferences("test", Context.MODE_PRIVATE))
        val adapter = GRRepostFeedDelegateAdapter(
            Provider { GRMediaPreviewDelegateAdapter(stub(), MediaLayoutParamsHelper(app, prefs)) },
            Provider { GrPollDelegateAdapter() },
            Provider { stub<ImageLoader>() },
            stub<PlayerController>(),
            stub<GRInteractor>(),
        )
        val holder = adapter.createViewHolder(FrameLayout(app)) as GRRepostFeedDelegateAdapter.ViewHolder
        val document = GRMediaPreviewUiModel(
            "doc-3", BackgroundUiModel("https://img/doc-3.png"), BackgroundUiModel(), GRMediaType.DOCUMENT,
            fileUrl = "https://files/doc-3.pdf", fileHeight = null, fileWidth = null
        )

        val clicked = async(start = CoroutineStart.UNDISPATCHED) { adapter.imageUiStates.first() }
        ThreeOrMoreImageThreeClickAction(adapter, document, holder).emitClick()

        assertEquals(MediaPreviewViewState.OnPDFDocClicked("doc-3", "https://files/doc-3.pdf", null), clicked.await())
    }
}
