/*
 * Stand-in for Google Places' AutocompleteActivityMode
 * (com.google.android.libraries.places.widget.model): how the search screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
