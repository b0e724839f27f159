package src.dcapputils.utilities

/**
 * The nested annotation classes need no instance of this class. They keep SOURCE retention, so
 * they are dropped at compile time and cannot be read by reflection. They declare no allowed
 * values, so nothing checks the Int they mark. They document intent only, and state is unrelated
 * to them.
 */
class DCEnumAnnotation(var state: Int) {
    // Add anotation for different base states
    @Retention(AnnotationRetention.SOURCE)
    annotation class BaseState

    // Add anotation for different gravity modes
    @Retention(AnnotationRetention.SOURCE)
    annotation class GravityMode

    // Add anotation for different state
    @Retention(AnnotationRetention.SOURCE)
    annotation class StateMode

    // Add anotation for different button variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class ButtonMode

    // Add anotation for different view alignment
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewAlignment

    // Add anotation for different seperator background view variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class BackgroundType

    // Add anotation for different corner view variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class CornerType

    // Add anotation for different separator variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class SeparatorMode

    // Add anotation for different edittext variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class EditMode

    // Add anotation for different text variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class TextMode

    // Add anotation for different input variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class InputType

    // Add anotation for different server variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class RequestingServer

    // Add anotation for different requesting flag variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class RequestType

    // Add anotation for different tag variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class TagMode

    // Add anotation for different floating mode variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class FloatingMode

    // Add anotation for different drawable mode variant
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewDrawable
}
