package com.dravebex;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {

  @Override
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
    // Registers the default plugins first, then adds the ad plugin, handing it this activity.
    super.configureFlutterEngine(flutterEngine);
    flutterEngine.getPlugins().add(new FlutterPluginAdPlugin(MainActivity.this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void requestPermissions() {
  }
}
