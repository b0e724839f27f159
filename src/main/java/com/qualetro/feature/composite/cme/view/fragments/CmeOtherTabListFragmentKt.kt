/*
 * Holds a private string constant whose value matches its name.
 */
package com.qualetro.feature.composite.cme.view.fragments

private const val BOOKMARK = "BOOKMARK"
