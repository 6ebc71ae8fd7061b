// Stand-in for Firebase Performance's Trace: it counts its metrics, times itself between start
// and stop, and logs both with android.util.Log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
    private static final String TAG = "FirebasePerformance";
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTime;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0 : current) + incrementBy);
    }

    public void stop() {
        Log.i(TAG, name + " " + (SystemClock.elapsedRealtime() - startTime) + " ms " + metrics);
    }
}
