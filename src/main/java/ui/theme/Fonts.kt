/*
 * Wraps three bundled font resources in single-face FontFamily values, which the text style
 * objects in this package reference.
 */
package ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.qualetro.atomdesign.theme.R

val lexendDecaRegular = FontFamily(Font(R.font.lexend_deca_regular))

val lexendDecaMedium = FontFamily(Font(R.font.lexend_deca_medium))

val manropeSemiBold = FontFamily(Font(R.font.manrope_semi_bold))
