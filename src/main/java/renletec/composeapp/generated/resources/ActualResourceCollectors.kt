/*
 * Exposes name-keyed maps of each resource category on Res, each built once on first access
 * through Kotlin's lazy delegate. The drawable and font maps are filled by collector functions.
 * The string, string-array and plural maps stay empty.
 */
package renletec.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * A fresh mutable map is handed to the collector to fill, then returned as a read-only Map. Later
 * reads reuse that same instance.
 */
@OptIn(InternalResourceApi::class)
public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  return@lazy map
}

@OptIn(InternalResourceApi::class)
public val Res.allFontResources: Map<String, FontResource> by lazy {
  val map = mutableMapOf<String, FontResource>()
  _collectCommonMainFont0Resources(map)
  return@lazy map
}

/**
 * No collector fills this map, so a lookup by any key returns null.
 */
public val Res.allStringResources: Map<String, StringResource> by lazy {
  mutableMapOf<String, StringResource>()
}

public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
  mutableMapOf<String, StringArrayResource>()
}

public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
  mutableMapOf<String, PluralStringResource>()
}
