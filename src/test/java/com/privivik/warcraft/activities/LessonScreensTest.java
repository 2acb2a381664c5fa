/*
 * Checks every lesson screen from the list's row click to its last page. It unlocks lessons 5 to
 * 15 through LoginActivityTest's helpers and clicks each of the fifteen rows in turn. It then
 * builds whatever activity the started intent names and pages forward and back with the arrows,
 * checking the page count, the arrow and banner visibility, each page's slide image and the action
 * bar colour. Next it recreates the activity and checks that the page, the arrows and the colour
 * come back. Last, it selects page 0 directly and checks that the arrows follow.
 */
package com.privivik.warcraft.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.privivik.warcraft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    @Test
    public void everyLessonScreenPagesThroughItsOwnSteps() throws Exception {
        LoginActivity list = LoginActivityTest.unlockThroughPromoPage();
        // Takes the promo-page intent off the queue of started activities, so the next call inside
        // the loop returns the intent from the lesson row.
        LoginActivityTest.startedIntent(list);
        for (int lesson = 1; lesson <= 15; lesson++) {
            LoginActivityTest.row(list, lesson).performClick();
            // Each click's intent is taken off the queue here, so every pass sees only the intent
            // started by its own row.
            Intent intent = LoginActivityTest.startedIntent(list);
            assertNotNull("lesson " + lesson, intent);
            checkScreen(lesson, intent);
        }
    }

    private void checkScreen(int lesson, Intent intent) throws Exception {
        // The screen class comes from the intent's component rather than a fixed list.
        // Class.forName yields Class<?>, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        Class<FragmentActivity> screenClass =
                (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(screenClass, intent).setup();
        FragmentActivity screen = controller.get();
        String at = "lesson " + lesson;
        // The expected page count is the size of the "array_title" extra. For example, lesson 2
        // sends 16 titles, so its pager must report 16 pages.
        int pages = intent.getStringArrayListExtra("array_title").size();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        View back = screen.findViewById(R.id.imageViewBackArrow);
        View next = screen.findViewById(R.id.imageViewNextArrow);
        View banner = screen.findViewById(R.id.linearLayoutBanner);

        assertEquals(at, pages, pager.getAdapter().getCount());
        // Page 0 shows no back arrow and no banner, but it does show the next arrow.
        assertEquals(at, View.INVISIBLE, back.getVisibility());
        assertEquals(at, View.GONE, banner.getVisibility());
        assertEquals(at, View.VISIBLE, next.getVisibility());
        assertSlide(screen, lesson, 0);
        assertEquals(at, 0xFF1D1D1D, colourUnder(actionBarBackground(screen)));

        // Steps with next from page 1 up to pages - 1. For 15 pages that is 14 clicks, ending on
        // page 14, and each landing page needs back and banner visible.
        for (int page = 1; page < pages; page++) {
            next.performClick();
            assertEquals(at, page, pager.getCurrentItem());
            assertSlide(screen, lesson, page);
            assertEquals(at, View.VISIBLE, back.getVisibility());
            assertEquals(at, View.VISIBLE, banner.getVisibility());
        }
        assertEquals(at, View.INVISIBLE, next.getVisibility());

        back.performClick();
        // One back click from the last page lands on pages - 2, for example 13 of 15.
        assertEquals(at, pages - 2, pager.getCurrentItem());
        assertEquals(at, View.VISIBLE, next.getVisibility());

        // Recreate rebuilds the activity as a configuration change would. Everything below reads
        // views from the new instance.
        controller.recreate();
        FragmentActivity recreated = controller.get();
        ViewPager recreatedPager = (ViewPager) recreated.findViewById(R.id.pager);
        assertEquals(at, pages, recreatedPager.getAdapter().getCount());
        assertSlide(recreated, lesson, recreatedPager.getCurrentItem());
        assertEquals(at, View.VISIBLE, recreated.findViewById(R.id.imageViewBackArrow).getVisibility());
        View recreatedNext = recreated.findViewById(R.id.imageViewNextArrow);
        // One next click here reaching pages - 1 shows that recreation restored page pages - 2,
        // not page 0.
        recreatedNext.performClick();
        assertEquals(at, pages - 1, recreatedPager.getCurrentItem());
        assertEquals(at, View.INVISIBLE, recreatedNext.getVisibility());
        // The restored colour fades in over the first one.
        TransitionDrawable fade = (TransitionDrawable) actionBarBackground(recreated);
        // Layer 1 is the layer a TransitionDrawable fades towards, and it must hold the same dark
        // colour page 0 had.
        assertEquals(at, 0xFF1D1D1D, colourUnder(fade.getDrawable(1)));

        // A swipe ends by selecting the page, as setCurrentItem does.
        recreatedPager.setCurrentItem(0);
        // Coming back to page 0 without an arrow click must still hide back and the banner.
        assertEquals(at, View.INVISIBLE, recreated.findViewById(R.id.imageViewBackArrow).getVisibility());
        assertEquals(at, View.GONE, recreated.findViewById(R.id.linearLayoutBanner).getVisibility());
        assertEquals(at, View.VISIBLE, recreatedNext.getVisibility());
        recreatedNext.performClick();
        // Next must step from the pager's current page 0, whatever page the arrows last left it
        // on.
        assertEquals(at, 1, recreatedPager.getCurrentItem());
    }

    /** What the action bar draws behind itself. */
    private Drawable actionBarBackground(FragmentActivity screen) throws Exception {
        // Looks up the framework's own id by name. This only finds a view when the screen uses the
        // platform action bar.
        int id = screen.getResources().getIdentifier("action_bar_container", "id", "android");
        View container = screen.getWindow().getDecorView().findViewById(id);
        // getDeclaredField searches only the container's own class, so the field must be declared
        // there. setAccessible is needed because it is not public.
        Field background = container.getClass().getDeclaredField("mBackground");
        background.setAccessible(true);
        return (Drawable) background.get(container);
    }

    /** The plain colour that a layer built by the screen holds under actionbar_bottom. */
    private int colourUnder(Drawable layers) {
        // Layer 0 must be a ColorDrawable inside a LayerDrawable. Anything else fails with a
        // ClassCastException.
        return ((ColorDrawable) ((LayerDrawable) layers).getDrawable(0)).getColor();
    }

    private void assertSlide(FragmentActivity screen, int lesson, int page) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>". Only
        // pages the pager has already created can be found this way, so callers pass the current
        // page.
        Fragment slide = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        // The page is padded to two digits but the lesson is not. Lesson 3, page 7 gives
        // "les_3_step_07".
        String step = String.format("les_%d_step_%02d", lesson, page);
        assertNotNull(step, slide);
        ImageView image = (ImageView) slide.getView().findViewById(R.id.imageViewSlide);
        int expected = screen.getResources().getIdentifier(step, "drawable", screen.getPackageName());
        // Robolectric's shadow records which resource id the drawable was loaded from, and that id
        // must match the one the step name resolves to.
        assertEquals(step, expected, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
