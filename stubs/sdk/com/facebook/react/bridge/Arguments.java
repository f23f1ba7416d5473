// Stand-in for React Native's Arguments: maps for JS are plain Java maps here (no native bridge).
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
