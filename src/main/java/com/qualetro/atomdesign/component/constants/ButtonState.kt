package com.qualetro.atomdesign.component.constants

/** How a strip's call-to-action button shows its state (set through PublisherStripView.setButtonState). */
enum class ButtonState {
    /** The button stays shown; a followed channel greys it out and stops its clicks. */
    ENABLED_DISABLED
}
