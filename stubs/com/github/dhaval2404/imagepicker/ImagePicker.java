/*
 * Stand-in for dhaval2404 ImagePicker (com.github.dhaval2404.imagepicker), which no registry
 * serves here. start() opens the system's image chooser (ACTION_GET_CONTENT, image/*) for a
 * result, so the activity's onActivityResult gets RESULT_OK with the picked image's uri in
 * data.getData(), or RESULT_CANCELED. The picture comes back as picked: crop, compress and
 * maxResultSize are accepted but not applied. getError reads the error text a
 * RESULT_ERROR result carries.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() { }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The gallery is the only source this stand-in has. */
        public Builder galleryOnly() {
            return this;
        }

        /** Not applied by this stand-in (see the top of the file). */
        public Builder crop() {
            return this;
        }

        /** Not applied by this stand-in. */
        public Builder compress(int maxSizeKb) {
            return this;
        }

        /** Not applied by this stand-in. */
        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
