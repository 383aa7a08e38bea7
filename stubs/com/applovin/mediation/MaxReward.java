// Stand-in for AppLovin MAX's MaxReward: the reward of a watched video.
package com.applovin.mediation;

public class MaxReward {
}
