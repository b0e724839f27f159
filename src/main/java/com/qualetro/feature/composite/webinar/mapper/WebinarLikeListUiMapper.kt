/*
 * Turns a webinar's like list into adapter rows for the likers list. convert walks each like,
 * skips any without a user profile or whose mapping throws, and passes the rest to
 * toLikeListUserUiModel. That function builds each row from helpers for the short name, full name,
 * specialization and picture URL. Missing names and an empty speciality list fall back to the
 * localized string under key M82, and empty speciality names become "Unknown Speciality".
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.webinar.model.LikeItemDataModel
import com.qualetro.domain.composite.webinar.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLikeListDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.webinar.ActionViewType
import com.qualetro.feature.composite.webinar.adapters.model.LikeListUserUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpecialityUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Maps [WebinarLikeListDataModel] (domain) to a list of [LikeListUserUiModel] (UI).
 *
 * - Transforms data for presentation: name formatting, specialization selection, image URL sanitization.
 * - No business rules; only presentation transforms.
 * - Invalid items (null userProfile, malformed data) are skipped; no leaking raw values.
 */
class WebinarLikeListUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
) : Mapper<WebinarLikeListDataModel, List<DelegateAdapterItem>> {

    /**
     * Kept rows stay in the source order of the likes. A list with no usable likes gives an empty
     * list, never null.
     */
    override fun convert(from: WebinarLikeListDataModel): List<DelegateAdapterItem> {
        return from.likeList.mapNotNull { likeItem ->
            // Items that fail to map are dropped instead of failing the whole list
            try {
                // takeIf drops likes with no userProfile before mapping, and toLikeListUserUiModel
                // can also return null, which mapNotNull removes as well.
                likeItem.takeIf { it.userProfile != null }?.let { toLikeListUserUiModel(it) }
            } catch (e: Exception) {
                // Any Exception thrown while building one row removes only that row, and the other
                // likes are still mapped.
                null
            }
        }
    }

    /**
     * toLikeListUserUiModel calls this with the profile's raw permission string. Parsing and the
     * verified check happen in GRUserVerifiedPermission.from and the isVerifiedUser extension.
     */
    fun isVerifiedUser(permission: String): Boolean {
        return GRUserVerifiedPermission.from(permission).isVerifiedUser()
    }

    /**
     * Formats user display name: firstName if present, else fullName.
     */
    private fun formatUserName(firstName: String, fullName: String): String {
        // Returns a short display name. Blank names are skipped, and only the chosen
        // name is trimmed.
        return when {
            // Because isNotBlank is used, a whitespace-only firstName falls through to fullName.
            // For example, firstName "  " with fullName " Ann Lee " gives "Ann Lee".
            firstName.isNotBlank() -> firstName.trim()
            fullName.isNotBlank() -> fullName.trim()
            else -> localizationManager.getString("M82")
        }
    }

    /**
     * Formats full display name: trimmed fullName if present, else firstName + " " + lastName, else the localized fallback.
     */
    private fun formatFullName(fullName: String, firstName: String, lastName: String): String {
        // These checks use isNotEmpty, not isNotBlank, so a fullName made only of spaces is still
        // chosen and trims to an empty string. For example, fullName "", firstName "Ann" and
        // lastName "Lee" give "Ann Lee".
        return when {
            fullName.isNotEmpty() -> fullName.trim()
            firstName.isNotEmpty() && lastName.isNotEmpty() -> "$firstName $lastName".trim()
            firstName.isNotEmpty() -> firstName.trim()
            lastName.isNotEmpty() -> lastName.trim()
            else -> localizationManager.getString("M82")
        }
    }

    /**
     * Formats specialization: if single speciality, use it; if multiple, use primary or first selected; else first.
     */
    private fun formatSpecialization(specialities: List<SpecialityDataModel>): String {
        return when {
            // With no specialities the result is the localized M82 string, not "Unknown
            // Speciality".
            specialities.isEmpty() -> localizationManager.getString("M82")
            // A single speciality is used whatever its flags. Only an empty name, not a blank one,
            // becomes "Unknown Speciality".
            specialities.size == 1 -> specialities.first().specialityName.ifEmpty { "Unknown Speciality" }
            else -> {
                // The flags are ints compared with 1, and primary is checked before selected. So
                // [A isSelected=1, B isPrimary=1] gives B's name, and if neither flag is set on
                // any entry the first entry is used.
                val primary = specialities.find { it.isPrimary == 1 }
                val selected = specialities.filter { it.isSelected == 1 }
                when {
                    primary != null -> primary.specialityName.ifEmpty { "Unknown Speciality" }
                    selected.isNotEmpty() -> selected.first().specialityName.ifEmpty { "Unknown Speciality" }
                    else -> specialities.first().specialityName.ifEmpty { "Unknown Speciality" }
                }
            }
        }
    }

    /**
     * Trims and validates image URL; returns null for empty or "null" string.
     */
    private fun sanitizeImageUrl(imageUrl: String?): String? {
        // The literal text "null" counts as no image, so " null " trims to "null" and returns
        // null, as does "   ".
        return imageUrl?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    }

    private fun toLikeListUserUiModel(likeItem: LikeItemDataModel): LikeListUserUiModel? {
        val userProfile = likeItem.userProfile ?: return null
        val userId = likeItem.userId.toString().orEmpty()
        val displayName = formatUserName(userProfile.firstName, userProfile.fullName)
        val fullName = formatFullName(userProfile.fullName, userProfile.firstName, userProfile.lastName)
        val specialization = formatSpecialization(userProfile.specialities)
        val imageUrl = sanitizeImageUrl(userProfile.profilePic)
        // Empty optional strings become null here, and a null associations becomes an empty list.
        // actionViewType is always LIKE_ACTIONS. isUserVerified uses the profile's original
        // permission string, not the permission field after its empty-to-null step.
        return LikeListUserUiModel(
            id = userId,
            name = displayName,
            fullName = fullName,
            specialization = specialization,
            profileImage = imageUrl,
            customId = userProfile.customId.takeUnless { it.isNullOrEmpty() },
            uuid = userProfile.uuid.takeUnless { it.isNullOrEmpty() },
            registeredName = userProfile.registeredName.takeUnless { it.isNullOrEmpty() },
            permission = userProfile.permission.takeUnless { it.isNullOrEmpty() },
            connectionStatus = userProfile.connectionStatus,
            isCommunityMember = userProfile.isCommunityMember,
            isCommunityCreator = userProfile.isCommunityCreator,
            chatAllow = userProfile.chatAllow,
            isCallAllow = userProfile.isCallAllow,
            isConnectEnable = userProfile.isConnectEnable,
            isEmail = userProfile.isEmail,
            isStoryAvailable = userProfile.isStoryAvailable,
            isUserBlocked = userProfile.isUserBlocked,
            communityMemberType = userProfile.communityMemberType.takeUnless { it.isNullOrEmpty() },
            partialPermissionState = userProfile.partialPermissionState.takeUnless { it.isNullOrEmpty() },
            chatId = userProfile.chatId,
            associations = userProfile.associations.orEmpty(),
            specialities = userProfile.specialities.mapNotNull { toSpecialityUiModel(it) },
            actionViewType = ActionViewType.LIKE_ACTIONS,
            isUserVerified = isVerifiedUser(userProfile.permission),
        )
    }

    /**
     * Only the name gets a placeholder: banner and logo stay empty strings when empty, and the id
     * and flags pass through unchanged.
     */
    private fun toSpecialityUiModel(speciality: SpecialityDataModel): SpecialityUiModel {
        return SpecialityUiModel(
            specialityId = speciality.specialityId,
            specialityName = speciality.specialityName.ifEmpty { "Unknown Speciality" },
            banner = speciality.banner.ifEmpty { "" },
            logo = speciality.logo.ifEmpty { "" },
            isPrimary = speciality.isPrimary,
            isSelected = speciality.isSelected
        )
    }
}
