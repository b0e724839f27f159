/*
 * Declares DCCommunityCardAdapter as an empty class with no body or supertype.
 */
package com.qualetro.mychat.ui.community.adapter

class DCCommunityCardAdapter
