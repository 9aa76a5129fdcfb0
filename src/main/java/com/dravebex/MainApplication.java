/*
 * Application class that only runs the Flutter base setup.
 */
package com.dravebex;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {

  @Override
  public void onCreate() {
    super.onCreate();

  }
}
