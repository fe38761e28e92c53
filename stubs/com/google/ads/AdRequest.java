// Stand-in for the ad SDK's AdRequest: an empty request; no ad is fetched or shown.
package com.google.ads;

public class AdRequest {
}
