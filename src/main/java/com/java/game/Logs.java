/*
 * Writes debug messages to Android's log under the given tag.
 */
package com.java.game;

import android.util.Log;

public class Logs {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
