package com.privivik.warcraft;

/**
 * Names of the preferences file and of the lock flag that each of lessons 5 to 15 keeps in it.
 */
public final class PrefKeys {

    public static final String PREFS_NAME = "warcraft_prefs";
    public static final String LOCK_LESSON_5 = "lock_lesson_5";
    public static final String LOCK_LESSON_6 = "lock_lesson_6";
    public static final String LOCK_LESSON_7 = "lock_lesson_7";
    public static final String LOCK_LESSON_8 = "lock_lesson_8";
    public static final String LOCK_LESSON_9 = "lock_lesson_9";
    public static final String LOCK_LESSON_10 = "lock_lesson_10";
    public static final String LOCK_LESSON_11 = "lock_lesson_11";
    public static final String LOCK_LESSON_12 = "lock_lesson_12";
    public static final String LOCK_LESSON_13 = "lock_lesson_13";
    public static final String LOCK_LESSON_14 = "lock_lesson_14";
    public static final String LOCK_LESSON_15 = "lock_lesson_15";
}
