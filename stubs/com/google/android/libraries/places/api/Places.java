/*
 * Stand-in for Google Places (com.google.android.libraries.places.api.Places): the served Places
 * versions need newer framework resources than this build links against. Holds the API key the
 * app initializes it with; the stand-in autocomplete screen (widget.AutocompleteActivity) looks
 * places up with the platform Geocoder instead of the Places service.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() { }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
