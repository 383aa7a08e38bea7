/*
 * Wraps one AppLovin MAX interstitial ad and reports each step of its life to the Cocos game
 * layer, as FNative script calls, and to Umeng analytics. loadInters must run first: it creates
 * interstitialAd, registers this object as its listener and starts the first load. After that,
 * showInter, load and the callbacks all work on that one ad. The isLoad flag stops showInter from
 * starting a second reload while one is pending. Failed loads retry with a growing delay, and
 * closing the ad or failing to display it starts the next load.
 */
package com.java.game;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

class maxInters extends AppActivity implements MaxAdListener {
    public MaxInterstitialAd interstitialAd;

    /**
     * Static, so one flag is shared by every instance of this class; it is set when showInter or
     * the retry timer starts a load, and either load callback clears it.
     */
    static boolean isLoad=false;

    /**
     * Must be called before load or showInter, since both dereference interstitialAd.
     */
    public void loadInters(String adid) {
        interstitialAd = new MaxInterstitialAd(adid, Global.App);
        interstitialAd.setListener(this);

        load();
    }

    public void load(){
        // Counts every load attempt, including retries and the reload after the ad closes.
        Global.UmengOnEvent(Config.inter_apply,"MAX");

        interstitialAd.loadAd();
        Logs.d("广告_插屏MAX","开始加载");
    }

    public void showInter(){
        if ( interstitialAd.isReady() ){
            interstitialAd.showAd();
        }else{
            // The game hears about the failure at once; a reload starts only if none is pending,
            // so repeated show requests during a load don't stack loadAd calls.
            Cocos.send( "FNative.intersFail()" );
            if(isLoad)
                return;


            isLoad=true;
            load();

        }

    }


    /**
     * Consecutive load failures; drives the backoff delay and is reset on a successful load.
     */
    private int retryAttempt;
    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Logs.d("广告_插屏MAX","加载成功");
        isLoad=false;
        retryAttempt=0;

        Global.UmengOnEvent(Config.inter_load,"MAX");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Logs.d("广告_插屏MAX","加载失败");
        isLoad=false;

        // Retry with exponential backoff, capped at 64 seconds.
        retryAttempt++;
        // Waits 2^min(6, failures in a row) seconds: one waits 2 s, three wait 8 s, six or more
        // wait 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));


        // A Handler created with no argument uses the Looper of the thread running this callback,
        // so the retry runs on that thread.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run ()
            {
                // Marks the retry as pending so that showInter won't start another load meanwhile.
                isLoad=true;
                load();
            }
        }, delayMillis );


        Global.UmengOnEvent(Config.inter_fail,"MAX");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
        Logs.d("广告_插屏MAX","显示");

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The network name and ad unit id go to the game as single-quoted string
                // arguments.
                Cocos.send("FNative.intersShow('"+maxAd.getNetworkName()+"','"+maxAd.getAdUnitId()+"' );" );
            }
        });

        Global.UmengOnEvent(Config.inter_show,"MAX");



    }

    @Override
    public void onAdClicked(MaxAd ad)
    {
        Logs.d("广告_插屏MAX","点击");

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos.send( "FNative.intersClick()" );
            }
        });

        Global.UmengOnEvent(Config.inter_click,"MAX");
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Logs.d("广告_插屏MAX","关闭");
        // Interstitial ad is hidden. Pre-load the next ad
        load();

        Global.App.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos.send( "FNative.intersClose()" );
            }
        });

        Global.UmengOnEvent(Config.inter_close,"MAX");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad.
        load();
    }

    /**
     * Revenue events are ignored.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {}
}
