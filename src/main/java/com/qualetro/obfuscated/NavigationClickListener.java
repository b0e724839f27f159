/*
 * Binds a NavController and an AppBarConfiguration to a View click. Type 0 forwards both, plus the
 * clicked View, to one static NavigationUI method, and any other value to another. The listener
 * holds both objects, so the controller stays reachable for as long as the listener stays attached
 * to its View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final NavController navController;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.type = i;
        this.navController = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavigationUI.d(this.navController, this.configuration, view);
                return;
            default:
                NavigationUI.f(this.navController, this.configuration, view);
                return;
        }
    }
}
