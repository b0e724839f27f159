/*
 * Single callback passing a DCEnumAnnotation configuration together with the join button's text.
 */
package com.qualetro.mychat.ui.community.listener

import src.dcapputils.utilities.DCEnumAnnotation

interface OnCommunityJoinClickListener {
    fun updateJoinCommunityBtn(config: DCEnumAnnotation, btnText:String)
}
