/*
 * Res is the entry point for this module's resources. One helper reads a resource's bytes as a
 * suspend call and another returns its URI, both from a path taken relative to this module's
 * resource directory. Empty nested objects serve as receivers for per-category extension
 * properties.
 */
package renletec.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/renletec.composeapp.generated.resources/" + path)

  @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/renletec.composeapp.generated.resources/" + path)

  /**
   * These objects have no members. Resource accessors such as Res.font.noto_sans_bold attach to
   * them as extensions.
   */
  public object drawable
  public object font
  public object string
  public object array
  public object plurals
}
