/*
 * Declares an Activity subclass with no members, inheriting all Activity behaviour unchanged.
 */
package com.qualetro.exo;

import android.app.Activity;

public class PlayerActivity extends Activity
{

}
