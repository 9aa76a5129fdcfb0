// Stand-in for Flutter's BinaryMessenger (a host program, not rebuilt): messages pass as method
// calls, not encoded bytes, between Java and the engine's Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Sets, or with null clears, the handler of Dart's calls on a channel.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Sends a call from Java to Dart.
     */
    void send(String channel, MethodCall message);
}
