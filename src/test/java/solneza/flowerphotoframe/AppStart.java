/*
 * Output is a depth-first outline of the launcher's content view. Each visible view gets one line
 * naming its class, resource entry, text and, for lists, item count, indented two spaces deeper
 * per level.
 */
package solneza.flowerphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would, under Robolectric: runs the manifest's startup provider,
 * resolves the launcher activity through the PackageManager, starts it and prints its screen.
 * Run with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Creating the startup provider runs the initializers registered through androidx.startup
        // before any activity starts, as process start would.
        Robolectric.setupContentProvider(InitializationProvider.class, "solneza.flowerphotoframe.androidx-startup");
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the resolved component name, so the run follows whichever activity
        // the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs work posted during setup before the tree is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + launcher.getName() + " (" + activity.getTitle() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String items = view instanceof RecyclerView ? " items=" + ((RecyclerView) view).getAdapter().getItemCount()
                : view instanceof AdapterView ? " items=" + ((AdapterView<?>) view).getCount() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + items);
        // Lists are described by their item count instead of their children, because their
        // children are only the rows currently laid out.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
