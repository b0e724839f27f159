package com.qualetro.feature.composite.cme.view.adapters.questions

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.impl.ImageLoaderImpl
import com.qualetro.feature.core.image.util.ImageResolutionManager
import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.interactor.PdfUtilManager
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import dagger.Lazy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeQuestionTypeImageDelegateAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anOptionWithoutMediaKeepsItsDefaultImageWhenTheEarlierOptionsLoadFinishesLate() {
        val lookup = CompletableDeferred<Unit>()
        val keeper = object : KeeperManager {
            override suspend fun getMediaUrlAndType(fileCode: String): KeeperMediaModel {
                lookup.await()
                return KeeperMediaModel(preSignedUrl = "http://127.0.0.1:9/$fileCode.png", fileType = KeeperFileType.IMAGE)
            }
        }
        val noPdf = object : PdfUtilManager {
            override fun getBitmapFromPdf(pdfUrl: String): Flow<Bitmap> = emptyFlow()
        }
        val loader: ImageLoader = ImageLoaderImpl(
            context,
            ImageResolutionManager(SharedPrefManager(context, context.getSharedPreferences("cme_question_test", Context.MODE_PRIVATE))),
            keeper,
            noPdf
        )
        val adapter = CmeQuestionTypeImageDelegateAdapter(Lazy { loader })
        val holder = adapter.createViewHolder(FrameLayout(context)) as CmeQuestionTypeImageDelegateAdapter.ViewHolder
        fun option(code: String, media: String) =
            CmeQuestionTypeImageUiModel("Q1", code, TextUiModel("Option $code"), media, false, false, "Which scan?", false)

        adapter.bindViewHolder(option("A", "QIMG-A-LATE"), holder, emptyList(), 0)
        adapter.bindViewHolder(option("B", ""), holder, emptyList(), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = holder.binding.ivOption.drawable

        lookup.complete(Unit)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertSame(shown, holder.binding.ivOption.drawable)
    }
}
