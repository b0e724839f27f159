package src.dcapputils.listener

/**
 * Slot type of DCGlobalDataHolder.myTutorialListener.
 */
interface OnTutorialEndListener
