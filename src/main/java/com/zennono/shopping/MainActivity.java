/*
 * Host activity for the Flutter app: it asks for phone-state and coarse-location permissions when
 * created and, while the engine is set up, registers the generated plugins plus the ad plugin
 * bound to itself.
 */
package com.zennono.shopping;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * 主页面
 */
public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions();
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // Passing this activity gives the plugin the context it uses to start every ad page.
        flutterEngine.getPlugins().add(new FlutterPluginAdPlugin(this));
    }
    private void requestPermissions(){
        // Runtime permission checks exist only from API 23, hence the test for above 22.
        if (Build.VERSION.SDK_INT > 22) {
            // Both are requested together when either one is missing.
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }



}
