/*
 * Callback contract for updating a community card's join button, privacy drawable and description.
 */
package com.qualetro.mychat.ui.community.listener

import src.dcapputils.utilities.DCEnumAnnotation

interface OnCommunityCardListener {
    fun updateJoinCommunityBtn(config: DCEnumAnnotation)
    fun updatePrivacyDrawable( isCommunityPrivate:Boolean )
    fun updateDescription(isFromPromotionalText: Boolean)
}
