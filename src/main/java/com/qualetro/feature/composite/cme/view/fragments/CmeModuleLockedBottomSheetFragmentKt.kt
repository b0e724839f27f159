/*
 * Holds private bundle argument keys for the CME code and entity type.
 */
package com.qualetro.feature.composite.cme.view.fragments

private const val ARG_CME = "cmeCode"
private const val ARG_ENTITY_TYPE = "entityType"
