/*
 * Groups the webinar sections under one visibility flag; it is serializable like each listed
 * section.
 */
package com.qualetro.domain.composite.webinar.model

import java.io.Serializable

data class WebinarSectionsDataModel(
    val sections: List<WebinarSectionDataModel>,
    val visible: Boolean
) : Serializable
