/*
 * Bundles a DCSearchDataBModel with mix_list, whose elements may be of any type.
 */
package com.qualetro.mychat.ui.search.model

import java.util.ArrayList

data class DCSearchResultDataModel(val searchDataModel: DCSearchDataBModel, val mix_list: ArrayList<Any>)
