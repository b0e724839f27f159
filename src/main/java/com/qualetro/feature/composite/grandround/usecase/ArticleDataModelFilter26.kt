/*
 * Predicate that returns true only for GRArticleDataModel instances; null and other types give
 * false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel

object ArticleDataModelFilter26 : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item is GRArticleDataModel
}
