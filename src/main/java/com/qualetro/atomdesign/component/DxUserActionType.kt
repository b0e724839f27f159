/*
 * Declares four constants, Image, Title, Card and Subtitle, with no behaviour attached.
 */
package com.qualetro.atomdesign.component

enum class DxUserActionType {
    Image, Title, Card, Subtitle
}
