package com.qualetro.mychat.ui.docktalk.model

/**
 * One entry of the socket's unlock response (SocketResponse.data): the linked product it unlocks,
 * by entity type and code.
 */
data class Data(
    val entity_type: String? = null,
    val entity_code: String? = null
)
