/*
 * Holds the parameters for one deeplink navigation as an immutable value. Every field has a
 * default, so a caller can pass only the fields a destination needs, by name.
 */
package com.qualetro.feature.core.navigation.model

import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.constants.ScreenOrientationType
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel

/**
 * model, screenId and productId default to a new Any() rather than null, so an omitted value
 * differs from an explicit null. Because Any() compares by identity, two configs that keep these
 * defaults are never equal under the generated equals.
 */
data class DeeplinkConfig(val model: Any? = Any(), val screenId: Any? = Any(), val productId: Any? = Any(),
                                  val requestCode: Int = 0, val extraData: Any? = null, val closeKeyBoard: Boolean = false,
                                  val removedList: String = "", val toolBarTitle: String? = "", val orientation: ScreenOrientationType = ScreenOrientationType.PORTRAIT,
                                  val productType: Int? = 0, val isMainModuleType: Boolean = false, val isModuleType: Boolean = false, val entityCode: String? = null,
                                  val categoryType: String? = null, val cmeLiveRegisterStatus: String? = null, val commentConfig: CommentConfig? = null,
                                  val productUiModel: GRProductBaseUiModel? = null, val analyticsDreMeta: AnalyticsDreMeta? = null)
