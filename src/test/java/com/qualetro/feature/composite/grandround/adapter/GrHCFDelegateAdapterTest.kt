package com.qualetro.feature.composite.grandround.adapter

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.grandround.model.ui.GRHCFUiModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFourUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageResolution
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.glide.model.ImageTypeOptions
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.image.loader.builder.RequestOptionsBuilder
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrHCFDelegateAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    /** Loads no image. */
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

    private fun <T : View> T.lay() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun card(id: Int, productId: String) = GRHCFUiModel(
        classification = null, background = BackgroundUiModel(), drawPattern = null,
        list = listOf(HCFTemplateFourUIModel(info = null, productId = productId, productType = 4)),
        productType = 9, productTypeId = id, subtitle = null, target = null, showDotsIndicatorDecorator = false, title = TextUiModel("Card $id"),
    )

    /** With two cards bound, a tap on the second card's continue-watch item is handed on once, as that item's. */
    @Test
    fun anInnerItemsTapIsHandedOnOnceForItsOwnCard() {
        val hcf = GrHCFDelegateAdapter(
            { GrContinueWatchDelegateAdapter(imageLoader) }, { GrBigContinueWatchDelegateAdapter(imageLoader) },
            { GrHCFTemplateOneDelegateAdapter(imageLoader) }, { GrHCFTemplateTwoDelegateAdapter(imageLoader) },
            { GrHCFTemplateThreeDelegateAdapter(imageLoader) }, { GrHCFTemplateDefaultDelegateAdapter(imageLoader) },
        )
        val adapter = CompositeAdapter.Builder().add(hcf).build()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }.lay()
        adapter.submitList(listOf(card(1, "101"), card(2, "202")))
        shadowOf(Looper.getMainLooper()).idle()
        list.lay()
        val handedOn = mutableListOf<GrHCFAdapterViewState>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { hcf.uiStates.collect { handedOn += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val second = list.findViewHolderForAdapterPosition(1) as GrHCFDelegateAdapter.ViewHolder
        second.binding.grHcfRecyclerview.lay().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf("202"), handedOn.map { (it as GrHCFAdapterViewState.OnHcfCardNavigateToDestination).metaData?.productId })
    }
}
