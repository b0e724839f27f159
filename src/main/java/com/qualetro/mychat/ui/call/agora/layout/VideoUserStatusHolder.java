/*
 * A package-private RecyclerView holder that wraps an item view and keeps no state of its own.
 */
package com.qualetro.mychat.ui.call.agora.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class VideoUserStatusHolder extends RecyclerView.ViewHolder {
    VideoUserStatusHolder(View view) {
        super(view);
    }
}
