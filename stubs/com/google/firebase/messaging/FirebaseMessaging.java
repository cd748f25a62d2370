// Stand-in for Firebase's FirebaseMessaging: there is no messaging server here, so a subscription
// is kept in this process and succeeds at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>();
    }
}
