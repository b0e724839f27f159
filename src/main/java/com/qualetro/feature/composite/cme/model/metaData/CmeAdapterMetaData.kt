/*
 * Bundles the parameters of one CME list item or user action into a single serializable value that
 * callers build with named arguments and then copy or compare through the generated data-class
 * members.
 */
package com.qualetro.feature.composite.cme.model.metaData

import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.feature.composite.cme.model.CmeCreditDateUiModel
import com.qualetro.feature.composite.cme.model.FilterUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import java.io.Serializable

/**
 * Every parameter has a default, so callers pass only what applies. The defaults mark "unset" in
 * different ways: position is -1 and pageSize is 5, some strings default to empty and others to
 * null, and nullable booleans such as bookmarkActionIsAdd can stay null rather than false. The var
 * properties can be reassigned after construction, and since they sit in the primary constructor
 * they count in equals, hashCode and copy, so changing one changes equality. Java serialization
 * walks every non-null field and throws NotSerializableException if that field's runtime type is
 * not Serializable.
 */
data class CmeAdapterMetaData(val code: String = "",
                              val position: Int = -1,
                              val legacyId:Int? = null,
                              val isFilterClicked: Boolean = false,
                              val selectedSpecialityListFilterModel: FilterUiModel?= null,
                              val filterType:String? = "",
                              val selectedCmeTypeFilterModel: FilterUiModel?=null,
                              val status: String? = "",
                              val section: String? = "",
                              val pageSize: Int? = 5,
                              val isToBookmark: Boolean = false,
                              val bookmarkActionIsAdd: Boolean? = null,
                              val mi: Int = 0,
                              val courseName:String? ="",
                              val document:String ="",
                              val documentType:String ="",
                              val analyticsUIInfo: AnalyticsUIInfo? = null,
                              val categoryType: CmeCategoryType? = null,
                              var isFromFilterBottomSheet: Boolean? = false,
                              var toolbarLabel: String?= null,
                              var isFromViewAllCard: Boolean = false,
                              var dataUiModel: CmeCreditDateUiModel? = null,
                              var currentTabIdentifier: String? = null,
                              var cmeLiveRegisterStatus: CmeLiveRegisterStatus? = null,
                              var certificateCode: String? = null,
                              var isFromUpcomingTab: Boolean = false,
                              val dreMetaAlgo: String? = null,
                              val dreMetaType: String? = null,
                              val dreMetaRefKey: String? = null): Serializable
