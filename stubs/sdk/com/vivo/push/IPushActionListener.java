// Stand-in for vivo push's IPushActionListener (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
