/*
 * Shows the guide layout. When the start button is tapped, it opens MainActivity and closes
 * itself.
 */
package com.dalroro.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalroro.im.R;
import com.dalroro.im.util.UserPrefs;

/**
 * Shown once, on the first run (WelcomeActivity opens it while UserPrefs.getFirstLogin() holds);
 * it leads on to MainActivity.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first-run flag is cleared as soon as the layout is set, before any tap, so leaving
        // the guide by Back also counts.
        setContentView(R.layout.activity_guide);
        // The guide counts as seen once shown, so the next launch goes straight to MainActivity.
        UserPrefs.getInstance(getApplicationContext()).setFirstLogin(false);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // finish takes the guide off the back stack, so Back from MainActivity does not
                // return to it.
                finish();
            }
        });
    }
}
