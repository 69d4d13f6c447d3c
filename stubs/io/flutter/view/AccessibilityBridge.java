// Stand-in for Flutter's AccessibilityBridge, of which only the semantics action names are used.
package io.flutter.view;

public class AccessibilityBridge {
    public enum Action { TAP, LONG_PRESS, SET_TEXT }
}
