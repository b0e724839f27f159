package com.qualetro.feature.core.image.loader.impl

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.loader.LruCacheUtil
import com.qualetro.feature.core.image.util.ImageResolutionManager
import com.qualetro.feature.core.interactor.KeeperManager
import com.qualetro.feature.core.interactor.PdfUtilManager
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoaderImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val looked = Collections.synchronizedList(mutableListOf<String>())

    private val keeper = object : KeeperManager {
        override suspend fun getMediaUrlAndType(fileCode: String): KeeperMediaModel {
            looked += fileCode
            return KeeperMediaModel(preSignedUrl = "http://127.0.0.1:9/$fileCode.png", fileType = KeeperFileType.IMAGE)
        }
    }

    private val noPdf = object : PdfUtilManager {
        override fun getBitmapFromPdf(pdfUrl: String): Flow<Bitmap> = emptyFlow()
    }

    private fun loader() = ImageLoaderImpl(
        context,
        ImageResolutionManager(SharedPrefManager(context, context.getSharedPreferences("core_test", Context.MODE_PRIVATE))),
        keeper,
        noPdf
    )

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aFileCodeIsResolvedOnceThroughTheKeeperAndItsUrlIsKept() {
        val view = ImageView(context)
        loader().fetchImageByFileCode("IMG-42").into(view)
        waitFor { LruCacheUtil.imageCache.get("IMG-42") != null }

        assertEquals("IMG-42", view.getTag(R.id.image_loader_bound_file_code))
        assertEquals("http://127.0.0.1:9/IMG-42.png", LruCacheUtil.imageCache.get("IMG-42"))

        loader().fetchImageByFileCode("IMG-42").into(ImageView(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("IMG-42"), looked.toList())
    }

    @Test
    fun cancellingAViewDropsItsBinding() {
        val view = ImageView(context)
        val loader = loader()
        loader.fetchImageByFileCode("IMG-7").into(view)
        loader.cancelRequestsFor(view)
        assertNull(view.getTag(R.id.image_loader_bound_file_code))
    }
}
