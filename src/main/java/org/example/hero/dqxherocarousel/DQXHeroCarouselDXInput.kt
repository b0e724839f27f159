package org.example.hero.dqxherocarousel

/**
 * DX 标签、数据来源列表及来源说明文案。
 */
class DQXHeroCarouselDXInput(
    val dxTags: List<DQXHeroCarouselDXTagInput>,
    val dxSources: List<String>,
    val sourceText: String,
)
