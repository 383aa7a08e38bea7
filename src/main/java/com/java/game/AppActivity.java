package com.java.game;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It starts both MAX wrappers; the script reaches them through the two static
 * methods below.
 */
public class AppActivity extends Cocos2dxActivity {
    static maxInters inters;
    static maxVideo video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first: Global.UmengOnEvent passes App as its context.
        Global.App = this;

        inters = new maxInters();
        inters.loadInters(Config.inters_id);
        video = new maxVideo();
        video.loadVedio(Config.video_id);
    }

    /**
     * Needs onCreate to have run; until then inters is null.
     */
    public static void showInters() {
        inters.showInter();
    }

    public static void showVideo() {
        video.showAd();
    }
}
