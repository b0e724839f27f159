/*
 * Declares a location utility class that holds only a logging tag.
 */
package com.qualetro.utilres;

public class LocationUtil {
    private static String TAG="LocationUtil";

}
