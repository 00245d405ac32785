/*
 * Minimal activity that only performs base creation and exposes two public string fields, url and
 * type, both starting empty.
 */
package com.dalroro.im.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OPushTranslateActivity extends AppCompatActivity {
    public String url = "";
    public String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
