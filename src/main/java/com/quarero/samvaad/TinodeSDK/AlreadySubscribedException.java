/*
 * Unchecked IllegalStateException subtype with no members, so it carries no message.
 */
package com.quarero.samvaad.TinodeSDK;

public class AlreadySubscribedException extends IllegalStateException {
}
