package com.dravirix.taskidriver.custom.swipebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The slider inside Swipe_Button_View. Released past 90% it snaps to the end and reports a
 * forward swipe; released short of that it falls back to the start. From the end, a release
 * under 10% reports a reverse swipe.
 */
public class Swipe_Button_Controller extends AppCompatSeekBar {

    interface SwipeCallback {
        void onForward();

        void onReverse();
    }

    private SwipeCallback callback;
    private boolean completed = false;

    public Swipe_Button_Controller(Context context) {
        this(context, null);
    }

    public Swipe_Button_Controller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onRelease();
            }
        });
    }

    void setSwipeCallback(SwipeCallback callback) {
        this.callback = callback;
    }

    /** Back to the start, ready for the next forward swipe. */
    void reset() {
        completed = false;
        setProgress(0);
    }

    void onRelease() {
        if (!completed && getProgress() >= 90) {
            completed = true;
            setProgress(getMax());
            if (callback != null) callback.onForward();
        } else if (completed && getProgress() <= 10) {
            completed = false;
            setProgress(0);
            if (callback != null) callback.onReverse();
        } else {
            setProgress(completed ? getMax() : 0);
        }
    }
}
