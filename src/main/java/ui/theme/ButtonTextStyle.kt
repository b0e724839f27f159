/*
 * Holds the single text style for text buttons: 15sp primary black semibold Manrope on 20sp lines.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ButtonTextStyle {
    /**
     * Sets weight W600 explicitly as well as choosing the semibold face.
     */
    val TextButton = TextStyle(
        color = colorPrimaryBlack,
        fontSize = 15.sp,
        fontWeight = FontWeight.W600,
        fontFamily = manropeSemiBold,
        lineHeight = 20.sp
    )
}
