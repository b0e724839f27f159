/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.qualetro.api.model.app_optimize;

public class Data_ {

}
