// Stand-in for AppLovin MAX's MaxAd: the blank ad of the stand-in SDK, with its network and unit id.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getNetworkName() {
        // Always "Blank" here; MAX names the network that served the ad.
        return "Blank";
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
