/*
 * Draws a string with Material 3 Text using a style the caller must supply, since there is no
 * default.
 */
package core.designsystem.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun AppText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is passed on to Text unchanged.
    Text(
        text = text,
        modifier = modifier,
        style = style,
    )
}
