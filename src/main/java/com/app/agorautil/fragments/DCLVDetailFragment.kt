/*
 * Declares an empty fragment subclass of DCFragment, adding no members.
 */
package com.app.agorautil.fragments

import src.dcapputils.uicomponent.DCFragment

class DCLVDetailFragment : DCFragment()
