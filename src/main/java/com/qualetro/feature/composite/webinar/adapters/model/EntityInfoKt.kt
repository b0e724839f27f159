@file:JvmName("EntityInfoKt")

package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.util.core.isNotNullOrZero

/**
 * Builds a map with the entity's type, code, legacy id and subtype.
 */
fun EntityInfo.extraEntityInfoMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    
    map["entityType"] = entityType
    
    map["entityCode"] = entityId
    
    // Legacy id only when the product id is set
    productId.takeIf { it.isNotNullOrZero }?.let {
        map["legacy_id"] = it.toString()
    }

    // Null or blank subtypes are left out, so the entitySubtype key exists only with content.
    entitySubtype?.takeIf { it.isNotBlank() }?.let {
        map["entitySubtype"] = it
    }

    return map
}
