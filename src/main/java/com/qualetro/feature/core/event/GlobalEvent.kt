/*
 * Marker interface; only its implementations can travel through GlobalEventBus.
 */
package com.qualetro.feature.core.event

interface GlobalEvent
