package com.qualetro.feature.composite.grandround.extensions

import android.app.Application
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.model.ui.DxFeedSourceUiModel
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemGrRepostBindingExtensionsTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    private val localization = object : LocalizationManager {
        override fun getString(key: String) = key
        override fun getLocaleString(key: LocaleKey) = key.defaultValue
    }

    /** Loads no icon. */
    private val imageLoader = object : ImageLoader {
        override fun fetchImageByFileCode(fileCode: String) = this
        override fun fetchImageByURLOrImgCode(urlOrImgCode: String) = this
        override fun fetchUri(uri: Uri) = this
        override fun fetch(url: String) = this
        override fun requestOptions(requestOptions: RequestOptionsBuilder.() -> Unit) = this
        override fun size(size: ImageSize) = this
        override fun resolution(resolution: ImageResolution) = this
        override fun imageType(options: ImageTypeOptions) = this
        override fun into(view: ImageView) = Unit
        override fun cancelRequestsFor(view: ImageView) = Unit
        override fun intoAsGifFromDrawable(view: ImageView, drawableResId: Int) = Unit
        override suspend fun fetchMediaAndTypeByFileCodeSuspend(fileCode: String): KeeperMediaModel? = null
    }

    private fun source(id: Long, icon: String?) = DxFeedSourceUiModel(id, icon, "Source $id", "https://example.org/$id", null)

    @Test
    fun threeLinksWithOneIconShowOneIconSlotAndTheCountOfThree() {
        val binding = ItemGrRepostBinding.inflate(LayoutInflater.from(context))

        binding.bindSourceLinks(imageLoader, listOf(source(1, "https://example.org/1.png"), source(2, null), source(3, "")), localization)

        val shown = listOf(binding.sourceContainerView.icon1, binding.sourceContainerView.icon2, binding.sourceContainerView.icon3).map { it.visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false), shown)
        assertEquals(true, binding.sourceContainerView.tvSourceCount.text.startsWith("3 "))
    }
}
