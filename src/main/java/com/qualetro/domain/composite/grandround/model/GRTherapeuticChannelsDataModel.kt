/*
 * Holds one therapeutic channel's display data as an immutable value: an integer id and product
 * type, plus text fields for the logo, title, banner, description, member count and sponsor
 * labels.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from partial data;
 * generated equality and copy cover all ten properties.
 */
data class GRTherapeuticChannelsDataModel(val channelId: Int? = null,

                                          val channelLogo: String? = null,
                                          val title: String? = null,
                                          val banner: String? = null,
                                          val description: String? = null,
                                          val noOfMembers: String? = null,
                                          val poweredBy: String? = null,
                                          val poweredName: String? = null,
                                          val poweredByLabel: String? = null,
                                          val productType: Int? = null)
