/*
 * Collects results of the feed post group options request and routes them into the view model.
 * When the request has no entity_type, the list fills feedPostGroupOptions and a default audience
 * is picked. Otherwise the list fills feedRepostGroupOptions. The default is the saved audience
 * key when the toggle preference is 1, and FOR_EVERYONE otherwise. If that key is absent, it falls
 * back to FOR_EVERYONE and then to the first option. Errors are only logged, and the other states
 * are ignored.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.domain.composite.purple.model.FeedPostGroupOptionDataModel
import com.qualetro.util.core.network.Resource
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import src.dcapputils.utilities.DCSharedPrefUtils

internal class FeedPostGroupOptionsCollector(
    private val param: FeedPostGroupOptionsRequestParam,
    private val vm: DQPostFragmentVM
) : FlowCollector<Resource<List<FeedPostGroupOptionDataModel>>> {
    override suspend fun emit(value: Resource<List<FeedPostGroupOptionDataModel>>) {
        when (value) {
            is Resource.Success -> {
                // A null or empty entity_type marks a plain post request; any other value is
                // treated as a repost request.
                if (param.entity_type.isNullOrEmpty()) {
                    vm.feedPostGroupOptions.value = value.data ?: listOf()


                    val toggleButtonEnable =
                        DCSharedPrefUtils.getInstance()
                            .getFromPreferencesIntval("pref_key_toggle_button_enable")
                    val selectedKey = if (toggleButtonEnable == 1) {
                        // Toggle is on: use the saved default post audience
                        val savedKey = DCSharedPrefUtils.getInstance()
                            .getFromPreferences("pref_key_default_post_audience")
                        if (savedKey.isNullOrBlank()) "FOR_EVERYONE" else savedKey
                    } else {
                        // Toggle is off: always FOR_EVERYONE
                        "FOR_EVERYONE"
                    }
                    // Example: a saved key that is not in the list, with FOR_EVERYONE present,
                    // picks FOR_EVERYONE; an empty list leaves matched null.
                    val matched = (value.data ?: listOf()).firstOrNull { it.key == selectedKey }
                        ?: (value.data ?: listOf()).firstOrNull { it.key == "FOR_EVERYONE" }
                        ?: (value.data ?: listOf()).firstOrNull()

                    val feedOptionKey = matched?.key ?: ""
                    val displayValue = matched?.value
                    // Key and label change only together, and only when the matched option has a
                    // non-blank value, so an empty list keeps the previous audience.
                    if (!displayValue.isNullOrBlank()) {
                        vm.feedPostPublicKey.value = feedOptionKey
                        vm.feedPostPublicLabel.value = displayValue
                    }
                } else {
                    vm.feedRepostGroupOptions.value = value.data ?: listOf()
                }
            }
            is Resource.Error -> {
                Log.e(vm.TAG, "Feed post group options request failed: ${value.error}")
            }
            Resource.Loading -> {}
            Resource.NoInternet -> {

            }
            is Resource.ErrorInSuccess -> {

            }
            is Resource.MagistrateError -> {

            }

        }
    }
}
