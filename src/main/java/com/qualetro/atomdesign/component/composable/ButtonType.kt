/*
 * Selects the visual style branch that AtomButton applies.
 */
package com.qualetro.atomdesign.component.composable

enum class ButtonType {
    PRIMARY, SECONDARY
}
