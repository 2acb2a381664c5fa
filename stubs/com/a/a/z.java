/*
 * Stand-in for the hosted crash-report service's client, which these machines can't have.
 * It sends nothing: it only logs that a session started for the given key.
 */
package com.a.a;

import android.content.Context;
import android.util.Log;

public class z {

    public static void a(Context context, String key) {
        Log.d("CRASH_REPORT", "session started for key " + key + " in " + context);
    }
}
