/*
 * Stand-in for Google Places' Autocomplete (com.google.android.libraries.places.widget): builds
 * the intent for the stand-in search screen (AutocompleteActivity, to be declared in the app's
 * manifest) and reads the place it returns with RESULT_OK.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_COUNTRY = "places.country";
    static final String EXTRA_BOUNDS = "places.bounds";
    static final String EXTRA_ADDRESS = "places.address";
    static final String EXTRA_LAT_LNG = "places.latlng";

    private Autocomplete() { }

    public static Place getPlaceFromIntent(Intent intent) {
        // Only the address and position come back in this stub, whatever fields were requested;
        // Google Places fills each requested field.
        return new Place(intent.getStringExtra(EXTRA_ADDRESS), intent.getParcelableExtra(EXTRA_LAT_LNG));
    }

    public static final class IntentBuilder {
        private final List<Place.Field> fields;
        private LocationBias bias;
        private String country;

        /**
         * This stub ignores the mode, unlike Google Places, which uses it to show the search
         * screen full-screen or as an overlay.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setLocationBias(LocationBias bias) {
            this.bias = bias;
            return this;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            Intent intent = new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, names)
                    .putExtra(EXTRA_COUNTRY, country);
            if (bias instanceof RectangularBounds) {
                LatLng sw = ((RectangularBounds) bias).getSouthwest();
                LatLng ne = ((RectangularBounds) bias).getNortheast();
                intent.putExtra(EXTRA_BOUNDS, new double[]{sw.latitude, sw.longitude, ne.latitude, ne.longitude});
            }
            return intent;
        }
    }
}
