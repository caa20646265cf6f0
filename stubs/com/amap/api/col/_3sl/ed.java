// Stand-in for a view of the map SDK (obfuscated class ed).
package com.amap.api.col._3sl;

import android.content.Context;
import android.view.View;

public class ed extends View {
    public ed(Context context) {
        super(context);
    }
}
