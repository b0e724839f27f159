package src.dcapputils.listener

/**
 * Slot type of DCGlobalDataHolder.onSocketAckListener.
 */
interface OnSocketAckListener
