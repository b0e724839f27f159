/*
 * Writes the submission resource's string form to standard output with print; nothing inside
 * awaits, so the suspend modifier never actually suspends.
 */
package com.qualetro.feature.composite.channel.fragments

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.util.core.network.Resource

internal suspend fun logSubmissionResource(resource: Resource<AssociationProcessSubmissionDataModel>) {
    print(resource)
}
