/*
 * Bundles one channel's details, its about entries and its tabs into a single immutable value.
 */
package com.qualetro.domain.composite.channel.model

import com.qualetro.domain.composite.grandround.model.AboutDataModel
import com.qualetro.domain.composite.grandround.model.TabDataModel

/**
 * Only commentFlag, isStoryAvailable, isSubscribed, poweredBy, subscribeButtonVisibility and
 * tabList have no default, so every caller must pass them. Of these, poweredBy may still be null,
 * while tabList must be a non-null list, though it may be empty. Every other field becomes null
 * when omitted. noOfMembers is held as a String rather than a number, so nothing here checks that
 * it holds a count. As a data class, equals, hashCode and copy cover every constructor field,
 * including both lists.
 */
data class ChannelDetailDataModel(    /*Channel detail*/
                                      val bannerUrl: String? = null,
                                      val channelId: Int? = null,
                                      val channelLogo: String? = null,
                                      val commentFlag: Boolean,
                                      val description: String? = null,
                                      val isStoryAvailable: Boolean,
                                      val isSubscribed: Boolean,
                                      val pharmaId: Int? = null,
                                      val poweredBy: String?,
                                      val poweredByLabel: String? = null,
                                      val poweredName: String? = null,
                                      val productType: Int? = null,
                                      val safeUrl: String? = null,
                                      val shareUrl: String? = null,
                                      val sponsorFooterText: String? = null,
                                      val title: String? = null,
                                      val tncUrl: String? = null,
                                      val noOfMembers: String? = null,
                                      val subscribeButtonVisibility: Int,
                                      val channelAboutDataModel: List<AboutDataModel>? = null,
                                      val tabList: List<TabDataModel>
                                      )
