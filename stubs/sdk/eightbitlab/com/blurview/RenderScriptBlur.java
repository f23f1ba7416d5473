// Stand-in for com.eightbitlab:blurview's RenderScriptBlur (RenderScript does not run here: blurs nothing).
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
