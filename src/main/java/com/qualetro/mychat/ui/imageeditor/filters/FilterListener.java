/*
 * Callback through which a filter picker reports the photo filter the user chose.
 */
package com.qualetro.mychat.ui.imageeditor.filters;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public  interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
