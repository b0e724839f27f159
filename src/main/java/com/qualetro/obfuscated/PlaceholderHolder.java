/*
 * Empty final class with no fields, methods or behavior.
 */
package com.qualetro.obfuscated;

public final class PlaceholderHolder {
}
