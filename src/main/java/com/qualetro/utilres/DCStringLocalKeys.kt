/*
 * Declares an empty class with no members.
 */
package com.qualetro.utilres

class DCStringLocalKeys
