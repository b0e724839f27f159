package com.qualetro.mychat.ui.community.model

import java.io.Serializable

/**
 * A post category or sub-category of a community (its topic, a filter's category). The callers only
 * pass it on.
 */
class DCPostType : Serializable
