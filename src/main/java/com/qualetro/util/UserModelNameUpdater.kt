/*
 * Runs as a one-argument callback that refreshes a user row's displayed name and then its item
 * decorations once a check reports success.
 */
package com.qualetro.util

import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.feature.core.model.LinkProperties
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM

/** Callback that, when invoked with true, updates the user's display name and item decorations. */
internal class UserModelNameUpdater(
    private val pvm: DCUserAdapterPVM,
    private val binding: DcAdapterUserBinding?,
    private val recyclerView: Any?,
    private val pojo: Any?,
    private val verifyAgainstId: LinkProperties,
    private val linkProperties: LinkProperties,
) : Function1<Boolean?, Unit> {
    override fun invoke(isValid: Boolean?) {
        // A false result leaves the row untouched, and a null one throws because of the non-null
        // assertion.
        if (isValid!!) {
            // The name is updated first, then the decorations are applied using both link-property
            // objects passed in at construction.
            DCGlobalBindable.bindUserModelUpdateName(binding, pvm)
            DCGlobalBindable.bindUserModelAddItemDecorations(
                pvm,
                binding,
                recyclerView,
                pojo,
                verifyAgainstId,
                linkProperties,
            )
        }
    }
}
