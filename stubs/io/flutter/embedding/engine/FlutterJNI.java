// Stand-in for the Flutter engine's JNI bridge; semantics actions go nowhere here.
package io.flutter.embedding.engine;

import io.flutter.view.AccessibilityBridge;
import java.io.Serializable;

public class FlutterJNI {
    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action) {
    }

    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action, Serializable args) {
    }
}
