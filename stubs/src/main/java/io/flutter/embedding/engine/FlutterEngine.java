// Stand-in for Flutter's FlutterEngine (a host program, not rebuilt): it holds the plugins and the
// Dart side of the channels (DartExecutor), with no Dart VM.
package io.flutter.embedding.engine;

import android.app.Activity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Activity activity) {
        plugins = new PluginRegistry(activity, dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Detaches every plugin from the activity and from the engine.
     */
    public void destroy() {
        plugins.removeAll();
    }
}
