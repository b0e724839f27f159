/*
 * Holds a title, description, image value and drawable background resource for one item.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import androidx.annotation.DrawableRes

data class DcPagerBData(var title: String? = "",
                        var description: String? = "",
                        var image: Int? = 0,
                        @DrawableRes val background: Int?)
