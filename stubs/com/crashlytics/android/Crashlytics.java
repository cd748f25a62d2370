// Stand-in for Crashlytics (crash-report service): a Kit with nothing to send reports to.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
