/*
 * Function0 that returns the result of one of thirty branches chosen by the kind given at
 * construction. Kinds 0 to 9 create drawable resources and 15 to 18 return Noto Sans font
 * resources. Kinds 10 and 11 return serializers from ESearchResult and ESummaryArticle, and the
 * rest call static functions of Ktor, kotlinx-io and FrameworkSQLiteDatabase. Nothing is cached:
 * each invoke calls its target again.
 */
package com.qualetro.obfuscated;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto.ESearchResult;
import com.quarero.mobile.renletec.feature.newsfeed.data.remote.dto.ESummaryArticle;

import renletec.composeapp.generated.resources.Drawable0_commonMainKt;
import renletec.composeapp.generated.resources.Font0_commonMainKt;

import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.FileContentTypeKt;
import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

import kotlinx.io.files.FileSystemJvmKt;

public final class GeneratedResourceSupplier implements Function0 {
    /**
     * Kind 29 and every larger value, as well as any negative kind, fall to the default branch and
     * call HttpCacheEntryKt.a.
     */
    public final int kind;

    public GeneratedResourceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Drawable0_commonMainKt.createImgDxHeroDrawable();
            case 1:
                return Drawable0_commonMainKt.createImgDxMostReadDrawable();
            case 2:
                return Drawable0_commonMainKt.createImgDxPopularIconDrawable();
            case 3:
                return Drawable0_commonMainKt.createImgDxSurgingIconDrawable();
            case 4:
                return Drawable0_commonMainKt.createImgDxTopVotedDrawable();
            case 5:
                return Drawable0_commonMainKt.createImgLikeDrawable();
            case 6:
                return Drawable0_commonMainKt.createImgLikeFillDrawable();
            case 7:
                return Drawable0_commonMainKt.createImgLockIconDrawable();
            case 8:
                return Drawable0_commonMainKt.createImgPlaceholderAssocitaionDrawable();
            case 9:
                return Drawable0_commonMainKt.createImgPlaceholderMediaDrawable();
            case 10:
                // Kinds 10 and 11 return serializers rather than resources, so each caller must
                // cast the returned Object to the type its own kind produces.
                return ESearchResult.createChildSerializer();
            case 11:
                return ESummaryArticle.authorsSerializer();
            case 12:
                return FileContentTypeKt.c();
            case 13:
                return FileContentTypeKt.b();
            case 14:
                return FileSystemJvmKt.a();
            case 15:
                // Kinds 15 to 18 are the bold, medium, regular and semi-bold getters, in that
                // order.
                return Font0_commonMainKt.getNoto_sans_bold2();
            case 16:
                return Font0_commonMainKt.getNoto_sans_medium2();
            case 17:
                return Font0_commonMainKt.getNoto_sans_regular2();
            case 18:
                return Font0_commonMainKt.getNoto_sans_semi_bold2();
            case 19:
                return FormDslKt.b();
            case 20:
                return FormDslKt.c();
            case 21:
                return FormDslKt.d();
            case 22:
                return FormDslKt.f();
            case 23:
                return FormDslKt.e();
            case 24:
                // Kinds 24 and 25 are static calls on FrameworkSQLiteDatabase, so no database
                // instance is needed here.
                return FrameworkSQLiteDatabase.d();
            case 25:
                return FrameworkSQLiteDatabase.a();
            case 26:
                return GMTDate.b();
            case 27:
                return GMTDate.a();
            case 28:
                return HeadersUtilsKt.a();
            default:
                return HttpCacheEntryKt.a();
        }
    }
}
