/*
 * Holds the redirt string that the repository sends to the listener on success.
 */
package com.qualetro.mychat.ui.survey.domain.model

data class DfsDetailModel(val redirt: String)
