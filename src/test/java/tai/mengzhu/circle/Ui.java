/*
 * Helpers that launch the app the way the manifest does, then act on it through view clicks,
 * running the main looper after each step so queued work finishes before anything is read.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cxzf.zsfaerwg.yt.R;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.MainActivity;

/** Drives the app as a user does: from its launcher entry, by taps. */
class Ui {

    static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher entry makes the MainActivity cast fail if the manifest names
        // another launch activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (MainActivity) open(launcher);
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through its start-up lifecycle, so its views exist when
            // the caller gets it.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Fragment tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        // Letting the looper run lets the fragment change from the click take effect before the
        // container is read.
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder exists only after layout, so without idling findViewHolderForAdapterPosition
        // can return null.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the page of the banner's data at position. */
    static void tap(Banner banner, int position) {
        // The pager item sits one past the data position, so data position 0 is pager item 1.
        banner.setCurrentItem(position + 1, false);
        idle();
        // A ViewPager2 keeps its pages in an inner RecyclerView as child 0, so the list tap can be
        // reused.
        tap((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
    }

    static Intent started(Activity activity) {
        // Removes the intent from the queue and returns it, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
