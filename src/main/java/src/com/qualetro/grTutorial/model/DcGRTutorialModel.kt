/*
 * Holds one tutorial's mutable settings; nullable Int fields default to 0 and text fields to empty
 * strings.
 */
package com.qualetro.grTutorial.model

data class DcGRTutorialModel(
    var productType: Int? = 0,
    var gifImage: Int? = 0,
    var productTypeId: Int? = 0,
    var screenName: Int? = 0,
    var startEventName: Int? = 0,
    var doneEventName: Int? = 0,
    var tutorialType: String = "",
    var title: String = "",
    var description: String = "",
    var done: String = ""
)
