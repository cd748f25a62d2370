// Stand-in for Fabric's entry point: no crash-report service here, so the kits are not started.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
