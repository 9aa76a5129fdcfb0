/*
 * Hosts the Flutter UI, registers the ad plugin with the engine, and asks for phone-state and
 * coarse-location permissions each time the activity is created.
 */
package com.dravebex;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.zennono.shopping.FlutterPluginAdPlugin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    super.configureFlutterEngine(flutterEngine);
    // The plugin is built with this activity and added after the default plugin setup done by
    // super.
    flutterEngine.getPlugins().add(new FlutterPluginAdPlugin(MainActivity.this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs on every onCreate; no result callback is overridden here, so a denial changes nothing
    // in this class.
    requestPermissions();
  }

  private void requestPermissions() {
    // Runtime permissions exist only above API 22. Both permissions are requested if either one is
    // missing, with request code 0.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
            && (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
            || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
      requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
    }
  }
}
