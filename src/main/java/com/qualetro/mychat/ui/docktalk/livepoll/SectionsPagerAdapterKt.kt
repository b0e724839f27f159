package com.qualetro.mychat.ui.docktalk.livepoll

import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList

/**
 * Top-level mutable LivePollList, starting empty and reachable from any code that imports it.
 */
var list: LivePollList = LivePollList()
