// Stand-in for Google Play services' Task: every stand-in call finishes at once, so a task is
// handed out already complete and successful.
package com.google.android.gms.tasks;

public class Task<T> {

    public boolean isSuccessful() {
        return true;
    }

    /** The task is complete, so the listener is called at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
