/*
 * Two callbacks: onDelete carries an int position, and onAdded carries no arguments at all.
 */
package com.qualetro.listener;

public interface OnCommentListUpdated {
    void onDelete(int position);
    void onAdded();
}
