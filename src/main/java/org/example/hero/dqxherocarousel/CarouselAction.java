/*
 * A Function0 whose invoke chooses one of three static helpers by its integer kind, casts the
 * stored target to the type that helper needs and returns the helper's result. Kinds 0 and 1 need
 * a PagerState target and every other kind needs a DQXHeroCarouselController; a mismatched target
 * makes the cast in invoke throw ClassCastException.
 */
package org.example.hero.dqxherocarousel;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * 捕捉付き lambda の代わりに使う Function0。
 * kind に応じて、target (PagerState またはコントローラ) を対応する処理へ渡し、その結果を返す。
 */
public final class CarouselAction implements Function0 {

    public static final int KIND_SETTLED_PAGE = 0;
    public static final int KIND_ON_SETTLED_PAGE_CHANGE = 1;
    public static final int KIND_NORMALIZED_PAGE = 2;

    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second, and both fields are final, so one instance always runs
     * the same branch.
     */
    public CarouselAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case KIND_SETTLED_PAGE:
                return DQXHeroCarouselKt$DQXHeroCarousel$1$1$3$1.settledPage((PagerState) target);
            case KIND_ON_SETTLED_PAGE_CHANGE:
                return DQXHeroCarouselKt$DQXHeroCarousel$1$1$4$1.onSettledPageChange((PagerState) target);
            default:
                // 0, 1 以外はすべてコントローラ向けの処理として扱う
                return DQXHeroCarouselKt$DQXHeroCarousel$1.normalizedPage((DQXHeroCarouselController) target);
        }
    }
}
