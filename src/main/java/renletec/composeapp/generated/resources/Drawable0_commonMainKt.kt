/*
 * Declares one lazily built DrawableResource for each image file in the drawable folder, plus a
 * function that registers them all in a map keyed by name. Each extension property on Res.drawable
 * pairs an id of the form "drawable:<name>" with a single ResourceItem whose path is the MD prefix
 * followed by the file name. The properties share no mutable state: each builds its object on
 * first read and returns that same object afterwards. The collect function reads every property in
 * turn, so calling it builds all of them and lets callers find a drawable by its bare name string.
 */
package renletec.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Every drawable path below is built from this prefix. For example, "${MD}drawable/img_plus.png"
 * becomes "composeResources/renletec.composeapp.generated.resources/drawable/img_plus.png",
 * so changing it moves the lookup for all drawables at once.
 */
private const val MD: String = "composeResources/renletec.composeapp.generated.resources/"

/**
 * Fills the caller's map with 26 entries keyed by bare name, without the "drawable:" id prefix or
 * the file extension; for example, "img_plus" maps to the resource whose id is
 * "drawable:img_plus". Because put replaces any earlier value for a key, calling this twice on one
 * map still leaves the same 26 entries, and any value the caller already held under one of these
 * names is overwritten. Entries are only added, never removed.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Each value expression reads a lazy property, so this line and each one after it builds its
  // resource here if nothing has read it before. A new drawable needs both a property below and a
  // put here before it can be found by name.
  map.put("compose_multiplatform", Res.drawable.compose_multiplatform)
  map.put("ic_dx_arrow_back", Res.drawable.ic_dx_arrow_back)
  map.put("ic_mira_library", Res.drawable.ic_mira_library)
  map.put("ic_mira_send", Res.drawable.ic_mira_send)
  map.put("img_bookmark", Res.drawable.img_bookmark)
  map.put("img_bookmark_fill", Res.drawable.img_bookmark_fill)
  map.put("img_comment", Res.drawable.img_comment)
  map.put("img_dx_globe_icon", Res.drawable.img_dx_globe_icon)
  map.put("img_dx_hero", Res.drawable.img_dx_hero)
  map.put("img_dx_most_read", Res.drawable.img_dx_most_read)
  map.put("img_dx_new_icon", Res.drawable.img_dx_new_icon)
  map.put("img_dx_popular_icon", Res.drawable.img_dx_popular_icon)
  map.put("img_dx_surging_icon", Res.drawable.img_dx_surging_icon)
  map.put("img_dx_top_voted", Res.drawable.img_dx_top_voted)
  map.put("img_like", Res.drawable.img_like)
  map.put("img_like_fill", Res.drawable.img_like_fill)
  map.put("img_lock_icon", Res.drawable.img_lock_icon)
  map.put("img_placeholder_associtaion", Res.drawable.img_placeholder_associtaion)
  map.put("img_placeholder_media", Res.drawable.img_placeholder_media)
  map.put("img_placeholder_pdf", Res.drawable.img_placeholder_pdf)
  map.put("img_plus", Res.drawable.img_plus)
  map.put("img_repost", Res.drawable.img_repost)
  map.put("img_repost_non_thought", Res.drawable.img_repost_non_thought)
  map.put("img_send", Res.drawable.img_send)
  map.put("img_user_placeholder", Res.drawable.img_user_placeholder)
  map.put("img_verify_badge", Res.drawable.img_verify_badge)
}

/**
 * The property name and the id use underscores while the file on disk uses hyphens, so a key does
 * not have to match its file's name; renaming the file means changing only the path string.
 */
@OptIn(InternalResourceApi::class)
public val Res.drawable.compose_multiplatform: DrawableResource by lazy {
      // The empty qualifier set gives this single item no variants to choose between, so every
      // environment resolves to the same XML file.
      DrawableResource("drawable:compose_multiplatform", setOf(
        ResourceItem(setOf(), "${MD}drawable/compose-multiplatform.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.ic_dx_arrow_back: DrawableResource by lazy {
      DrawableResource("drawable:ic_dx_arrow_back", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_dx_arrow_back.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.ic_mira_library: DrawableResource by lazy {
      DrawableResource("drawable:ic_mira_library", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_mira_library.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.ic_mira_send: DrawableResource by lazy {
      DrawableResource("drawable:ic_mira_send", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_mira_send.xml", -1, -1),
      ))
    }

/**
 * The file format lives only in the path: some drawables end in .png and others in .xml, while the
 * key and id never carry an extension, so switching an image between the two formats changes this
 * path string alone.
 */
@OptIn(InternalResourceApi::class)
public val Res.drawable.img_bookmark: DrawableResource by lazy {
      DrawableResource("drawable:img_bookmark", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_bookmark.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_bookmark_fill: DrawableResource by lazy {
      DrawableResource("drawable:img_bookmark_fill", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_bookmark_fill.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_comment: DrawableResource by lazy {
      DrawableResource("drawable:img_comment", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_comment.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_globe_icon: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_globe_icon", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_globe_icon.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_hero: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_hero", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_hero.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_most_read: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_most_read", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_most_read.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_new_icon: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_new_icon", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_new_icon.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_popular_icon: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_popular_icon", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_popular_icon.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_surging_icon: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_surging_icon", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_surging_icon.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_dx_top_voted: DrawableResource by lazy {
      DrawableResource("drawable:img_dx_top_voted", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_dx_top_voted.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_like: DrawableResource by lazy {
      DrawableResource("drawable:img_like", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_like.png", -1, -1),
      ))
    }

/**
 * Unlike img_like, which points to a PNG, this variant points to an XML file; the two are separate
 * resources with nothing linking them but their names.
 */
@OptIn(InternalResourceApi::class)
public val Res.drawable.img_like_fill: DrawableResource by lazy {
      DrawableResource("drawable:img_like_fill", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_like_fill.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_lock_icon: DrawableResource by lazy {
      DrawableResource("drawable:img_lock_icon", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_lock_icon.png", -1, -1),
      ))
    }

/**
 * The key, the id and the file name all share the spelling img_placeholder_associtaion, so a
 * lookup by name has to use that exact string.
 */
@OptIn(InternalResourceApi::class)
public val Res.drawable.img_placeholder_associtaion: DrawableResource by lazy {
      DrawableResource("drawable:img_placeholder_associtaion", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_placeholder_associtaion.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_placeholder_media: DrawableResource by lazy {
      DrawableResource("drawable:img_placeholder_media", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_placeholder_media.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_placeholder_pdf: DrawableResource by lazy {
      DrawableResource("drawable:img_placeholder_pdf", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_placeholder_pdf.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_plus: DrawableResource by lazy {
      DrawableResource("drawable:img_plus", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_plus.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_repost: DrawableResource by lazy {
      DrawableResource("drawable:img_repost", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_repost.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_repost_non_thought: DrawableResource by lazy {
      DrawableResource("drawable:img_repost_non_thought", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_repost_non_thought.xml", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_send: DrawableResource by lazy {
      DrawableResource("drawable:img_send", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_send.png", -1, -1),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.drawable.img_user_placeholder: DrawableResource by lazy {
      DrawableResource("drawable:img_user_placeholder", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_user_placeholder.xml", -1, -1),
      ))
    }

/**
 * By default, a lazy delegate is synchronized, so if two threads read this property for the first
 * time at once, only one DrawableResource is built and both threads get it.
 */
@OptIn(InternalResourceApi::class)
public val Res.drawable.img_verify_badge: DrawableResource by lazy {
      DrawableResource("drawable:img_verify_badge", setOf(
        ResourceItem(setOf(), "${MD}drawable/img_verify_badge.png", -1, -1),
      ))
    }
