/*
 * Bundles a therapeutic entry's data as a GRProductsDataModel subtype: lists of drug and channel
 * models, counts and labels, and subscription and option flags stored as nullable integers. It
 * also carries the network-layer GRMetaDataResponse type directly.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * All twelve properties default to null, so readers must null-check lists and flags.
 * optionFlagOptionKeys is List<Any>, so its elements need casts. Generated equality and copy use
 * only these constructor properties, not superclass state.
 */
data class GRTherapeuticDataModel(val therapeuticDrugs: List<GRTherapeuticDrugsDataModel>? = null,
                                  val therapeuticChannels: List<GRTherapeuticChannelsDataModel>? = null,
                                  val totalDrug: Int? = null,
                                  val logo: String? = null,
                                  val totalDrugWithText: String? = null,
                                  val etpmId: Int? = null,
                                  val isSubscribed: Int? = null,
                                  val title: String? = null,
                                  val optionFlagOptionKeys: List<Any>? = null,
                                  val optionFlagIsEdetailingSubscribed: Int? = null,
                                  val metaDataResponse: GRMetaDataResponse? = null,
                                  val entityCode: String? = null) : GRProductsDataModel()
