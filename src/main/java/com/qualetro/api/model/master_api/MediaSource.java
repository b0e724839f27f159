/*
 * Carries two image URLs from JSON, a default source and an optimization URL, through plain
 * getters and setters.
 */
package com.qualetro.api.model.master_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaSource {

/**
 * The JSON key differs from the field name; Gson matches on the annotated key, so renaming the
 * field does not change parsing.
 */
@SerializedName("image_default_source_url")
@Expose
private String imageDefaultSouce;

@SerializedName("image_optimization_url")
@Expose
private String imageOptimizedSource;

    public String getImageDefaultSouce() {
        return imageDefaultSouce;
    }

    public String getImageOptimizedSource() {
        return imageOptimizedSource;
    }

    public void setImageDefaultSouce(String imageDefaultSouce) {
        this.imageDefaultSouce = imageDefaultSouce;
    }

    public void setImageOptimizedSource(String imageOptimizedSource) {
        this.imageOptimizedSource = imageOptimizedSource;
    }
}
