package com.quarero.mobile.renletec.core.network.plugins

/**
 * Certificate pin configuration helpers: checks whether pinning is enabled and
 * validates pins of the form `sha256/<hash>`.
 */
public object PinningPlugin {
    public fun isEnabled(pins: List<String>): Boolean = pins.isNotEmpty()

    public fun extractHash(pin: String): String? {
        val parts = pin.split("/", limit = 2)
        // "sha256/abc" yields "abc"; "sha256/a/b" yields "a/b"; "sha1/abc" yields null.
        return if (parts.size == 2 && parts[0] == "sha256") parts[1] else null
    }

    /**
     * Drops malformed pins and keeps the order of the rest.
     */
    public fun validPins(pins: List<String>): List<String> = pins.filter { extractHash(it) != null }
}
