/*
 * Flutter host activity. On creation it asks for phone-state and coarse-location permission, and
 * it registers the generated plugins plus the ad and face plugin bound to this activity.
 */
package com.android.bigHealth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
            //Auto generated plugins
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // The plugin keeps this activity to start pages and show toasts.
        flutterEngine.getPlugins().add(new FlutterPluginAdPlugin(this));

    }

    private void requestPermissions() {
        // Runtime permission requests apply only above API 22. If either permission is missing,
        // both are requested together with request code 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }


}
