/*
 * Keeps the activity that AppActivity.onCreate sets, and reports analytics events with it as the
 * context.
 */
package com.java.game;

import com.umeng.analytics.MobclickAgent;

public class Global {
    public static AppActivity App;

    public static void UmengOnEvent(String event, String label) {
        MobclickAgent.onEvent(App, event, label);
    }
}
