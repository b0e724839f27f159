/*
 * Builds EditorChoiceProductsDelegateItemMapper objects from four other editor-choice mappers: the
 * article and case mappers and their single-item counterparts. Each comes from its own provider,
 * stored by create() through the constructor. On get(), the four providers are resolved in the
 * order article, case, single article, single case, and the results go through newInstance() to
 * the constructor in that same order. The four mapper types all differ, so passing them out of
 * order fails to compile instead of mixing them up at run time.
 */
package com.qualetro.feature.composite.grandround.mapper.editorchoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorChoiceProductsDelegateItemMapper_Factory implements Factory<EditorChoiceProductsDelegateItemMapper> {
  private final Provider<EditorChoiceArticleUiMapper> editorChoiceArticleUiMapperProvider;

  private final Provider<EditorChoiceCaseUiMapper> editorChoiceCaseUiMapperProvider;

  // The two single-item providers carry a gr prefix in their field names. They hold the
  // EditorChoiceSingleArticleUiMapper and EditorChoiceSingleCaseUiMapper providers, in that order.
  private final Provider<EditorChoiceSingleArticleUiMapper> grEditorChoiceSingleArticleUiMapperProvider;

  private final Provider<EditorChoiceSingleCaseUiMapper> grEditorChoiceSingleCaseUiMapperProvider;

  public EditorChoiceProductsDelegateItemMapper_Factory(
      Provider<EditorChoiceArticleUiMapper> editorChoiceArticleUiMapperProvider,
      Provider<EditorChoiceCaseUiMapper> editorChoiceCaseUiMapperProvider,
      Provider<EditorChoiceSingleArticleUiMapper> grEditorChoiceSingleArticleUiMapperProvider,
      Provider<EditorChoiceSingleCaseUiMapper> grEditorChoiceSingleCaseUiMapperProvider) {
    this.editorChoiceArticleUiMapperProvider = editorChoiceArticleUiMapperProvider;
    this.editorChoiceCaseUiMapperProvider = editorChoiceCaseUiMapperProvider;
    this.grEditorChoiceSingleArticleUiMapperProvider = grEditorChoiceSingleArticleUiMapperProvider;
    this.grEditorChoiceSingleCaseUiMapperProvider = grEditorChoiceSingleCaseUiMapperProvider;
  }

  @Override
  public EditorChoiceProductsDelegateItemMapper get() {
    // Each call resolves all four providers and builds a new delegate mapper. The cost of a
    // request therefore includes whatever those providers do to supply their mappers.
    return newInstance(editorChoiceArticleUiMapperProvider.get(), editorChoiceCaseUiMapperProvider.get(), grEditorChoiceSingleArticleUiMapperProvider.get(), grEditorChoiceSingleCaseUiMapperProvider.get());
  }

  public static EditorChoiceProductsDelegateItemMapper_Factory create(
      Provider<EditorChoiceArticleUiMapper> editorChoiceArticleUiMapperProvider,
      Provider<EditorChoiceCaseUiMapper> editorChoiceCaseUiMapperProvider,
      Provider<EditorChoiceSingleArticleUiMapper> grEditorChoiceSingleArticleUiMapperProvider,
      Provider<EditorChoiceSingleCaseUiMapper> grEditorChoiceSingleCaseUiMapperProvider) {
    return new EditorChoiceProductsDelegateItemMapper_Factory(editorChoiceArticleUiMapperProvider, editorChoiceCaseUiMapperProvider, grEditorChoiceSingleArticleUiMapperProvider, grEditorChoiceSingleCaseUiMapperProvider);
  }

  // Static builder for callers that already hold the four mappers. The argument order matches the
  // constructor's.
  public static EditorChoiceProductsDelegateItemMapper newInstance(
      EditorChoiceArticleUiMapper editorChoiceArticleUiMapper,
      EditorChoiceCaseUiMapper editorChoiceCaseUiMapper,
      EditorChoiceSingleArticleUiMapper grEditorChoiceSingleArticleUiMapper,
      EditorChoiceSingleCaseUiMapper grEditorChoiceSingleCaseUiMapper) {
    return new EditorChoiceProductsDelegateItemMapper(editorChoiceArticleUiMapper, editorChoiceCaseUiMapper, grEditorChoiceSingleArticleUiMapper, grEditorChoiceSingleCaseUiMapper);
  }
}
