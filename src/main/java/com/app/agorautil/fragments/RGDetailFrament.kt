/*
 * An empty fragment that takes all its behaviour from DCFragment.
 */
package com.app.agorautil.fragments

import src.dcapputils.uicomponent.DCFragment

class RGDetailFrament : DCFragment()
