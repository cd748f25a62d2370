package way.cybertrade.rs.way.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "jovan";

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only the fact of a refresh is logged, never the token value.
        Log.i(TAG, "Refreshed token");

        // The hook body is empty, so a refreshed token goes no further than this call.
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Hook for passing the token to a server; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
