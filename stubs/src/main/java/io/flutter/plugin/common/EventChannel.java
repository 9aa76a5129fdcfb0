// Stand-in for Flutter's EventChannel (a host program, not rebuilt): no Dart side listens to event
// streams here, so the handler is only kept.
package io.flutter.plugin.common;

public final class EventChannel {
    private StreamHandler handler;

    public EventChannel(BinaryMessenger messenger, String name) {
    }

    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
    }

    public interface StreamHandler {
    }
}
