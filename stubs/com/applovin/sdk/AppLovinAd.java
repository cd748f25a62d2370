// Stand-in for AppLovin's AppLovinAd: a loaded ad (the stand-in service never loads one).
package com.applovin.sdk;

public interface AppLovinAd {
}
