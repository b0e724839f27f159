package com.qualetro.domain.composite.cme.model

/**
 * Domain model for CME list tabs.
 *
 * @property tabs List of tab items
 */
data class CmeListTabsDomainModel(
    val tabs: List<CmeTabItem>
)
