/*
 * Hosts the Flutter UI. It registers the generated plugins, then adds FlutterPluginAdPlugin with
 * this activity so Dart calls can start native screens. On creation it asks for phone-state and
 * coarse-location permissions when either is missing.
 */
package com.obdavex;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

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
  public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    GeneratedPluginRegistrant.registerWith(flutterEngine);
    // Passing this activity gives the plugin the context it uses to start the ad and face screens.
    flutterEngine.getPlugins().add(new FlutterPluginAdPlugin(this));
  }

  private void requestPermissions() {  //权限判断和申请
    // SDK_INT above LOLLIPOP_MR1 (API 22) means API 23 or later, where runtime permission requests
    // exist. If either permission is missing, both are requested together.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
            && (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
      String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};
      // Request code 0 is not checked anywhere in this class.
      requestPermissions(perms, 0);
    }
  }
}
