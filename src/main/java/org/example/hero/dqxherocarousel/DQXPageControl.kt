/*
 * Draws a row of page indicator dots driven by a PagerState. The current page is animated as a
 * float, and each dot's width and color are interpolated by how close that float is to the dot's
 * index. The active dot stretches into a pill and shifts colors as the page changes. Nothing is
 * drawn for zero or one page.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import core.designsystem.theme.LocalAppColors
import kotlin.math.abs

@Composable
fun DQXPageControl(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    dotSize: Int = 6,
    activeDotWidth: Int = 32,
    dotSpacing: Int = 4
) {
    val appColors = LocalAppColors.current
    // (0.8 dark green)
    val activeColor = appColors.secondaryDarkGreen.copy(alpha = 0.8f)

    // (0.5 dark green)
    val inactiveColor = appColors.secondaryDarkGreen.copy(alpha = 0.5f)
    val count = pagerState.pageCount

    if (count <= 1) return

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(dotSpacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Animates toward the pager's current page, so during a change the float lies between
            // two indices and both neighbouring dots take part in the transition.
            val currentPageOffset by animateFloatAsState(pagerState.currentPage.toFloat())
            
            for (index in 0 until count) {
                // Dots one page or more away get 0. For example, at offset 1.4 dot 1 gets 0.6 and
                // dot 2 gets 0.4.
                val selectionFraction = 1f - abs(currentPageOffset - index).coerceIn(0f, 1f)

                // With the defaults, a fraction of 0.5 gives a width of 19 dp, while the height
                // stays at dotSize.
                val width = lerp(dotSize.toFloat(), activeDotWidth.toFloat(), selectionFraction)
                val color = lerp(inactiveColor, activeColor, selectionFraction)

                Box(
                    modifier = Modifier
                        .width(width.dp)
                        .height(dotSize.dp)
                        .clip(RoundedCornerShape(50))
                        .background(color)
                )
            }
        }
    }
}
