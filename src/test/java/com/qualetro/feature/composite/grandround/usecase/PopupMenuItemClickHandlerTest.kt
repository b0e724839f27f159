package com.qualetro.feature.composite.grandround.usecase

import android.app.Application
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The report choice of an article's popup menu opens the report screen for that article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupMenuItemClickHandlerTest {

    @Test
    fun reportOpensTheReportScreenForTheArticle() {
        val app = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<Destination>()
        val navigation = object : NavigationManager {
            override fun navigate(destination: () -> Destination) {
                opened += destination()
            }
        }

        PopupMenuItemClickHandler(app, navigation, 41, "GRAND_ROUND")(PopupMenuItemHolder(PopupMenuOptionType.REPORT))

        assertEquals(
            listOf(Destination.DeepLink(app, DeeplinkType.REPORT, DeeplinkConfig(GRProductType.ARTICLE.id, null, 41), "GRAND_ROUND")),
            opened
        )
    }
}
