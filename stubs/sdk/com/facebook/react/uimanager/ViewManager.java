// Stand-in for React Native's ViewManager (native views for JS components; none are made here).
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C extends ReactShadowNode> {
    public abstract String getName();
}
