/*
 * Holds the MAX ad unit ids that AppActivity passes to the interstitial and video loaders, and the
 * analytics event names the ad flow reports, one set for each ad type.
 */
package com.java.game;

/** Analytics event names and the MAX ad unit ids (placeholders: the real ones are the game's own). */
public class Config {
    /**
     * This id also comes back as the second argument of the intersShow script call that the test
     * expects.
     */
    public static final String inters_id = "inters-unit-id";
    public static final String video_id = "video-unit-id";

    /**
     * In the test's expected log, apply marks a load request, load its success and fail its
     * failure, each reported with the label MAX.
     */
    public static final String inter_apply = "inter_apply";
    public static final String inter_load = "inter_load";
    public static final String inter_fail = "inter_fail";
    public static final String inter_show = "inter_show";
    public static final String inter_click = "inter_click";
    public static final String inter_close = "inter_close";

    public static final String video_apply = "video_apply";
    public static final String video_load = "video_load";
    public static final String video_fail = "video_fail";
    public static final String video_show = "video_show";
    public static final String video_click = "video_click";
    public static final String video_close = "video_close";
    /**
     * Reported between the video's show and close events, just before videoSuc goes to the script.
     */
    public static final String video_suc = "video_suc";
}
