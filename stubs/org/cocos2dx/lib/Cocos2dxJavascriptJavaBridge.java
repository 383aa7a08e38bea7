// Stand-in for the Cocos engine's script bridge: there is no script engine, so the script it is
// given goes to the log, which shows what the game would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String js) {
        Log.d("Cocos", js);
    }
}
