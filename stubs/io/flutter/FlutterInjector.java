// Stand-in for Flutter's FlutterInjector singleton.
package io.flutter;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();

    public static FlutterInjector instance() {
        return INSTANCE;
    }
}
