/*
 * Stand-in for Google Places' LocationBias (com.google.android.libraries.places.api.model):
 * an area autocomplete results are biased to.
 */
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
