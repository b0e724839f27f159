/*
 * Declares four Noto Sans weights as lazily built FontResource properties on Res.font and
 * registers them in a name-keyed map. Each resource holds one ResourceItem with an empty qualifier
 * set, so one .ttf file serves every configuration. Each path sits under the MD prefix. The
 * collector reads every property, so calling it forces all four to initialise.
 */
@file:OptIn(InternalResourceApi::class)

package renletec.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This prefix is joined to each font path and is the same string that Res.readBytes and Res.getUri
 * prepend.
 */
private const val MD: String = "composeResources/renletec.composeapp.generated.resources/"

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Map keys drop the "font:" prefix used in the resource IDs. For example, the key
  // "noto_sans_bold" maps to the resource whose ID is "font:noto_sans_bold".
  map.put("noto_sans_bold", Res.font.noto_sans_bold)
  map.put("noto_sans_medium", Res.font.noto_sans_medium)
  map.put("noto_sans_regular", Res.font.noto_sans_regular)
  map.put("noto_sans_semi_bold", Res.font.noto_sans_semi_bold)
}

/**
 * Built on first read and cached after that. Its path resolves to the MD prefix followed by
 * font/noto_sans_bold.ttf.
 */
public val Res.font.noto_sans_bold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:noto_sans_bold", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/noto_sans_bold.ttf", -1, -1),
      ))
    }

public val Res.font.noto_sans_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:noto_sans_medium", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/noto_sans_medium.ttf", -1, -1),
      ))
    }

public val Res.font.noto_sans_regular: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:noto_sans_regular", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/noto_sans_regular.ttf", -1, -1),
      ))
    }

public val Res.font.noto_sans_semi_bold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:noto_sans_semi_bold", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/noto_sans_semi_bold.ttf", -1, -1),
      ))
    }
