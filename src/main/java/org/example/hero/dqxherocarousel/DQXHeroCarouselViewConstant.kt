/*
 * Maps carousel state to drawable resources: a DX tag key picks its badge icon, and the like and
 * bookmark flags pick a filled or an outline icon. It holds no state, so each call is a plain
 * lookup with no required order.
 */
package org.example.hero.dqxherocarousel

import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.img_bookmark
import renletec.composeapp.generated.resources.img_bookmark_fill
import renletec.composeapp.generated.resources.img_dx_most_read
import renletec.composeapp.generated.resources.img_dx_new_icon
import renletec.composeapp.generated.resources.img_dx_popular_icon
import renletec.composeapp.generated.resources.img_dx_surging_icon
import renletec.composeapp.generated.resources.img_dx_top_voted
import renletec.composeapp.generated.resources.img_like
import renletec.composeapp.generated.resources.img_like_fill
import org.jetbrains.compose.resources.DrawableResource

object DQXHeroCarouselViewConstant {
    /**
     * The key must match one of five exact uppercase strings, so "surging" or an empty key yields
     * null and the caller must cope with a missing icon.
     */
    fun getDXTagImage(key: String): DrawableResource? {
        return when (key) {
            "SURGING" -> Res.drawable.img_dx_surging_icon
            "TOP_VOTED" -> Res.drawable.img_dx_top_voted
            "NEW" -> Res.drawable.img_dx_new_icon
            "POPULAR" -> Res.drawable.img_dx_popular_icon
            "MOST_READ" -> Res.drawable.img_dx_most_read
            else -> null
        }
    }

    /**
     * True gives the filled icon, false the outline one.
     */
    fun getLikeImage(isLike : Boolean): DrawableResource {
        return if (isLike) Res.drawable.img_like_fill else Res.drawable.img_like
    }

    /**
     * Same rule as the like icon: true gives the filled bookmark, false the outline.
     */
    fun getBookmarkImage(isBookmark : Boolean): DrawableResource {
        return if (isBookmark) Res.drawable.img_bookmark_fill else Res.drawable.img_bookmark
    }
}
