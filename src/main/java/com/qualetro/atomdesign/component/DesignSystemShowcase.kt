/*
 * An activity that only shows the activity_design_system_showcase layout, with no further setup.
 */
package com.qualetro.atomdesign.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DesignSystemShowcase : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_system_showcase)
    }
}
