/*
 * Hosts the Flutter UI. When the Flutter engine is configured, it registers the generated plugins
 * and then adds a FlutterPluginAdPlugin built with this activity. On creation it asks for
 * phone-state and coarse-location permissions if either one is missing.
 */
package com.dev.help;

import android.Manifest;
import android.content.Intent;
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
        // Runs after super.onCreate, so the permission dialog opens over an activity that is
        // already set up.
        requestPermissions();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        flutterEngine.getPlugins()
                .add(new FlutterPluginAdPlugin(this));
    }

    private void requestPermissions() {
        // Runtime permissions exist only from API 23, which is the first level above LOLLIPOP_MR1
        // (22); earlier devices grant them at install.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions together, even if only one is missing, using request
                // code 0; no result callback handles the answer.
                requestPermissions(
                        new String[]{Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        0);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
