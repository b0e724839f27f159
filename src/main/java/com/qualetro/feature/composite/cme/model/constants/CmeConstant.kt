/*
 * String constants naming CME list sections, tab selections and button actions, read by callers
 * that compare or pass these exact values.
 */
package com.qualetro.feature.composite.cme.model.constants

object CmeConstant {
   const val CME_SECTION_TRENDING = "TRENDING"
   const val CME_SECTION_IN_PROGRESS = "INPROGRESS"
   const val CME_SECTION_UPCOMING = "UPCOMING"
   const val CME_SECTION_REGISTERED = "REGISTERED"

   const val CME_TAB_ALL = "ALL"
   /**
    * Has the same value as CME_SECTION_IN_PROGRESS, so the two compare equal and cannot be told
    * apart by value.
    */
   const val CME_TAB_ALL_SECTION_IN_PROGRESS = "INPROGRESS"
   const val CME_TAB_COMPLETED = "COMPLETED"

   const val BUTTON_TYPE_NO_INTERNET = "NO_INTERNET"
   const val BUTTON_TYPE_NO_DATA = "NO_DATA"
   const val BUTTON_TYPE_NOTHING = "NOTHING"
   const val BUTTON_TYPE_GO_TO_MODULE = "GO_TO_MODULE"
   const val BUTTON_TYPE_VERIFY_NOW = "VERIFY_NOW"
   const val BUTTON_TYPE_GO_TO_FEED = "GO_TO_FEED"
   const val BUTTON_TYPE_TRY_AGAIN = "TRY_AGAIN"
   const val BUTTON_TYPE_EXPLORE_OTHER_CME = "EXPLORE_OTHER_CME"
}
