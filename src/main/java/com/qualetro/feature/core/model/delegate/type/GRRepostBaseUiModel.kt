/*
 * Empty marker interface; UI model classes implement it to share one common type.
 */
package com.qualetro.feature.core.model.delegate.type

interface GRRepostBaseUiModel
