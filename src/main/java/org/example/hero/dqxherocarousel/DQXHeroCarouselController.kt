/*
 * Holds the Compose state a hero carousel reads, and tracks one active card so that each card
 * entry is paired with one cardExit through the bound handler. Every data, visibility or scroll
 * change calls exit first, so the old card's cardExit fires before the state moves. A
 * scroll-to-first request bumps a nonce, which the component accepts once through
 * consumeScrollToFirstPageRequest.
 */
package org.example.hero.dqxherocarousel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class DQXHeroCarouselController {

    // MARK: - State

    internal val headerTitle = mutableStateOf("")
    internal val heroList = mutableStateListOf<DQXHeroCarouselViewInputList>()
    internal val scrollToFirstPageNonce = mutableStateOf(0)
    internal val settledIndex = mutableStateOf(0)
    val heroSectionVisible = mutableStateOf(true)

    // MARK: - 非响应式内部状态

    private var activeIndex: Int? = null
    private var consumedScrollToFirstPageNonce: Int = 0
    private var actionHandler: (
        (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload, Int) -> Unit
    )? = null

    // MARK: - 绑定（由组件调用）

    internal fun bindActionHandler(
        handler: (DQXHeroCarouselActionEnum, DQXHeroCarouselViewPayload, Int) -> Unit
    ) {
        actionHandler = handler
    }

    internal fun unbindActionHandler() {
        actionHandler = null
    }

    // MARK: - 供组件内部读取 nonce 的方法

    /**
     * 消费新的 nonce。
     * nonce 为 0 或已被消费过时返回 false，不触发副作用。
     */
    internal fun consumeScrollToFirstPageRequest(nonce: Int): Boolean {
        // Zero is the starting nonce, so it means no request. A nonce that was already consumed
        // returns false, so each request scrolls only once.
        if (nonce == 0 || nonce == consumedScrollToFirstPageNonce) return false
        consumedScrollToFirstPageNonce = nonce
        return true
    }

    // MARK: - Data Methods

    /** 接收新的完整数据载荷，渲染卡片区域 */
    fun show(input: DQXHeroCarouselViewInput) {
        exit()
        headerTitle.value = input.headerTitle
        replaceHeroList(input.heroList)
        // Clamps the kept index to the new list. With index 4 and a 3-card payload it becomes 2,
        // and with an empty list it becomes 0.
        settledIndex.value = coerceInHeroBounds(settledIndex.value)
    }

    /** 说明见 [show] */
    fun reload(input: DQXHeroCarouselViewInput) {
        exit()
        headerTitle.value = input.headerTitle
        replaceHeroList(input.heroList)
        settledIndex.value = coerceInHeroBounds(settledIndex.value)
    }

    /** 刷新指定下标的卡片 */
    fun refresh(index: Int, input: DQXHeroCarouselViewInputList) {
        if (index < 0 || index >= heroList.size) return
        heroList[index] = input
    }

    /** Hero 区域即将显示时调用 */
    fun heroSectionWillAppear() {
        enter(settledIndex.value)
        heroSectionVisible.value = true
    }

    /** Hero 区域即将消失时调用 */
    fun heroSectionWillDisappear() {
        heroSectionVisible.value = false
        exit()
    }

    /** 请求轮播滚动到第一页 */
    fun requestScrollToFirstPage() {
        exit()
        settledIndex.value = 0
        // Incrementing makes identical back-to-back requests each look new to
        // consumeScrollToFirstPageRequest.
        scrollToFirstPageNonce.value++
    }

    // MARK: - 进入 / 退出

    private fun coerceInHeroBounds(index: Int): Int {
        val last = heroList.lastIndex
        if (last < 0) return 0
        return index.coerceIn(0, last)
    }

    /**
     * 按 index 逐槽赋值更新列表，多余的项从尾部移除，新增的项追加到末尾。
     */
    private fun replaceHeroList(newList: List<DQXHeroCarouselViewInputList>) {
        // Overwrites the list slot by slot instead of clearing it. For example, with 3 old items
        // and 5 new ones, slots 0–2 are reassigned and items 3–4 are appended.
        val commonSize = minOf(heroList.size, newList.size)
        for (i in 0 until commonSize) {
            heroList[i] = newList[i]
        }
        while (heroList.size > newList.size) {
            heroList.removeAt(heroList.lastIndex)
        }
        if (newList.size > commonSize) {
            heroList.addAll(newList.subList(commonSize, newList.size))
        }
    }

    /** 进入指定下标的卡片 */
    internal fun enter(index: Int) {
        // Entering the card that is already active sends no duplicate cardEntry and no cardExit.
        if (activeIndex == index) return
        exit()
        // For an out-of-range index, nothing stays active after the exit above.
        val card = heroList.getOrNull(index) ?: return
        actionHandler?.invoke(DQXHeroCarouselActionEnum.cardEntry, card.payload, index)
        activeIndex = index
    }

    /** 退出当前活跃卡片 */
    internal fun exit() {
        val index = activeIndex ?: return
        // If the card was removed since entry, no cardExit is sent, but activeIndex is still
        // cleared.
        val card = heroList.getOrNull(index)
        if (card != null) {
            actionHandler?.invoke(DQXHeroCarouselActionEnum.cardExit, card.payload, index)
        }
        activeIndex = null
    }
}
