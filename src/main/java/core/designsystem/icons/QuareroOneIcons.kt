package core.designsystem.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.ic_dx_arrow_back
import org.jetbrains.compose.resources.painterResource

/**
 * Icon entry points.
 *
 * - [getIcon] resolves an icon by name from the platform drawable resources.
 * - [navigation] handles a small fixed set of bundled navigation icons.
 */
object QuareroOneIcons {

    /**
     * Render a drawable looked up by its resource [icon] name. Falls back to a grey
     * placeholder when no drawable with that name exists.
     */
    @Composable
    fun getIcon(icon: String): Painter {
        // Normalize: drop trailing "." characters, then trim whitespace
        val name = icon.trimEnd('.').trim()
        val context = LocalContext.current
        // An empty or unknown name gives id 0. Dots are stripped before whitespace, so "back. " is
        // looked up as "back.".
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        // 0 is the not-found id, so painterResource only ever gets a real drawable. The Int id
        // selects the Android overload; navigation uses the Compose Resources one.
        return if (id != 0) painterResource(id) else ColorPainter(QuareroIconPlaceholderGrey)
    }

    /**
     * Render a bundled navigation icon (e.g. the top-bar back arrow), resolved from [NavigationIcon].
     */
    @Composable
    fun navigation(icon: NavigationIcon): Painter = when (icon) {
        // This when is exhaustive over the enum, so a new NavigationIcon entry will not compile
        // until it is mapped here.
        NavigationIcon.BACK -> painterResource(Res.drawable.ic_dx_arrow_back)
    }
}
