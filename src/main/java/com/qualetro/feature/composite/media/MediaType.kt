/*
 * Lists the three kinds of media content: image, video and PDF.
 */
package com.qualetro.feature.composite.media

enum class MediaType {
    IMAGE,
    VIDEO,
    PDF
}
