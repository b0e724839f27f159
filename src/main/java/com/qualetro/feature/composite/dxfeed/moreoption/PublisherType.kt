/*
 * Four publisher kinds; DQMoreOptionConfig defaults its publisherType to CHANNEL.
 */
package com.qualetro.feature.composite.dxfeed.moreoption

enum class PublisherType {
    PROFILE,
    CHANNEL,
    COMMUNITY,
    NONE

}
