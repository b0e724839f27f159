package com.qualetro.mychat.ui.story.ui

private const val TRIGGER_CHAR = '@'
