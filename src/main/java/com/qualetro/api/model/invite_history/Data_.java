/*
 * An empty class with no fields or methods, so Gson maps nothing into it.
 */
package com.qualetro.api.model.invite_history;

public class Data_ {
}
