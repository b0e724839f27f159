/*
 * Declares a class with no fields or methods, only its default constructor.
 */
package com.qualetro.exo;

public class TrackSelectionHelper
{

}
