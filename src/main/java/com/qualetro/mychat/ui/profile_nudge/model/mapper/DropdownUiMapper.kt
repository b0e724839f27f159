/*
 * Converts a dropdown response into string key-value entries, keeping only those whose key and
 * value are both present.
 */
package com.qualetro.mychat.ui.profile_nudge.model.mapper

import com.qualetro.util.core.mapper.Mapper
import com.qualetro.mychat.ui.profile_nudge.data.models.DropdownModelRes
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

class DropdownUiMapper : Mapper<DropdownModelRes, List<DropdownUiModel>> {
    override fun convert(
        from: DropdownModelRes
    ): List<DropdownUiModel> {
        return mutableListOf<DropdownUiModel?>().apply {
            // Entries keep the order they have in lc.
            from.lc.forEach {
                val value = it.value
                val key = it.key
                // An incomplete entry is added as null so that the closing filterNotNull drops it;
                // for example, key 3 with value "Red" gives ("3", "Red"), while a null key gives
                // nothing.
                add(
                    if (key != null && value != null) {
                        DropdownUiModel(
                            key = key.toString(),
                            value = value.toString()
                        )
                    } else {
                        null
                    }
                )
            }
        }.filterNotNull()
    }
}
