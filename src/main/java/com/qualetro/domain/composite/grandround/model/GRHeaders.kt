/*
 * Holds mutable header settings that are visible by default, with an empty title and image id 0.
 */
package com.qualetro.domain.composite.grandround.model

import androidx.annotation.DrawableRes

data class GRHeaders(var headerTitle:String?= "",@DrawableRes var headerImageDrawable:Int?=0,var headerVisibility:Boolean=true)
