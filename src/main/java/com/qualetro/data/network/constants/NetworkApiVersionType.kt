/*
 * Maps each named API version constant to the literal version string it carries, ranging from
 * "2.0" to "8.0".
 */
package com.qualetro.data.network.constants

/**
 * Entries are declared in ascending order with gaps such as 2.9 and 6.x, so ordinal reflects list
 * position only, not a numeric version.
 */
enum class NetworkApiVersionType(val version: String){
    GENERIC_API_VERSION("2.0"),
    GENERIC_API_VERSION_2_1("2.1"),
    GENERIC_API_VERSION_2_2("2.2"),
    GENERIC_API_VERSION_2_3("2.3"),
    GENERIC_API_VERSION_2_4("2.4"),
    GENERIC_API_VERSION_2_5("2.5"),
    GENERIC_API_VERSION_2_6("2.6"),
    GENERIC_API_VERSION_2_7("2.7"),
    GENERIC_API_VERSION_2_8("2.8"),
    GENERIC_API_VERSION_3("3.0"),
    GENERIC_API_VERSION_4_1("4.1"),
    GENERIC_API_VERSION_4_2("4.2"),
    GENERIC_API_VERSION_4_3("4.3"),
    GENERIC_API_VERSION_4_4("4.4"),
    GENERIC_API_VERSION_4_5("4.5"),
    /**
     * This string is not numeric, so parsing version values as numbers would throw for this entry.
     */
    GENERIC_API_VERSION_4_S_0("4S.0"),
    GENERIC_API_VERSION_5_1("5.1"),
    GENERIC_API_VERSION_5_2("5.2"),
    GENERIC_API_VERSION_5_3("5.3"),
    GENERIC_API_VERSION_7_0("7.0"),
    GENERIC_API_VERSION_7_2("7.2"),
    GENERIC_API_VERSION_7_3("7.3"),
    GENERIC_API_VERSION_7_4("7.4"),
    GENERIC_API_VERSION_7_5("7.5"),
    GENERIC_API_VERSION_8_0("8.0")
}
