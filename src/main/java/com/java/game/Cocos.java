package com.java.game;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/** Hands a line of script to the game. */
public class Cocos {
    /**
     * js is run as script source, not passed as data.
     */
    public static void send(String js) {
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }
}
