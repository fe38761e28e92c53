// Stand-in for the ad SDK's AdSize: names the banner size only; no ad is shown.
package com.google.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
