// Stand-in for the Baidu face SDK's usage statistics (Ast): accepted, sent nowhere.
package com.baidu.aip.face.stat;

import android.content.Context;

public class Ast {
    private static final Ast INSTANCE = new Ast();

    public static Ast getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String sdkVersion, String scene) {
    }
}
