/*
 * Declares two integer constants whose private visibility limits them to this file.
 */
package com.qualetro.feature.composite.grandround.usecase

private const val PURPLE_SUB_ENTITY_ARTICLE_CODE = 201

private const val PURPLE_SUB_ENTITY_OMITTED = -2
