/*
 * Stand-in for Google Places' Place (com.google.android.libraries.places.api.model): the picked
 * place's address and position, as the stand-in autocomplete screen returns them (a field not
 * asked for, or not found, is null).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The place data an autocomplete request asks for. */
    public enum Field { ID, ADDRESS, LAT_LNG }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
