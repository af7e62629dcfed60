/*
 * Runs the app's three screens under Robolectric with native graphics and checks what reaches the
 * screen. The splash hands off to the menu after 1000 ms. The grid shows each design and opens the
 * viewer at the tapped position. The viewer starts there and its next page wraps to the first
 * design. Images are compared by their centre pixel, decoded from the resource on one side and
 * read from the displayed drawable on the other.
 */
package com.mividex.mehndi_design;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's jobs, each started as the launcher or the previous screen starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test has the provider that the image loading relies on.
     */
    @Before
    public void installPicassoProvider() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mividex.mehndi_design.com.squareup.picasso");
    }

    @Test
    public void launcherShowsSplashThenOpensMenu() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // Read before setup, because the splash timer is posted during setup.
        long start = SystemClock.uptimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(colour(R.drawable.splash_logo), colour(content(splash).getBackground()));

        // Showing the window moves the clock on a few frames; the 1000 ms count from the start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 999 - SystemClock.uptimeMillis()));
        // At 999 ms after the start, nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches the timeout and runs the posted hand-off.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself right after starting the menu.
        assertTrue(splash.isFinishing());
        // Setting up the menu from the exact intent the splash sent shows that the intent is
        // usable.
        Robolectric.buildActivity(Menu.class, next).setup();
    }

    @Test
    public void galleryShowsEachDesignAndOpensViewerAtTappedOne() throws InterruptedException {
        Menu menu = Robolectric.buildActivity(Menu.class, new Intent(app, Menu.class)).setup().get();
        RecyclerView list = (RecyclerView) content(menu);
        // Picasso decodes on its own threads and hands results back in batches on the main looper.
        for (int i = 0; i < 40; i++) {
            // Each of the 40 rounds advances the looper 50 ms, 2 s of looper time in all, and
            // sleeps 10 ms of real time so the decoding threads can post their results.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Every design must be bound to a view in the grid.
        assertEquals(Menu.designs.length, list.getChildCount());
        for (int i = 0; i < Menu.designs.length; i++) {
            ImageView row = (ImageView) list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(colour(Menu.designs[i]), colour(row.getDrawable()));
        }

        // Position 2 is the third design, and that index must reach the viewer's intent unchanged.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Img_show.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", -1));
    }

    @Test
    public void viewerStartsAtTappedDesignAndWrapsToFirst() {
        int last = Menu.designs.length - 1;
        // Starting at the last index forces the next page to wrap back to index 0.
        Img_show show = Robolectric.buildActivity(Img_show.class, new Intent(app, Img_show.class).putExtra("index", last)).setup().get();
        // Lets posted work run before the pager's children are read.
        shadowOf(getMainLooper()).idle();
        ViewPager pager = (ViewPager) content(show);
        assertEquals(Menu.designs.length, pager.getAdapter().getCount());
        // Child 0 is the current page, and child 1 is the neighbouring page the pager lays out
        // beside it.
        assertEquals(colour(Menu.designs[last]), colour(((ImageView) pager.getChildAt(0)).getDrawable()));
        assertEquals(colour(Menu.designs[0]), colour(((ImageView) pager.getChildAt(1)).getDrawable()));
        // The test expects this preference to read 1 here and again after the swipes below.
        assertEquals(1, app.getSharedPreferences("indeximg", Context.MODE_PRIVATE).getInt("index_value", -1));

        // Swiping to the end and one page back recreates page 1, which shows the design after the tapped one.
        for (int page = 1; page <= last; page++) pager.setCurrentItem(page, false);
        // With four designs, last is 3: pages 1 to 3 are visited, then page 2 is selected, which
        // recreates page 1 as the pager's last child.
        pager.setCurrentItem(last - 1, false);
        assertEquals(colour(Menu.designs[0]), colour(((ImageView) pager.getChildAt(pager.getChildCount() - 1)).getDrawable()));
        assertEquals(1, app.getSharedPreferences("indeximg", Context.MODE_PRIVATE).getInt("index_value", -1));
    }

    private static View content(Activity activity) {
        // The view passed to setContentView is the first child of android.R.id.content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private int colour(int drawable) {
        // Decodes the resource directly so it can be compared with what the view shows.
        return centre(BitmapFactory.decodeResource(app.getResources(), drawable));
    }

    private static int colour(Drawable drawable) {
        // Expects a BitmapDrawable; any other drawable kind throws ClassCastException.
        return centre(((BitmapDrawable) drawable).getBitmap());
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel, so a 5 by 3 bitmap gives (2, 1).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
