/*
 * Holds one drug sample's details as an immutable value: pharma, drug, ordering and chatbot
 * fields. As a GRProductsDataModel subtype, it can be passed wherever that type is expected.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Every property is nullable and defaults to null, so callers can build an instance from partial
 * data with named arguments and change single fields with copy(). The generated equals and
 * hashCode cover all properties, including the untyped description, orderAllowRules and the
 * network-layer metaDataResponse.
 */
data class GRDrugSampleDataModel(
    val pharmaId: Int? = null,
    val medicineType: String? = null,
    val drugId: Int? = null,
    val salt: String? = null,
    val drugStrength: String? = null,
    val pharmaWebsiteUrl: String? = null,
    val paidText: String? = null,
    val flags: GrTherapeuticFlagsDataModel? = null,
    val description: Any? = null,
	val productTypeId: Int? = null,
    val isChatBotEnable: String? = null,
    val safeUrl: String? = null,
    val productType: Int? = null,
    val pharmaLabel: String? = null,
    val name: String? = null,
    val chatBotButtonName: String? = null,
    val therapeuticNames: String? = null,
    val contentVisibilityDataModel: GRContentVisibilityDataModel? = null,
    val logo: String? = null,
    val orderMessage: String? = null,
    val pharmaName: String? = null,
    val pharmaLogo: String? = null,
    val orderAllowMsg: String? = null,
    val orderAllowOrderButtonText: String? = null,
    val orderAllowDeliveredStatus: Int? = null,
    val orderAllowOrderButtonFlag: Int? = null,
    val orderAllowRules: List<Any>? = null,
    val metaDataResponse: GRMetaDataResponse? = null,
    val entityCode: String? = null


): GRProductsDataModel()
