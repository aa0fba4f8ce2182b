/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics): the served
 * play-services-analytics needs play-services-analytics-impl, which no registry serves. The app
 * only takes the process-wide instance; it records nothing.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() { }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }
}
