/*
 * One class serves as a track-info factory, a Play services task continuation and a navigation
 * menu listener, all built on the same three fields: an owner, an argument and a boolean flag. The
 * interface method that gets called decides how owner and argument are cast. The caller must
 * therefore build the object with values that match the interface it is registered under.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

public final class NavigationTrackSelectorListener implements DefaultTrackSelector.TrackInfo.Factory, Continuation, NavigationView.OnNavigationItemSelectedListener {
    public final Object owner;
    public final boolean flag;
    public final Object argument;

    public NavigationTrackSelectorListener(NavigationView navigationView, NavController navController, boolean flag) {
        this.owner = navController;
        this.flag = flag;
        this.argument = navigationView;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Needs owner to be a DefaultTrackSelector and argument its Parameters, built through the
        // Object constructor. The flag and the three renderer values are passed through unchanged.
        return DefaultTrackSelector.j((DefaultTrackSelector) this.owner, (DefaultTrackSelector.Parameters) this.argument, this.flag, rendererIndex, trackGroup, formatSupports);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Matches the NavigationView and NavController constructor, which stores the controller as
        // owner and the view as argument.
        return NavigationUI.c((NavController) this.owner, this.flag, (NavigationView) this.argument, menuItem);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Needs owner to be a Context and argument an Intent, so this object must have been
        // created through the Object constructor.
        return FcmBroadcastProcessor.a((Context) this.owner, (Intent) this.argument, this.flag, task);
    }

    public NavigationTrackSelectorListener(Object owner, Object argument, boolean flag) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
    }
}
