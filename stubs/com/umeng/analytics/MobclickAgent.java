// Stand-in for Umeng analytics: there is no server, so each event and its label go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String event, String label) {
        Log.d("Umeng", event + " " + label);
    }
}
