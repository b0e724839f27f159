package src.dcapputils.network

/**
 * The notification socket that the application holds once its network settings are read. Its event
 * handlers are not here: only listener classes of the shrinker, which nothing registers, name them.
 */
object DCNFSocket
