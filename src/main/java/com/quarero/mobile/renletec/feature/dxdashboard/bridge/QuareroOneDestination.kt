package com.quarero.mobile.renletec.feature.dxdashboard.bridge

import com.quarero.mobile.renletec.core.model.QuareroOneProductType

/**
 * Internal navigation target.
 *
 * [QuareroOnePayload] is the incoming wire form; [toDestination] maps it here.
 */
sealed interface QuareroOneDestination {
  /**
   * A CME / course / webinar / product entity detail page.
   *
   * [numericIdOrZero] is [targetCode] as an `Int`, or `0` when it is not an integer. `targetType == "search"` never
   * uses this type.
   */
  data class Entity(
    val productType: QuareroOneProductType,
    val targetCode: String,
    val targetUrl: String,
    val module: String?,
    val action: String?,
  ) : QuareroOneDestination {
    /**
     * Computed on every read: "123" gives 123, while "12a", "" and "0" all give 0.
     */
    val numericIdOrZero: Int
      get() = targetCode.toIntOrNull() ?: 0
  }

  /**
   * Feature / list screens with app-owned routing. `targetType == "search"` lands here; a blank [query] becomes
   * `"cme"` during conversion.
   */
  sealed interface Feature : QuareroOneDestination {
    /**
     * When built by toDestination, query is never blank.
     */
    data class Search(
      val query: String,
      val module: String?,
      val action: String?,
    ) : Feature
  }

  /**
   * Could not build a safe destination.
   *
   * [navigationPayload] pairs the unchanged [QuareroOnePayload] with this destination.
   */
  data class Invalid(
    val reason: String,
    internal val wire: QuareroOnePayload,
  ) : QuareroOneDestination {
    /**
     * A new wrapper on each read, always pairing the untouched wire payload with this same
     * Invalid.
     */
    val navigationPayload: QuareroOneNavigationPayload
      get() = QuareroOneNavigationPayload(wire, this)
  }
}
