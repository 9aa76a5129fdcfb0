// Stand-in for Flutter's DartExecutor (a host program, not rebuilt). With no Dart VM it plays the
// Dart side for runs and tests: it delivers Dart's method calls to the handler set on a channel,
// and keeps, in order, every call that Java sent to Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<Message> sentToDart = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall message) {
        sentToDart.add(new Message(message));
    }

    /**
     * Dart's invokeMethod: the call goes to the channel's handler. With no handler the reply is
     * notImplemented, as Dart's MissingPluginException.
     */
    public Reply invokeFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /**
     * The calls that Java sent to Dart, oldest first.
     */
    public List<Message> getSentToDart() {
        return sentToDart;
    }

    public static final class Message {
        private final MethodCall call;

        Message(MethodCall call) {
            this.call = call;
        }

        /**
         * For example "insert-ad=close".
         */
        @Override
        public String toString() {
            return call.method + "=" + call.arguments;
        }
    }

    /**
     * Whether the handler answered success or notImplemented.
     */
    public static final class Reply implements MethodChannel.Result {
        public boolean succeeded;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            succeeded = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }
}
