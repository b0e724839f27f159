/*
 * Handles a tap on an article popup menu item. Only the report option acts: it navigates through a
 * report deeplink configured with the article product type and this article id. The destination is
 * handed to the navigation manager inside a lambda, and every other option type is ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class PopupMenuItemClickHandler(
    private val context: Context,
    private val navigation: NavigationManager,
    private val articleId: Int,
    private val screenName: String,
) : (PopupMenuItemHolder) -> Unit {
    override fun invoke(it: PopupMenuItemHolder) {
        when (it.type) {
            PopupMenuOptionType.REPORT -> {
                // The second config argument is null, and the article id fills the third position.
                val config = DeeplinkConfig(GRProductType.ARTICLE.id, null, articleId)
                navigation.navigate {
                    // screenName fills the fourth position, which is the deeplink's analytics
                    // screen name.
                    Destination.DeepLink(context, DeeplinkType.REPORT, config, screenName)
                }
            }
            else -> {}
        }
    }
}
