/*
 * Drives AppActivity under Robolectric and checks, in order, the script lines and analytics events
 * that the ad code produces. It reads them back from the log, where the bridge writes under the
 * tag Cocos and analytics under Umeng. Ad loads answer through the main looper, so the tests idle
 * it before expecting load results or retries.
 */
package com.java.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Runs the ads through AppActivity, reading what the script and analytics received from the log. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static List<String> received() {
        List<String> lines = ShadowLog.getLogs().stream().filter(l -> l.tag.equals("Cocos") || l.tag.equals("Umeng"))
                .map(l -> l.msg).collect(Collectors.toList());
        // Clearing the log makes each call return only what was logged since the previous call.
        ShadowLog.clear();
        return lines;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static AppActivity start() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // setup() runs onCreate, which posts its loads to the main looper; idling the looper
        // delivers their results.
        idle();
        return app;
    }

    @Test
    public void startLoadsBothAds() {
        assertSame(start(), Global.App);
        // Apply events are logged inside onCreate, but load events appear only once the looper
        // runs.
        assertEquals(List.of("inter_apply MAX", "video_apply MAX", "inter_load MAX", "video_load MAX"), received());
    }

    @Test
    public void interstitialShowsClosesReloadsAndFailsWhileLoading() {
        start();
        received();
        AppActivity.showInters();
        AppActivity.inters.onAdClicked(null);
        // This second show comes while the reload posted after closing is still pending, so the
        // expected lines hold intersFail and a new request instead of a show.
        AppActivity.showInters();
        assertEquals(List.of("FNative.intersShow('Blank','inters-unit-id' );", "inter_show MAX", "inter_apply MAX",
                "FNative.intersClose()", "inter_close MAX", "FNative.intersClick()", "inter_click MAX",
                "FNative.intersFail()", "inter_apply MAX"), received());
        idle();
        // One load answers the reload after closing, and the other answers the request made by the
        // failed show.
        assertEquals(List.of("inter_load MAX", "inter_load MAX"), received());
    }

    @Test
    public void videoShowsCompletesClosesAndLoadsWhenNotReady() {
        start();
        received();
        AppActivity.showVideo();
        AppActivity.showVideo();
        assertEquals(List.of("video_show MAX", "FNative.videoShow('Blank','video-unit-id' );", "video_suc MAX",
                "FNative.videoSuc()", "video_apply MAX", "video_close MAX", "FNative.videoClose()",
                "FNative.videoFail()", "video_apply MAX"), received());
        idle();
        assertEquals(List.of("video_load MAX", "video_load MAX"), received());
    }

    @Test
    public void failedLoadsRetryAfterTwoToSixtyFourSeconds() {
        start();
        // The MAX classes fail any load whose unit id is empty, which starts the retry cycle.
        AppActivity.inters.loadInters("");
        AppActivity.video.loadVedio("");
        idle();
        received();
        // Retry delays double from 2 s and stop growing at 64 s. Each round checks that nothing
        // happens 1 ms early and that both retries fire and fail exactly on time.
        for (int seconds : new int[] {2, 4, 8, 16, 32, 64, 64}) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 - 1));
            assertEquals(List.of(), received());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(List.of("inter_apply MAX", "video_apply MAX", "inter_fail MAX", "video_fail MAX"), received());
        }
    }
}
