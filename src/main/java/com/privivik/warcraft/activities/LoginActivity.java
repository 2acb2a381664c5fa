/*
 * Shows the main lesson menu: fifteen tappable rows, each opening its own lesson screen with a
 * list of placeholder titles passed as the "array_title" extra. Lessons 5 through 15 carry lock
 * icons whose visibility onCreate sets from boolean keys in the app's private SharedPreferences.
 * onClick reads that icon visibility, not the preferences, to choose between opening the lesson
 * and showing a "Lesson is blocked" dialog. openPromoPage opens a web page when a network is up
 * and then posts what-codes 5 to 15 to the handler built at the end of onCreate, and a back press
 * asks for confirmation through a Quit dialog instead of leaving at once.
 */
package com.privivik.warcraft.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.z;
import com.privivik.warcraft.PrefKeys;
import com.privivik.warcraft.R;
import com.privivik.warcraft.activities.lesson1.MainActivity;
import com.privivik.warcraft.activities.lesson10.Lessons10Activity;
import com.privivik.warcraft.activities.lesson11.Lessons11Activity;
import com.privivik.warcraft.activities.lesson12.Lessons12Activity;
import com.privivik.warcraft.activities.lesson13.Lessons13Activity;
import com.privivik.warcraft.activities.lesson14.Lessons14Activity;
import com.privivik.warcraft.activities.lesson15.Lessons15Activity;
import com.privivik.warcraft.activities.lesson2.Lessons2Activity;
import com.privivik.warcraft.activities.lesson3.Lessons3Activity;
import com.privivik.warcraft.activities.lesson4.Lessons4Activity;
import com.privivik.warcraft.activities.lesson5.Lessons5Activity;
import com.privivik.warcraft.activities.lesson6.Lessons6Activity;
import com.privivik.warcraft.activities.lesson7.Lessons7Activity;
import com.privivik.warcraft.activities.lesson8.Lessons8Activity;
import com.privivik.warcraft.activities.lesson9.Lessons9Activity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class LoginActivity extends Activity implements View.OnClickListener {

    /**
     * Single tag for every Log.d call in this class, so all of its debug output can be filtered
     * together in logcat.
     */
    private final String logTag = "WARCRAFT_APP";
    /**
     * Static, so the manager and the last looked-up NetworkInfo are shared by all instances and
     * keep their values after isNetworkAvailable returns.
     */
    private static ConnectivityManager connectivityManager;
    private static NetworkInfo networkInfo;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Opened in onCreate with MODE_PRIVATE under PrefKeys.PREFS_NAME; holds the LOCK_LESSON_5 to
     * LOCK_LESSON_15 flags that drive the lock icons.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Set to this in onCreate; openPromoPage and the blocked-lesson dialogs use it as their
     * Context, so they depend on onCreate having run.
     */
    private Activity activity;
    private TextView titleView;
    private RelativeLayout lessonLayout1;
    private RelativeLayout lessonLayout2;
    private RelativeLayout lessonLayout3;
    private RelativeLayout lessonLayout4;
    private RelativeLayout lessonLayout5;
    private RelativeLayout lessonLayout6;
    private RelativeLayout lessonLayout7;
    private RelativeLayout lessonLayout8;
    private RelativeLayout lessonLayout9;
    private RelativeLayout lessonLayout10;
    private RelativeLayout lessonLayout11;
    private RelativeLayout lessonLayout12;
    private RelativeLayout lessonLayout13;
    private RelativeLayout lessonLayout14;
    private RelativeLayout lessonLayout15;
    private Intent intent;
    /**
     * Raw ArrayList rebuilt on every lesson click; putStringArrayListExtra accepts it because
     * every element added is a String.
     */
    private ArrayList titles;
    private AlertDialog dialog;
    /**
     * Created as the last step of onCreate; openPromoPage posts to it, so calling that method
     * earlier would dereference null.
     */
    private Handler handler;
    /**
     * Lock icons exist only for lessons 5 to 15; lessons 1 to 4 have no icon and no lock check in
     * onClick.
     */
    ImageView lockIconLesson5;
    ImageView lockIconLesson6;
    ImageView lockIconLesson7;
    ImageView lockIconLesson8;
    ImageView lockIconLesson9;
    ImageView lockIconLesson10;
    ImageView lockIconLesson11;
    ImageView lockIconLesson12;
    ImageView lockIconLesson13;
    ImageView lockIconLesson14;
    ImageView lockIconLesson15;
    int lessonIndex;

    /**
     * Keeps the shown dialog in the dialog field; YES and NO are routed to FinishDialogListener
     * and NoFinishDialogListener, each given this activity.
     */
    private void showQuitDialog(){
        dialog = new AlertDialog.Builder(this)
                .setTitle("Quit")
                .setMessage("Leaving this App?")
                .setPositiveButton("YES", new FinishDialogListener(this))
                .setNegativeButton("NO", new NoFinishDialogListener(this))
                .show();
    }

    /**
     * Returns true for the first connected network found, trying Wi-Fi, then mobile, then the
     * active network. For example, with Wi-Fi off and mobile data connected, the Wi-Fi check fails
     * on isConnected, the mobile check returns true, and getActiveNetworkInfo is never called.
     * Each lookup can return null, so every result is null-checked before isConnected.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        connectivityManager = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        // Reached only when Wi-Fi is absent or not connected; overwrites the shared networkInfo
        // field with the mobile entry.
        networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        // Last fallback covers any other network type the system reports as active; a null result
        // means no network and yields false.
        networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Without a connection it only shows a toast and posts nothing to the handler. With one it
     * starts a browser view of the landing page and then posts the eleven messages.
     */
    final void openPromoPage() {
        if (!isNetworkAvailable(activity)) {
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
        else {
            try {
                // ACTION_VIEW with an http Uri lets the system pick any installed app that can
                // display web pages.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://www.landing.example/gplay/landing.php?id=2"));
                // Started before the messages are posted; if startActivity throws, control jumps
                // to the catch block and none of the handler messages are sent.
                startActivity(i);
                // Send a message for each of lessons 5-15 to the handler
                handler.sendEmptyMessage(5);
                // Each call enqueues an empty Message whose what field is the lesson number; they
                // are queued in order 5 through 15 on the handler's looper.
                handler.sendEmptyMessage(6);
                handler.sendEmptyMessage(7);
                handler.sendEmptyMessage(8);
                handler.sendEmptyMessage(9);
                handler.sendEmptyMessage(10);
                handler.sendEmptyMessage(11);
                handler.sendEmptyMessage(12);
                handler.sendEmptyMessage(13);
                handler.sendEmptyMessage(14);
                handler.sendEmptyMessage(15);


            }
            catch (NoSuchMethodError | ActivityNotFoundException ex) {
                // The failure is only logged; no toast appears and no handler message is sent, so
                // the screen stays as it was.
                Log.d(logTag, "User have not open URL");
            }
        }
    }

    /**
     * Replaces the default finish-on-back behaviour: the activity stays open until the Quit
     * dialog's listener acts.
     */
    @Override
    public void onBackPressed() {
        showQuitDialog();
    }

    /**
     * Dispatches on the tapped row's view id; every row registered in onCreate maps to one case.
     * Lessons 1 to 4 always open, while lessons 5 to 15 first check their lock icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayoutLesson1:
                // A fresh list per click, so titles from an earlier click never leak into the next
                // intent.
                titles = new ArrayList();
                // The bound is inclusive, so 0..14 yields 15 entries, "Title0" through "Title14".
                // The count differs per lesson and must match what each lesson screen expects to
                // read from "array_title".
                for (int i=0; i<=14; i++){
                    titles.add("Title"+i);
                }
                // Both intent and titles are fields, overwritten on each click; only the values
                // set in this case reach startActivity.
                intent = new Intent(this, MainActivity.class);
                intent.putStringArrayListExtra("array_title", titles);
                startActivity(intent);
                break;
            case R.id.relativeLayoutLesson2:
                titles = new ArrayList();
                // Inclusive bound 15 gives lesson 2 sixteen titles, one more than lessons 1, 3 and
                // 4.
                for (int i=0; i<=15; i++){
                    titles.add("Title"+i);
                }
                intent = new Intent(this, Lessons2Activity.class);
                intent.putStringArrayListExtra("array_title", titles);
                startActivity(intent);
                break;
            case R.id.relativeLayoutLesson3:
                titles = new ArrayList();
                for (int i=0; i<=14; i++){
                    titles.add("Title"+i);
                }
                intent = new Intent(this, Lessons3Activity.class);
                intent.putStringArrayListExtra("array_title", titles);
                startActivity(intent);
                break;
            case R.id.relativeLayoutLesson4:
                titles = new ArrayList();
                for (int i=0; i<=14; i++){
                    titles.add("Title"+i);
                }
                intent = new Intent(this, Lessons4Activity.class);
                intent.putStringArrayListExtra("array_title", titles);
                startActivity(intent);
                break;
            case R.id.relativeLayoutLesson5:
                // The icon's current visibility, set in onCreate from preferences, is the only
                // gate; preferences are not reread here, so the icon state on screen decides
                // whether the lesson opens.
                if (lockIconLesson5.getVisibility() == View.VISIBLE) {
                    // The dialog body is inflated from pay_dialog_layout with a null parent. Each
                    // locked lesson passes its own pair of listener classes, so behaviour for one
                    // lesson's OK or Cancel is changed in that lesson's listeners, not here.
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new AcceptDialogListener(this))
                            .setNegativeButton("Cancel", new NoopDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Inclusive bound 16 gives lesson 5 seventeen titles, Title0 through Title16.
                    for (int i=0; i<=16; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons5Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson6:
                // Same locked-or-open choice as lesson 5, with lesson 6's icon and its own
                // listener pair.
                if (lockIconLesson6.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new SubmitDialogListener(this))
                            .setNegativeButton("Cancel", new DeclineDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Lesson 6 also gets seventeen titles, Title0 through Title16.
                    for (int i=0; i<=16; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons6Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson7:
                // Lesson 7's lock branch uses ModeSevenDialogListener and CloseDialogListener.
                if (lockIconLesson7.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ModeSevenDialogListener(this))
                            .setNegativeButton("Cancel", new CloseDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Fifteen titles for lesson 7, the same count as lessons 1, 3, 4, 8, 10 and
                    // 14.
                    for (int i=0; i<=14; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons7Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson8:
                // Lesson 8 follows the same pattern with ReloadDialogListener and
                // DismissDialogListener.
                if (lockIconLesson8.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ReloadDialogListener(this))
                            .setNegativeButton("Cancel", new DismissDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    for (int i=0; i<=14; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons8Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson9:
                // Lesson 9's lock branch uses RetryDialogListener and CancelDialogListener.
                if (lockIconLesson9.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new RetryDialogListener(this))
                            .setNegativeButton("Cancel", new CancelDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Inclusive bound 17 gives lesson 9 eighteen titles, Title0 through Title17.
                    for (int i=0; i<=17; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons9Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson10:
                // Lesson 10's lock branch uses ContinueDialogListener and SkipDialogListener.
                if (lockIconLesson10.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ContinueDialogListener(this))
                            .setNegativeButton("Cancel", new SkipDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    for (int i=0; i<=14; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons10Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson11:
                // Lesson 11's lock branch uses ResumeDialogListener and LaterDialogListener.
                if (lockIconLesson11.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ResumeDialogListener(this))
                            .setNegativeButton("Cancel", new LaterDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Inclusive bound 12 gives lesson 11 thirteen titles, Title0 through Title12.
                    for (int i=0; i<=12; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons11Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson12:
                // Lesson 12's lock branch uses ShowDialogListener and HideDialogListener.
                if (lockIconLesson12.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ShowDialogListener(this))
                            .setNegativeButton("Cancel", new HideDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Lesson 12 gets eighteen titles, Title0 through Title17, the same count as
                    // lesson 9.
                    for (int i=0; i<=17; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons12Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson13:
                // Lesson 13's lock branch uses ConfirmDialogListener and KeepOpenDialogListener.
                if (lockIconLesson13.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ConfirmDialogListener(this))
                            .setNegativeButton("Cancel", new KeepOpenDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Inclusive bound 19 gives lesson 13 twenty titles, the most of any lesson.
                    for (int i=0; i<=19; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons13Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson14:
                // Lesson 14's lock branch uses ApplyDialogListener and ExitCancelDialogListener.
                if (lockIconLesson14.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ApplyDialogListener(this))
                            .setNegativeButton("Cancel", new ExitCancelDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    for (int i=0; i<=14; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons14Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            case R.id.relativeLayoutLesson15:

                // Lesson 15's lock branch uses ProceedDialogListener and IgnoreDialogListener.
                if (lockIconLesson15.getVisibility() == View.VISIBLE) {
                    new AlertDialog.Builder(activity)
                            .setView(activity.getLayoutInflater().inflate(R.layout.pay_dialog_layout, null))
                            .setTitle("Lesson is blocked")
                            .setPositiveButton("OK", new ProceedDialogListener(this))
                            .setNegativeButton("Cancel", new IgnoreDialogListener(this))
                            .show();
                }
                else {
                    titles = new ArrayList();
                    // Inclusive bound 13 gives lesson 15 fourteen titles, Title0 through Title13.
                    for (int i=0; i<=13; i++){
                        titles.add("Title"+i);
                    }
                    intent = new Intent(this, Lessons15Activity.class);
                    intent.putStringArrayListExtra("array_title", titles);
                    startActivity(intent);
                }
                break;
            // Ids not listed above fall through with no action; only the fifteen lesson rows are
            // registered with this listener.
            default:
                break;
        }
    }

    /**
     * The order is fixed: the layout is set before any findViewById, views and listeners are bound
     * next, the lock icons are then synced from preferences, and the handler is created last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z.a(this, getString(R.string.mint_id));
        // Must come before every findViewById below; without a content view those lookups return
        // null and the later calls on them would throw.
        setContentView(R.layout.activity_login);
        // MODE_PRIVATE keeps the lock flags readable only by this app's own user id.
        preferences = getSharedPreferences(PrefKeys.PREFS_NAME, MODE_PRIVATE);
        // The lookups are not in numeric order (lesson 10 comes before 8), but each one is matched
        // to its own field, so the order has no effect.
        lockIconLesson5 = (ImageView) findViewById(R.id.imageViewLockLes5);
        lockIconLesson6 = (ImageView) findViewById(R.id.imageViewLockLes6);
        lockIconLesson7 = (ImageView) findViewById(R.id.imageViewLockLes7);
        lockIconLesson10 = (ImageView) findViewById(R.id.imageViewLockLes10);
        lockIconLesson8 = (ImageView) findViewById(R.id.imageViewLockLes8);
        lockIconLesson9 = (ImageView) findViewById(R.id.imageViewLockLes9);
        lockIconLesson11 = (ImageView) findViewById(R.id.imageViewLockLes11);
        lockIconLesson12 = (ImageView) findViewById(R.id.imageViewLockLes12);
        lockIconLesson13 = (ImageView) findViewById(R.id.imageViewLockLes13);
        lockIconLesson14 = (ImageView) findViewById(R.id.imageViewLockLes14);
        lockIconLesson15 = (ImageView) findViewById(R.id.imageViewLockLes15);
        // A single ad request is built and loaded once per creation of the activity.
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Assigned here, before any click can arrive, so the dialogs in onClick and openPromoPage
        // get a non-null Context.
        activity = this;
        titleView = (TextView) findViewById(R.id.textViewTitle);
        lessonLayout1 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson1);
        // Every row shares this activity as its listener; onClick separates them by view id, so a
        // new row needs both a registration here and a case there.
        lessonLayout1.setOnClickListener(this);
        lessonLayout2 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson2);
        lessonLayout2.setOnClickListener(this);
        lessonLayout3 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson3);
        lessonLayout3.setOnClickListener(this);
        lessonLayout4 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson4);
        lessonLayout4.setOnClickListener(this);
        lessonLayout5 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson5);
        lessonLayout5.setOnClickListener(this);
        lessonLayout6 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson6);
        lessonLayout6.setOnClickListener(this);
        lessonLayout7 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson7);
        lessonLayout7.setOnClickListener(this);
        lessonLayout8 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson8);
        lessonLayout8.setOnClickListener(this);
        lessonLayout9 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson9);
        lessonLayout9.setOnClickListener(this);
        lessonLayout10 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson10);
        lessonLayout10.setOnClickListener(this);
        lessonLayout11 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson11);
        lessonLayout11.setOnClickListener(this);
        lessonLayout12 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson12);
        lessonLayout12.setOnClickListener(this);
        lessonLayout13 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson13);
        lessonLayout13.setOnClickListener(this);
        lessonLayout14 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson14);
        lessonLayout14.setOnClickListener(this);
        lessonLayout15 = (RelativeLayout) findViewById(R.id.relativeLayoutLesson15);
        lessonLayout15.setOnClickListener(this);

        // For each lock key that exists, false hides the icon (GONE) and true shows it (VISIBLE).
        // A missing key leaves the icon with whatever visibility the layout gives it.
        if (preferences != null){
            Log.d(logTag, "drawLessonOnePreferences not null ");

            // contains is checked first, so the default true passed to getBoolean is never the
            // value actually used. For example, a stored false makes the icon GONE, and a later
            // tap on lesson 5 opens Lessons5Activity directly instead of the blocked dialog.
            if (preferences.contains(PrefKeys.LOCK_LESSON_5)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_5, true) == false) {
                    lockIconLesson5.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes5 false ");
                }
                else {
                    lockIconLesson5.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes5 true ");
                }
            }
            // The same read-and-apply step repeats for lessons 6 through 15, each with its own key
            // and icon. Adding a locked lesson needs a block here, an icon field, and a lock check
            // in onClick.
            if (preferences.contains(PrefKeys.LOCK_LESSON_6)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_6, true) == false) {
                    lockIconLesson6.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes61 false ");
                }
                else {
                    lockIconLesson6.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes6 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_7)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_7, true) == false) {
                    lockIconLesson7.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes7 false ");
                }
                else {
                    lockIconLesson7.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes7 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_8)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_8, true) == false) {
                    lockIconLesson8.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes8 false ");
                }
                else {
                    lockIconLesson8.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes8 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_9)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_9, true) == false) {
                    lockIconLesson9.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes9 false ");
                }
                else {
                    lockIconLesson9.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes9 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_10)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_10, true) == false) {
                    lockIconLesson10.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes10 false ");
                }
                else {
                    lockIconLesson10.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes10 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_11)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_11, true) == false) {
                    lockIconLesson11.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes11 false ");
                }
                else {
                    lockIconLesson11.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes11 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_12)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_12, true) == false) {
                    lockIconLesson12.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes12 false ");
                }
                else {
                    lockIconLesson12.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes12 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_13)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_13, true) == false) {
                    lockIconLesson13.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes13 false ");
                }
                else {
                    lockIconLesson13.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes13 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_14)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_14, true) == false) {
                    lockIconLesson14.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes14 false ");
                }
                else {
                    lockIconLesson14.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes14 true ");
                }
            }
            if (preferences.contains(PrefKeys.LOCK_LESSON_15)) {
                if (preferences.getBoolean(PrefKeys.LOCK_LESSON_15, true) == false) {
                    lockIconLesson15.setVisibility(View.GONE);
                    Log.d(logTag, "imageViewLockLes15 false ");
                }
                else {
                    lockIconLesson15.setVisibility(View.VISIBLE);
                    Log.d(logTag, "imageViewLockLes15 true ");
                }
            }
        }

        else {
            Log.d(logTag, "drawLessonOnePreferences is null ");
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_5, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_6, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_7, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_8, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_9, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_10, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_11, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_12, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_13, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_14, true);
            preferencesEditor.putBoolean(PrefKeys.LOCK_LESSON_15, true);
            preferencesEditor.commit();
            Log.d(logTag, "added all "+"to prefs (true)");
        }

        // Built with this activity and assigned only after the lock icons are set up, so any
        // message the handler processes sees the icons already initialised.
        handler = new LoginMessageHandler(this);
    }

    /**
     * Only forwards to the superclass; nothing is saved when the screen goes to the background.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Only forwards to the superclass; the lock icons are not reread from preferences on return,
     * so changes to the flags show only after the activity is created again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
