/*
 * Shared map keys plus two integer codes: CME_PAID is 1, CME_ALL is 2.
 */
package com.qualetro.feature.composite.grandround.constants

const val KEY = "key"
const val SPECIALITY_KEY = "speciality"
const val VALUE = "value"
const val IS_PAID_KEY = "is_paid"
const val CME_PAID = 1
const val CME_ALL = 2
