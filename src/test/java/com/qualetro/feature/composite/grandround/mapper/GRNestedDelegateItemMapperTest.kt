package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.GRDelegateItemHolder
import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrBannerNestedUiModel
import com.qualetro.feature.core.view.delegator.base.model.LoadingDelegateModel
import com.qualetro.locale.LocalizationManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The feed's card type to delegate item rule: a carousel type (banner) gathers its own kind of items into one nested row
 * for its delegate, dropping any other; a type without a carousel is its first item's own card, or no card when empty.
 */
class GRNestedDelegateItemMapperTest {
    private val mapper = LocalizationManagerImpl().let { GRNestedDelegateItemMapper(GRNestedTherapeuticUiMapper(it), it) }

    @Test
    fun eachCardTypeGetsItsDelegateItem() {
        val banners = listOf(GrBannerUiModel(1, "image", null), GrBannerUiModel(2, "image", null))
        val loading = LoadingDelegateModel()

        assertEquals(GrBannerNestedUiModel(banners), mapper.convert(GRDelegateItemHolder(GRProductType.BANNER, "", banners + loading)))
        assertSame(loading, mapper.convert(GRDelegateItemHolder(GRProductType.FEED, "", listOf(loading) + banners)))
        assertNull(mapper.convert(GRDelegateItemHolder(GRProductType.FEED, "", emptyList())))
    }
}
