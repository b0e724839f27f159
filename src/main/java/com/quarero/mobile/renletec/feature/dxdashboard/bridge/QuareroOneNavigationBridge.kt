/*
 * Turns a navigation payload into a screen launch from an Activity, and brackets each attempt with
 * callback events: WillNavigate first, then Failed if routing throws, and DidNavigate last. The
 * destination-only overload wraps its argument into a payload and takes the same path. Routing
 * dispatches first by destination kind and then by product type. Webinar and CME entities go to
 * DCNavigateTo.targetScreen with their lowercased type name and numeric id. Product entities open
 * a URL or fall back to the numeric code, and search or invalid destinations launch nothing.
 */
package com.quarero.mobile.renletec.feature.dxdashboard.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.quarero.mobile.renletec.core.model.QuareroOneProductType
import com.qualetro.deeplink.DCNavigateTo

/**
 * Routes a [QuareroOneNavigationPayload] from an [Activity] host and reports progress through
 * [QuareroOneNavigationBridgeCallbacks].
 */
object QuareroOneNavigationBridge {
  /** `host` must be an [Activity]; any other host reports an unsuccessful navigation. */
  fun navigate(
    host: Any?,
    navigationPayload: QuareroOneNavigationPayload,
  ) {
    QuareroOneNavigationBridgeCallbacks.emit(QuareroOneNavigationEvent.WillNavigate(navigationPayload))
    val activity = host as? Activity
    // A host that is not an Activity ends with DidNavigate(false) and no Failed event.
    if (activity == null) {
      QuareroOneNavigationBridgeCallbacks.emit(QuareroOneNavigationEvent.DidNavigate(navigationPayload, false))
      return
    }

    var success = true
    try {
      route(activity, navigationPayload.destination)
      // Invalid destinations route to nothing and raise no exception, so success is set false
      // here; for example, Invalid("missing_target_type") yields DidNavigate(false) without
      // Failed.
      success = navigationPayload.destination !is QuareroOneDestination.Invalid
    } catch (e: Exception) {
      success = false
      QuareroOneNavigationBridgeCallbacks.emit(QuareroOneNavigationEvent.Failed(navigationPayload, e.message))
    } finally {
      // Runs in finally, so DidNavigate comes after any Failed event and is emitted exactly once
      // per call.
      QuareroOneNavigationBridgeCallbacks.emit(QuareroOneNavigationEvent.DidNavigate(navigationPayload, success))
    }
  }

  fun navigate(
    host: Any?,
    destination: QuareroOneDestination,
  ) {
    navigate(host, destination.toNavigationPayload())
  }

  private fun route(
    activity: Activity,
    destination: QuareroOneDestination,
  ) {
    when (destination) {
      is QuareroOneDestination.Entity -> navigateEntity(activity, destination)
      is QuareroOneDestination.Feature.Search -> navigateSearch(activity, destination)
      // Invalid destinations are not routed.
      is QuareroOneDestination.Invalid -> Unit
    }
  }

  private fun navigateEntity(
    activity: Activity,
    entity: QuareroOneDestination.Entity,
  ) {
    // Product types without a branch launch nothing, yet navigate still reports success.
    when (entity.productType) {
      QuareroOneProductType.WEBINAR -> {
        navigateWebinar(activity, entity)
      }
      QuareroOneProductType.CME -> {
        navigateCmeOrCourse(activity, entity)
      }
      QuareroOneProductType.PHARMA -> {
        navigateProduct(activity, entity)
      }
      else -> {
        // Other product types are not routed.
      }
    }
  }

  private fun navigateWebinar(
    activity: Activity,
    entity: QuareroOneDestination.Entity,
  ) {
    // numericIdOrZero is 0 for a code such as "abc", so the raw targetCode is also passed as
    // entityCode.
    DCNavigateTo.targetScreen(
      activity,
      entity.productType.stringVal.lowercase(),
      entity.numericIdOrZero,
      entityCode = entity.targetCode,
    )
  }

  private fun navigateCmeOrCourse(
    activity: Activity,
    entity: QuareroOneDestination.Entity,
  ) {
    DCNavigateTo.targetScreen(
      activity,
      entity.productType.stringVal.lowercase(),
      entity.numericIdOrZero,
      entityCode = entity.targetCode,
    )
  }

  private fun navigateProduct(
    activity: Activity,
    entity: QuareroOneDestination.Entity,
  ) {
    // An http(s) target URL opens in a viewer; otherwise the numeric target code is routed.
    if (entity.targetUrl.isNotEmpty() && isHttpUrl(entity.targetUrl)) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(entity.targetUrl))
      activity.startActivity(intent)
      return
    }
    // A code such as "abc" maps to 0 and is skipped, so nothing opens, and DidNavigate still
    // reports success.
    if (entity.targetCode.isNotEmpty() && entity.numericIdOrZero != 0) {
      DCNavigateTo.targetScreen(
        activity,
        entity.productType.stringVal.lowercase(),
        entity.numericIdOrZero,
        jdata = "",
      )
    }
  }

  private fun navigateSearch(
    activity: Activity,
    feature: QuareroOneDestination.Feature.Search,
  ) {
    // Search destinations have no route.
  }
}
