// Stand-in for the ad network's SDK, which is a service: an empty banner of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    /** No ad network can be reached here: the banner stays empty. */
    public void loadAd() {
    }

    public void destroy() {
    }
}
