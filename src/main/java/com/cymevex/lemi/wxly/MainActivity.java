/*
 * Hosts the Flutter UI and registers the generated plugins plus the ad plugin bound to this
 * activity. On create, it asks for phone-state and coarse-location permissions when either is
 * missing.
 */
package com.cymevex.lemi.wxly;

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
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        // Added after the generated plugins. Adding it makes the engine call onAttachedToEngine,
        // which sets the channel the ad screens use.
        FlutterPluginAdPlugin ad = new FlutterPluginAdPlugin(this);
        flutterEngine.getPlugins().add(ad);

    }

    private void requestPermissions() {
        // Runtime permission checks exist only from API 23, hence above 22. Both permissions are
        // requested together even when only one is missing.
        if (Build.VERSION.SDK_INT > 22) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }

}
