// Stand-in for AppLovin MAX's MaxError: a load that failed.
package com.applovin.mediation;

public class MaxError {
}
