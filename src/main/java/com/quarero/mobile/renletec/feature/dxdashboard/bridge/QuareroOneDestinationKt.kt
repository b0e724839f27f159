@file:JvmName("QuareroOneDestinationKt")

package com.quarero.mobile.renletec.feature.dxdashboard.bridge

import com.quarero.mobile.renletec.core.model.QuareroOneProductType

/**
 * Maps wire [QuareroOnePayload] to an internal [QuareroOneDestination].
 *
 * Accepts the `targetType` strings `product`, `search`, `cme`, `course` and `webinar`, trimmed and lowercased
 * (e.g. `"Course"` → `Entity(CME, …)`).
 *
 * Types other than product and search need a non-blank `target_code`, else the result is [QuareroOneDestination.Invalid];
 * product and search allow a blank `target_code`.
 *
 * Does not call any UI router.
 */
fun QuareroOnePayload.toDestination(): QuareroOneDestination {
  // Matching is on the trimmed, lowercased form, so " Webinar " is handled as "webinar"; a null or
  // blank type is Invalid.
  val type = targetType?.trim()?.lowercase().orEmpty()
  if (type.isEmpty()) return QuareroOneDestination.Invalid("missing_target_type", this)

  // Null code and URL become empty strings, so Entity never holds null here.
  val code = targetCode?.trim().orEmpty()
  val url = targetUrl?.trim().orEmpty()
  // A blank module or action becomes null, not an empty string.
  val module = this.module?.trim()?.takeIf { it.isNotEmpty() }
  val action = this.action?.trim()?.takeIf { it.isNotEmpty() }

  // This runs before the type switch, so an unknown type with a blank code is reported as missing
  // code, not as an unknown type.
  if (needsCodeUnlessProduct(type, code)) {
    return QuareroOneDestination.Invalid("missing_target_code_for_type=$type", this)
  }

  return when (type) {
    "product" ->
      QuareroOneDestination.Entity(
        productType = QuareroOneProductType.PHARMA,
        targetCode = code,
        targetUrl = url,
        module = module,
        action = action,
      )
    "search" ->
      QuareroOneDestination.Feature.Search(
        query = code.ifEmpty { "cme" },
        module = module,
        action = action,
      )
    "cme", "course" ->
      QuareroOneDestination.Entity(
        productType = QuareroOneProductType.CME,
        targetCode = code,
        targetUrl = url,
        module = module,
        action = action,
      )
    "webinar" ->
      QuareroOneDestination.Entity(
        productType = QuareroOneProductType.WEBINAR,
        targetCode = code,
        targetUrl = url,
        module = module,
        action = action,
      )
    else -> QuareroOneDestination.Invalid("unknown_target_type=$type", this)
  }
}

/**
 * True for any other type, unknown ones included, whenever the code is empty.
 */
private fun needsCodeUnlessProduct(type: String, code: String): Boolean =
  type != "product" && type != "search" && code.isEmpty()
