/*
 * A closed set of three singleton actions, so a when over it needs no else branch.
 */
package com.qualetro.feature.composite.grandround.model.ui

sealed class PublisherAction {
    object ChannelAction : PublisherAction()
    object HandlerAction : PublisherAction()
    object ChannelFollowAction : PublisherAction()
}
