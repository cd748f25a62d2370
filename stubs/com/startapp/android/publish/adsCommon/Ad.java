// Stand-in for StartApp's Ad: the base of StartApp's ad objects handed to AdEventListener.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
