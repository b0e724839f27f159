/*
 * Names the two directions in which home feed cards scroll, each as a BaseScrollType id.
 */
package com.qualetro.feature.composite.grandround.analytics

import com.qualetro.feature.core.analytics.BaseScrollType

enum class HomeFeedCardScrollType(override val id: String) : BaseScrollType {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal")
}
