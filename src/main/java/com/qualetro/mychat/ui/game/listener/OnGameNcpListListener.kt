/*
 * Single callback receiving a result typed as nullable Any, so implementers must check its type
 * before use.
 */
package com.qualetro.mychat.ui.game.listener

interface OnGameNcpListListener
        {
            fun onListFetch(value: Any?)
        }
