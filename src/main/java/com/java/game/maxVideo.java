/*
 * Runs an AppLovin MAX rewarded video the same way as the interstitial wrapper, reporting to Cocos
 * and Umeng. loadVedio must run first: it gets the ad with MaxRewardedAd.getInstance, registers
 * this object as listener and loads. showAd plays a ready ad, or tells the game it failed and
 * starts a reload unless one is pending. The game is told of success from
 * onRewardedVideoCompleted; onUserRewarded does nothing. Failed loads retry with a growing delay,
 * and closing or failing to display the ad starts the next load.
 */
package com.java.game;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

class maxVideo extends AppActivity implements MaxRewardedAdListener {

    public MaxRewardedAd rewardedAd;

    /**
     * An instance field here, unlike the static flag in the interstitial class; true while a
     * reload started by showAd or the retry timer is awaited.
     */
    public boolean isLoad=false;

    private int retryAttempt;

    /**
     * Must be called before load or showAd, since both dereference rewardedAd.
     */
    public void loadVedio(String adid) {

        rewardedAd = MaxRewardedAd.getInstance( adid, Global.App );
        rewardedAd.setListener(this);

        load();
    }

    public void load(){
        Logs.d("广告_视频MAX","开始加载");
        Global.UmengOnEvent(Config.video_apply,"MAX");

        rewardedAd.loadAd();
    }

    public void showAd(){
        if ( rewardedAd.isReady() ){
            rewardedAd.showAd();
        }else{
            // Sent on the calling thread; a reload starts only if isLoad shows none is pending.
            Cocos.send("FNative.videoFail()");
            if(isLoad)
                return;
            isLoad=true;
            load();

        }
    }



    /**
     * Left empty; the game is told of a reward only through videoSuc when playback completes.
     */
    @Override
    public void onUserRewarded(final MaxAd ad, MaxReward reward)
    {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    /**
     * The only path that sends FNative.videoSuc, so whatever the game does on success depends on
     * this callback firing.
     */
    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        Logs.d("广告_视频MAX","完成");

        Global.UmengOnEvent(Config.video_suc,"MAX");

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos.send( "FNative.videoSuc()" );
            }
        });


    }

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        // Clears the pending flag so that a later failed show can start a new load.
        isLoad=false;
        retryAttempt=0;
        Logs.d("广告_视频MAX","加载成功");
        Global.UmengOnEvent(Config.video_load,"MAX");
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        isLoad=false;
        // Retry with exponential backoff, capped at 64 seconds.

        retryAttempt++;
        // The backoff runs 2, 4, 8 and so on, up to 64 s (64000 ms) from the sixth failure on. The
        // count is kept per instance and starts again when a load succeeds.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long)Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The retry marks itself pending before loading, so showAd won't start a duplicate load
        // while it runs.
        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                isLoad=true;
                load();
            }
        }, delayMillis );

        Logs.d("广告_视频MAX","加载失败"+error);
        Global.UmengOnEvent(Config.video_fail,"MAX");
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Logs.d("广告_视频MAX","显示");

        Global.UmengOnEvent(Config.video_show,"MAX");

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos.send( "FNative.videoShow('"+maxAd.getNetworkName()+"','"+maxAd.getAdUnitId()+"' );" );
            }
        });

    }

    /**
     * Clicks are only counted in analytics; unlike the interstitial wrapper, the game gets no
     * message.
     */
    @Override
    public void onAdClicked(final MaxAd ad) {
        Global.UmengOnEvent(Config.video_click,"MAX");

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Starts loading the next ad before the game is told of the close, so a new load is under
        // way by the time the game sees videoClose.
        load();
        Logs.d("广告_视频MAX","关闭");

        Global.UmengOnEvent(Config.video_close,"MAX");

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos.send( "FNative.videoClose()" );
            }
        });
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        // Rewarded ad failed to display. Load the next ad.
        load();
    }

    /**
     * Revenue events are ignored.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {}

}
