package com.qualetro.feature.composite.webinar.screens.detail

/** Speaker clicks are intentionally ignored here. */
internal fun onSpeakerUuidChanged(speakerUuid: String) {
        }
