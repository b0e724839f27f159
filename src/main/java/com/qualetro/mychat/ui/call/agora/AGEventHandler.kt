package com.qualetro.mychat.ui.call.agora

/** The common type of the call screens' engine event handlers (before and during a call). */
interface AGEventHandler
