/*
 * Holds one page of user search results and the offset returned with it.
 */
package com.qualetro.dcCustomViews.autocomplete.models

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

data class DCUserSearchList(
    val list: List<DCAppUserBModel>,
    val offset: Int
)
