// Stand-in for the ad network's SDK, which is a service: an ad.
package com.facebook.ads;

public interface Ad {
}
