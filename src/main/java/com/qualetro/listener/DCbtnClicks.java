/*
 * Empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package com.qualetro.listener;

public interface DCbtnClicks {
}
