package core.designsystem.foundation

import androidx.compose.ui.unit.dp

/**
 * Spacing scale. Use these instead of raw dp values.
 */
object Dimens {
    /**
     * Steps grow by 4 dp up to 24, then jump straight to 32; there is no 28.
     */
    val space4 = 4.dp
    val space8 = 8.dp
    val space12 = 12.dp
    val space16 = 16.dp
    val space20 = 20.dp
    val space24 = 24.dp
    val space32 = 32.dp
}
