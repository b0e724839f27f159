/*
 * Turns a connection data model into the UI model for one connection entry. Most fields are copied
 * straight across, and nullable strings are wrapped in TextUiModel with an empty-string default. A
 * few values are derived: the full name gets a capitalised first letter, the verified flag comes
 * from the permission value, and the speciality name comes from the first speciality. The connect
 * button label is read from LocalizationManager, the only state the mapper holds, so each call
 * depends on nothing but its input.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRConnectionDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import java.util.Locale
import javax.inject.Inject

class GRConnectionUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager
) : Mapper<GRConnectionDataModel, GRConnectionUIModel> {

    /**
     * Returns true only when the permission maps to ALL or LIMITED; a null permission or any other
     * mapped value gives false.
     */
    private fun isVerifiedUser(from: GRConnectionDataModel): Boolean {
        return from.permission?.let {
            when (GRUserVerifiedPermission.from(it)) {
                GRUserVerifiedPermission.ALL, GRUserVerifiedPermission.LIMITED -> true
                else -> false
            }
        } ?: false
    }

    override fun convert(from: GRConnectionDataModel): GRConnectionUIModel {
        // Only the first character changes, and only when it is lowercase, so "xyz abc" becomes
        // "Xyz abc". A name that already starts with a capital or a digit keeps its text, an empty
        // string is left as is, and a null name stays null here and becomes "" below.
        var fullName = from.fullName
        fullName?.apply {
            if (isNotEmpty()) {
                fullName =
                    this[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() }
                        .plus(substring(1))
            }
        }

        return GRConnectionUIModel(
            isEmail = from.isEmail,
            isUserBlocked = from.isUserBlocked,
            isConnectEnable = from.isConnectEnable,
            customId = from.customId,
            connectionStatus = ConnectionStatus.from(from.connectionStatus ?: -1) as ConnectionStatus,
            profilePic = TextUiModel(from.profilePic.orEmpty()),
            lastName = TextUiModel(from.lastName.orEmpty()),
            middleName = TextUiModel(from.middleName.orEmpty()),
            chatId = from.chatId,
            registeredName = TextUiModel(from.registeredName.orEmpty()),
            fullName = TextUiModel(fullName.orEmpty()),
            isCommunityMember = from.isCommunityMember,
            isCallAllow = from.isCallAllow,
            chatAllow = from.chatAllow,
            firstName = TextUiModel(from.firstName.orEmpty()),
            specialities = from.specialities,
            isUserVerified = isVerifiedUser(from),
            suggestionText = TextUiModel(from.suggestionBasedOnText.orEmpty()),
            connectCTAText = TextUiModel(localizationManager.getString("K106")),
            specialityName = TextUiModel(
                from.specialities?.getOrNull(0)?.specialityName.orEmpty()
            ),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }
}
