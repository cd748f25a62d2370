// Stand-in for Google Play services' MapsInitializer: there is nothing to initialise here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0, the success code. */
    public static int initialize(Context context) {
        return 0;
    }
}
