/*
 * Tests the lesson list under Robolectric. Lessons 1 to 4 open their screens, while lessons 5 to
 * 15 show a "Lesson is blocked" dialog. Cancel, or OK with no network, leaves every lock and the
 * preferences as they were. OK with a network starts a view intent and clears all eleven locks,
 * storing false flags that a later launch reads back. The static helpers, such as launching,
 * finding rows and locks by id name, faking networks and answering the dialog, are shared with
 * LessonScreensTest. Several tests assume the preferences file starts each test empty.
 */
package com.privivik.warcraft.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.privivik.warcraft.PrefKeys;
import com.privivik.warcraft.R;
import com.privivik.warcraft.activities.lesson1.MainActivity;
import com.privivik.warcraft.activities.lesson2.Lessons2Activity;
import com.privivik.warcraft.activities.lesson3.Lessons3Activity;
import com.privivik.warcraft.activities.lesson4.Lessons4Activity;
import com.privivik.warcraft.activities.lesson5.Lessons5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Indexed by lesson - 5: entry 0 is lesson 5 and entry 10 is lesson 15.
     */
    static final String[] LOCK_KEYS = {
            PrefKeys.LOCK_LESSON_5, PrefKeys.LOCK_LESSON_6, PrefKeys.LOCK_LESSON_7,
            PrefKeys.LOCK_LESSON_8, PrefKeys.LOCK_LESSON_9, PrefKeys.LOCK_LESSON_10,
            PrefKeys.LOCK_LESSON_11, PrefKeys.LOCK_LESSON_12, PrefKeys.LOCK_LESSON_13,
            PrefKeys.LOCK_LESSON_14, PrefKeys.LOCK_LESSON_15};

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest's launcher entry names. */
    static LoginActivity launch() {
        // The manifest must have a launcher entry for this package, or the assertion fails. The
        // activity is then built as LoginActivity with that intent and taken through setup.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertNotNull("no launcher entry", intent);
        return (LoginActivity) Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static View row(LoginActivity activity, int lesson) {
        // Row ids are resolved by name so that loops can reach all fifteen rows. Lesson 12 maps to
        // relativeLayoutLesson12.
        return activity.findViewById(id("relativeLayoutLesson" + lesson));
    }

    static View lock(LoginActivity activity, int lesson) {
        return activity.findViewById(id("imageViewLockLes" + lesson));
    }

    static int id(String name) {
        // getIdentifier returns 0 when no id of that name exists, so a misspelt name finds no
        // view.
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    static SharedPreferences preferences() {
        // Uses the same file name as the app, so the test reads and writes exactly what the
        // activity stores.
        return context().getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Sets which of Wi-Fi, mobile and the active network are there and connected. */
    static void network(boolean wifi, boolean mobile, boolean active) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing first stops an earlier call's networks from leaking into this setup.
        shadowOf(manager).clearAllNetworks();
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
        // The active network is given the Ethernet type so that it counts only through the
        // active-network check, not as Wi-Fi or mobile.
        shadowOf(manager).setActiveNetworkInfo(info(ConnectivityManager.TYPE_ETHERNET, active));
    }

    static NetworkInfo info(int type, boolean connected) {
        // The arguments are the detailed state, the type, subtype 0, available, and connected. The
        // state and the connected flag always agree.
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected);
    }

    /** Taps a locked row and answers its "Lesson is blocked" dialog. */
    static AlertDialog answerBlockedDialog(LoginActivity activity, int lesson, int button) {
        row(activity, lesson).performClick();
        // The latest dialog is the one the row click just opened. The title check proves it is the
        // blocked dialog and not some other one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Lesson is blocked", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        // Runs work posted to the main looper by the button, such as handler messages, so its
        // effects are visible before the caller asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Unlocks lessons 5 to 15 the way a person does: a locked row, OK, with a network. */
    static LoginActivity unlockThroughPromoPage() {
        // Only Wi-Fi is connected, which is enough for OK to go ahead.
        network(true, false, false);
        LoginActivity activity = launch();
        answerBlockedDialog(activity, 5, DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    static Intent startedIntent(LoginActivity activity) {
        // Removes and returns the oldest intent the activity started, or null when none is left.
        // Each call consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStartsLesson(LoginActivity activity, int lesson, Class<?> screen, int titles) {
        row(activity, lesson).performClick();
        Intent intent = startedIntent(activity);
        assertNotNull("lesson " + lesson + " started nothing", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ArrayList<String> expected = new ArrayList<>();
        // Expected titles run Title0 to Title(n-1). For example, titles = 15 gives Title0 through
        // Title14.
        for (int i = 0; i < titles; i++) {
            expected.add("Title" + i);
        }
        assertEquals(expected, intent.getStringArrayListExtra("array_title"));
    }

    @Test
    public void launcherEntryStartsTheListWithLessonsFiveToFifteenLocked() {
        LoginActivity activity = launch();
        for (int lesson = 1; lesson <= 4; lesson++) {
            assertEquals(View.VISIBLE, row(activity, lesson).getVisibility());
        }
        for (int lesson = 5; lesson <= 15; lesson++) {
            assertEquals("lesson " + lesson, View.VISIBLE, lock(activity, lesson).getVisibility());
        }
    }

    @Test
    public void freeLessonsOpenTheirScreensWithTheirTitles() {
        LoginActivity activity = launch();
        // Each free lesson has its own screen class and title count: 15, 16, 15 and 15.
        assertStartsLesson(activity, 1, MainActivity.class, 15);
        assertStartsLesson(activity, 2, Lessons2Activity.class, 16);
        assertStartsLesson(activity, 3, Lessons3Activity.class, 15);
        assertStartsLesson(activity, 4, Lessons4Activity.class, 15);
    }

    @Test
    public void cancelInTheBlockedDialogKeepsEachLockedLessonLocked() {
        LoginActivity activity = launch();
        // The dialog's view is compared with a fresh inflation of pay_dialog_layout. Both casts
        // require that layout's root to be a TextView.
        View payLayout = activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null);
        for (int lesson = 5; lesson <= 15; lesson++) {
            AlertDialog dialog = answerBlockedDialog(activity, lesson, DialogInterface.BUTTON_NEGATIVE);
            View view = shadowOf(dialog).getView();
            assertEquals(((TextView) payLayout).getText(), ((TextView) view).getText());
            assertEquals("lesson " + lesson, View.VISIBLE, lock(activity, lesson).getVisibility());
            assertNull("lesson " + lesson, startedIntent(activity));
        }
        // Cancelling all eleven dialogs must write nothing at all.
        assertTrue(preferences().getAll().isEmpty());
    }

    @Test
    public void okWithoutANetworkOnlyAsksForOne() {
        network(false, false, false);
        LoginActivity activity = launch();
        answerBlockedDialog(activity, 5, DialogInterface.BUTTON_POSITIVE);
        // With every network down, OK only shows this toast.
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(startedIntent(activity));
        for (int lesson = 5; lesson <= 15; lesson++) {
            assertEquals(View.VISIBLE, lock(activity, lesson).getVisibility());
        }
        assertTrue(preferences().getAll().isEmpty());
    }

    @Test
    public void okWithANetworkOpensThePromoPageAndUnlocksForGood() {
        LoginActivity activity = unlockThroughPromoPage();
        Intent promo = startedIntent(activity);
        // The promo page is opened as a view intent carrying a data URI.
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertNotNull(promo.getData());
        for (int lesson = 5; lesson <= 15; lesson++) {
            assertEquals("lesson " + lesson, View.GONE, lock(activity, lesson).getVisibility());
            // The default is true, so this passes only if a false value was actually stored.
            assertFalse(preferences().getBoolean(LOCK_KEYS[lesson - 5], true));
        }

        // A second launch has no in-memory state from the first, so hidden locks here come from
        // the stored flags.
        LoginActivity nextStart = launch();
        for (int lesson = 5; lesson <= 15; lesson++) {
            assertEquals("lesson " + lesson, View.GONE, lock(nextStart, lesson).getVisibility());
        }
        // Lesson 5 now opens its own screen with 17 titles instead of the dialog.
        assertStartsLesson(nextStart, 5, Lessons5Activity.class, 17);
    }

    @Test
    public void okOfEveryLockedLessonUnlocksThemAll() {
        network(true, false, false);
        for (int lesson = 5; lesson <= 15; lesson++) {
            // Clearing before each launch makes every lesson start locked. Without it, the first
            // pass's false flags would hide the dialog.
            preferences().edit().clear().commit();
            LoginActivity activity = launch();
            answerBlockedDialog(activity, lesson, DialogInterface.BUTTON_POSITIVE);
            assertEquals("lesson " + lesson, Intent.ACTION_VIEW, startedIntent(activity).getAction());
            for (int other = 5; other <= 15; other++) {
                assertEquals("OK of lesson " + lesson, View.GONE, lock(activity, other).getVisibility());
            }
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        LoginActivity activity = launch();
        // Back shows a confirmation dialog instead of finishing at once.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leaving this App?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locksAreRestoredFromTheStoredFlags() {
        unlockThroughPromoPage();
        // After a full unlock, lesson 6 is set back to true and lesson 7's key is removed. The
        // other lessons keep their stored false.
        preferences().edit()
                .putBoolean(PrefKeys.LOCK_LESSON_6, true)
                .remove(PrefKeys.LOCK_LESSON_7)
                .commit();
        LoginActivity activity = launch();
        assertEquals("stored false", View.GONE, lock(activity, 5).getVisibility());
        assertEquals("stored true", View.VISIBLE, lock(activity, 6).getVisibility());
        // A missing key counts as locked, the same as a stored true.
        assertEquals("no key", View.VISIBLE, lock(activity, 7).getVisibility());
        assertEquals("stored false", View.GONE, lock(activity, 8).getVisibility());
    }

    @Test
    public void handlerIgnoresMessagesOutsideFiveToFifteen() {
        LoginActivity activity = launch();
        // The handler is built directly and called synchronously. The message's what field carries
        // the lesson number.
        LoginMessageHandler handler = new LoginMessageHandler(activity);
        handler.handleMessage(Message.obtain(handler, 4));
        handler.handleMessage(Message.obtain(handler, 16));
        // Messages 4 and 16 must change no lock and store no flag.
        for (int lesson = 5; lesson <= 15; lesson++) {
            assertEquals(View.VISIBLE, lock(activity, lesson).getVisibility());
        }
        assertTrue(preferences().getAll().isEmpty());
    }

    @Test
    public void networkIsWifiThenMobileThenTheActiveOne() {
        // Each call connects exactly one source, so each assertion exercises one branch of
        // isNetworkAvailable. The last call connects none and must report no network.
        network(true, false, false);
        assertTrue("wifi", LoginActivity.isNetworkAvailable(context()));
        network(false, true, false);
        assertTrue("mobile", LoginActivity.isNetworkAvailable(context()));
        network(false, false, true);
        assertTrue("active", LoginActivity.isNetworkAvailable(context()));
        network(false, false, false);
        assertFalse("none", LoginActivity.isNetworkAvailable(context()));
    }
}
