/*
 * Names doctalk filters by lowercase string id. Unlike its siblings, it declares no companion
 * serializer and no default entry.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class DoctalkFilterName(override val id: String) :StringSerializableEnum{

    SPECIALITY("speciality"),
    FEATURES_VIDEOS("features_videos"),
}
