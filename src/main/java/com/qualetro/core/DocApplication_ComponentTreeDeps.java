/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualetro.core;

public final class DocApplication_ComponentTreeDeps {
}
