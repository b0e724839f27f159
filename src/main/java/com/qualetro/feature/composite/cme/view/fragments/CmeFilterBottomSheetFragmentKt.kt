/*
 * Holds the bundle argument keys for the CME filter bottom sheet: analytics info, source screen
 * and tab flags, the selected filter and specialities, and webinar filter data. They are private,
 * so only this file sees them.
 */
package com.qualetro.feature.composite.cme.view.fragments

private const val ARG_ANALYTICS_INFO = "analyticsInfo"
private const val ARG_FROM_LISTING_SCREEN = "listingScreen"
private const val ARG_IS_FROM_UPCOMING_TAB = "isFromUpcomingTab"
private const val ARG_PARAM_MODEL = "paramModel"
private const val ARG_SELECTED_CME_FILTER = "selectedCmeFilter"
private const val ARG_SELECTED_SPECIALITY_LIST = "selectedSpecialityList"
private const val ARG_TAB_IDENTIFIER = "tabIdentifier"
private const val ARG_WEBINAR_FILTER_DATA = "webinarFilterData"
private const val ARG_WEBINAR_FILTER_ITEMS = "webinarFilterItems"
private const val ARG_WEBINAR_TAB_KEY = "webinarTabKey"
