package com.qualetro.domain.composite.posting.model

/**
 * One topic of a community's posts: its id and the name the filter shows.
 */
data class PostTopic(val id: String, val name: String) : java.io.Serializable
