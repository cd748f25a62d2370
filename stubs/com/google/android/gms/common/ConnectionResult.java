// Stand-in for Google Play services' ConnectionResult: the stand-in client never fails to connect,
// so none is ever made.
package com.google.android.gms.common;

public final class ConnectionResult {
    private ConnectionResult() {
    }
}
