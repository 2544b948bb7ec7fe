// Stand-in for the ad network's SDK, which is a service: no ad network can be reached here, so
// every load fails and nothing is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails synchronously; the SDK reports loads asynchronously.
        this.listener.onError(this, new AdError("No ad network can be reached here."));
    }

    public void show() {
    }

    public void destroy() {
    }
}
