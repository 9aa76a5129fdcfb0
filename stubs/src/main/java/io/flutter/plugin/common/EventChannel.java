// Stand-in for Flutter's EventChannel (a host program, not rebuilt): no Dart side listens to event
// streams here, so a stream handler has nothing to serve.
package io.flutter.plugin.common;

public final class EventChannel {
    public EventChannel(BinaryMessenger messenger, String name) {
    }

    public void setStreamHandler(StreamHandler handler) {
    }

    public interface StreamHandler {
    }
}
