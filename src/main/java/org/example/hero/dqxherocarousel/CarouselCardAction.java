/*
 * A Function0 for card taps: invoke picks one of seven static handlers by kind and passes it the
 * same captured callback, input list and index, returning that handler's result. Taps on one card
 * can differ only in kind, because all seven handlers get the identical three arguments.
 */
package org.example.hero.dqxherocarousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * カード内のタップ用 lambda の代わりに使う Function0。
 * 捕捉したコールバック・入力リスト・インデックスを、kind に応じたカード本体の処理へ渡す。
 */
public final class CarouselCardAction implements Function0 {

    /**
     * Kinds 0 to 6 map in order to profile, follow, comment, repost, DX, share and bookmark.
     */
    public static final int KIND_PROFILE = 0;
    public static final int KIND_FOLLOW = 1;
    public static final int KIND_COMMENT = 2;
    public static final int KIND_REPOST = 3;
    public static final int KIND_DX = 4;
    public static final int KIND_SHARE = 5;
    /**
     * KIND_BOOKMARK has no case label of its own and is handled by the default branch in invoke.
     */
    public static final int KIND_BOOKMARK = 6;

    public final int kind;
    public final Function3 callback;
    public final DQXHeroCarouselViewInputList heroInputList;
    /**
     * The index is passed on without any bounds check against heroInputList in this class.
     */
    public final int index;

    /**
     * Kind comes after index here, so swapping the two int arguments still compiles but runs the
     * wrong handler with the wrong position; for example, (cb, list, 6, 2) runs comment for item
     * 6.
     */
    public CarouselCardAction(Function3 callback, DQXHeroCarouselViewInputList heroInputList, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.heroInputList = heroInputList;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case KIND_PROFILE:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onProfileClick(callback, heroInputList, index);
            case KIND_FOLLOW:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onFollowClick(callback, heroInputList, index);
            case KIND_COMMENT:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onCommentClick(callback, heroInputList, index);
            case KIND_REPOST:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onRepostClick(callback, heroInputList, index);
            case KIND_DX:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onDxClick(callback, heroInputList, index);
            case KIND_SHARE:
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onShareClick(callback, heroInputList, index);
            default:
                // 0〜5 以外はすべてブックマークとして扱う
                return DQXHeroCarouselKt$DQXHeroCarouselCard$3$cardBody$1.onBookmarkClick(callback, heroInputList, index);
        }
    }
}
