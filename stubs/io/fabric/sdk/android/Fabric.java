// Stand-in for the Fabric SDK, which no registry here serves: with() logs the kits it is given
// with android.util.Log and starts no network reporting.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {
    private Fabric() { }

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "Kit started: " + kit.getClass().getSimpleName());
        }
    }
}
