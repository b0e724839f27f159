/*
 * Shows the activity_main screen with a bottom bar and a button and attaches a listener to each;
 * neither listener does more than log.
 */
package com.example.docquitybottombar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public static final String TAG = "MainActivity";
    BottomBarMainViewGroup bottomBar;
    RelativeLayout parentLayout;
    Button button;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = MainActivity.this;
        bottomBar = findViewById(R.id.bottomLayout);

        // A view holds one click listener, so this replaces the one the bar set in initiateView:
        // tapping slot 0 now only logs and no longer runs itemClick(0), so the selection, the tint
        // and the tab listener are skipped for that slot.
        bottomBar.tabContainer0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick:bottom relative layout 0 ");
            }
        });
        parentLayout = findViewById(R.id.parentLayout);
        button = (Button)findViewById(R.id.btn);
        // ACTION_UP is only logged; every action returns false and passes through, so the
        // button's own click handling still runs.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Log.e("", "yeah onClick: workin" );
                    return false;
                }
                return false;
            }
        });
    }


}
