/*
 * Stand-in for Google Places' search screen (com.google.android.libraries.places.widget): one
 * text field. The address typed is looked up with the platform Geocoder, inside the bounds and
 * country the intent asks for where it has them, and the screen finishes with RESULT_OK and the
 * place (the typed address with no position when nothing is found); Back leaves RESULT_CANCELED.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint("Search");
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            String text = v.getText().toString().trim();
            if (!text.isEmpty()) new Thread(() -> lookUp(text)).start();
            return true;
        });
        setContentView(query);
        setResult(RESULT_CANCELED);
    }

    private void lookUp(String text) {
        Intent request = getIntent();
        ArrayList<String> fields = request.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        String country = request.getStringExtra(Autocomplete.EXTRA_COUNTRY);
        double[] box = request.getDoubleArrayExtra(Autocomplete.EXTRA_BOUNDS);
        Address found = null;
        if (Geocoder.isPresent()) {
            try {
                Geocoder geocoder = new Geocoder(this);
                List<Address> list = box != null
                        ? geocoder.getFromLocationName(text, 5, box[0], box[1], box[2], box[3])
                        : geocoder.getFromLocationName(text, 5);
                for (Address a : list == null ? new ArrayList<Address>() : list) {
                    if (country == null || country.equalsIgnoreCase(a.getCountryCode())) {
                        found = a;
                        break;
                    }
                }
            } catch (Exception ignored) {
                // no lookup service: the typed address goes back without a position
            }
        }
        Intent result = new Intent();
        if (fields == null || fields.contains("ADDRESS")) {
            result.putExtra(Autocomplete.EXTRA_ADDRESS, found != null && found.getMaxAddressLineIndex() >= 0
                    ? found.getAddressLine(0) : text);
        }
        if (found != null && (fields == null || fields.contains("LAT_LNG"))) {
            result.putExtra(Autocomplete.EXTRA_LAT_LNG, new LatLng(found.getLatitude(), found.getLongitude()));
        }
        runOnUiThread(() -> {
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
