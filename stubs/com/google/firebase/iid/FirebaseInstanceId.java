// Stand-in for Firebase's FirebaseInstanceId: no server hands out tokens here, so there is none.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public String getToken() {
        return null;
    }
}
