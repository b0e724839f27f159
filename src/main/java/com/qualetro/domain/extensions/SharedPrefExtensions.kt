/*
 * Reads stored user permission and identity values from SharedPrefManager and answers simple
 * yes/no checks on them; isVerifiedUser combines the stored partial-verification state with the
 * full permission string.
 */
package com.qualetro.domain.extensions

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.composite.grandround.constants.PartialPermissionStateType

fun SharedPrefManager.isDocumentProvided(): Boolean {
  return   userPermissionDocumentProvided
}

fun SharedPrefManager.documentProvidedTime(): String {
    return userPermissionDocumentProvidedTime
}

fun SharedPrefManager.isVerifiedUser(): Boolean {
    // An empty or non-numeric stored value becomes null and so never matches.
    val isUserVerifiedPartial = (userPermissionPartial.toIntOrNull()  == PartialPermissionStateType.PARTIAL_VERIFIED.id)
    // The partial check short-circuits, so the permission string is only lowercased and parsed
    // when the user is not partially verified.
    return isUserVerifiedPartial||GRUserVerifiedPermission.from(userPermission.lowercase()).isVerifiedUser()
}


/**
 * Plain case-sensitive equality with the stored custom id.
 */
fun SharedPrefManager.isSameUser(customId : String): Boolean {
    return userCustomId == customId
}
