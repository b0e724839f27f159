package src.dcapputils.uicomponent.tag

/** One option shown as a tag of a TagView. */
class TagItem(val text: String?)
