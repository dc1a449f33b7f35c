/*
 * Checks the app open ad cycle through the log lines tagged AppOpenAdManager. Starting the picker
 * after the startup provider logs that no ad is ready yet. Each of two rounds of going to the
 * background and returning logs one full show-and-dismiss sequence.
 */
package solneza.flowerphotoframe;

import static org.junit.Assert.assertEquals;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Needs the JVM's first process start: surefire gives each test class its own fork. */
@RunWith(RobolectricTestRunner.class)
public class FramographyApplicationTest {

    @Test
    public void firstForegroundLoadsTheAdAndEachReturnShowsOneAndLoadsTheNext() {
        Robolectric.setupContentProvider(InitializationProvider.class, "solneza.flowerphotoframe.androidx-startup");
        ActivityController<Miss_FrameLIstActivity> picker = Robolectric.buildActivity(Miss_FrameLIstActivity.class).setup();
        assertEquals(Arrays.asList("The app open ad is not ready yet."), adLog());

        for (int i = 0; i < 2; i++) {
            picker.pause().stop();
            // Advancing the main looper by one second runs delayed work posted while the picker is
            // stopped, before it comes back.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            picker.restart().resume();
        }
        List<String> shown = Arrays.asList("Will show ad.", "onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.");
        List<String> expected = new ArrayList<String>(Arrays.asList("The app open ad is not ready yet."));
        expected.addAll(shown);
        expected.addAll(shown);
        assertEquals(expected, adLog());
    }

    /**
     * Collects only the messages, in logging order, so the assertions compare exact sequences.
     */
    private static List<String> adLog() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
