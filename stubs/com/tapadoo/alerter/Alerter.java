/*
 * Stand-in for Tapadoo Alerter (com.tapadoo.alerter), which no registry serves here: the banner
 * builder the app calls. show() puts a banner (icon, title, text on a background colour) on top of
 * the activity's decor view; it goes away after its duration, on a click when dismissable, or on
 * hide().
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public final class Alerter {
    private static final long DEFAULT_DURATION = 3000L;
    private static WeakReference<View> current = new WeakReference<>(null);

    private final Activity activity;
    private final LinearLayout banner;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = DEFAULT_DURATION;
    private boolean infinite;
    private boolean dismissable = true;

    private Alerter(Activity activity) {
        this.activity = activity;
        int pad = dp(16);
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(pad, pad + statusBarHeight(), pad, pad);
        banner.setBackgroundColor(0xFF4CAF50);
        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        banner.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text = new TextView(activity);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(title);
        texts.addView(text);
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** True while a banner is attached to an activity's window. */
    public static boolean isShowing() {
        View v = current.get();
        return v != null && v.getParent() != null;
    }

    /** Removes the banner now showing, if any. */
    public static void hide() {
        // Removes the view at once, with no exit animation, unlike Tapadoo Alerter, which animates
        // the banner out.
        View v = current.get();
        if (v != null && v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        current = new WeakReference<>(null);
    }

    public Alerter setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        return this;
    }

    public Alerter setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        banner.setBackgroundColor(color);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        return setBackgroundColorInt(ContextCompat.getColor(activity, colorRes));
    }

    public Alerter setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setIconColorFilter(int color, PorterDuff.Mode mode) {
        icon.setColorFilter(color, mode);
        return this;
    }

    public Alerter setDuration(long millis) {
        duration = millis;
        return this;
    }

    public Alerter enableInfiniteDuration(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    /** Replaces any banner showing with this one, on the activity's decor view. */
    public Alerter show() {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            hide();
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            // Added with no entry animation, unlike the library, which slides the banner in from
            // the top.
            decor.addView(banner, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            banner.bringToFront();
            current = new WeakReference<>(banner);
            if (dismissable) banner.setOnClickListener(v -> dismiss());
            if (!infinite) banner.postDelayed(this::dismiss, duration);
        });
        return this;
    }

    private void dismiss() {
        if (current.get() == banner) hide();
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
