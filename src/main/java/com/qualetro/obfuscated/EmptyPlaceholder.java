/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.qualetro.obfuscated;

public final class EmptyPlaceholder {
}
