// A stand-in for the Google Mobile Ads service (no ad ever loads): the ad listener.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
