// Stand-in for Fast Android Networking: the project makes no request through it, so there is
// nothing to set up.
package com.androidnetworking;

import android.content.Context;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static void initialize(Context context) {
    }
}
