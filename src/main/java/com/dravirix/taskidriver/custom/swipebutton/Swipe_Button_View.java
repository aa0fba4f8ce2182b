/*
 * Wraps a label and a Swipe_Button_Controller slider in a rounded frame, and turns the slider's
 * forward and reverse releases into calls on an OnSwipeCompleteListener that receive this view.
 * The listener field is read at the moment each callback fires, so a listener set after
 * construction applies from the next release on. showLoading switches between the slider group and
 * a spinner, and leaving the loading state puts the slider back at its start.
 */
package com.dravirix.taskidriver.custom.swipebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravirix.taskidriver.databinding.SbSwipeViewBinding;

/**
 * Swipe-to-confirm button: a label over a slider (sb_swipe_view). While loading, the slider and
 * label give way to a progress spinner.
 */
public class Swipe_Button_View extends FrameLayout {

    private final SbSwipeViewBinding binding;
    private final GradientDrawable background = new GradientDrawable();
    private OnSwipeCompleteListener listener;

    public Swipe_Button_View(Context context) {
        this(context, null);
    }

    public Swipe_Button_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SbSwipeViewBinding.inflate(LayoutInflater.from(context), this);
        // The 24dp radius is converted to pixels, so at density 2.0 the corners get a 48 px
        // radius.
        background.setCornerRadius(24 * getResources().getDisplayMetrics().density);
        setBackground(background);
        // The spinner starts hidden, so a new view opens in the swiping state.
        binding.sbProgress.setVisibility(View.GONE);
        // A swipe that completes while no listener is set is dropped, not queued for a later
        // listener.
        binding.sbSwipe.setSwipeCallback(new Swipe_Button_Controller.SwipeCallback() {
            @Override
            public void onForward() {
                if (listener != null) listener.onSwipe_Forward(Swipe_Button_View.this);
            }

            @Override
            public void onReverse() {
                if (listener != null) listener.onSwipe_Reverse(Swipe_Button_View.this);
            }
        });
    }

    public void setOnSwipeCompleteListener_forward_reverse(OnSwipeCompleteListener listener) {
        this.listener = listener;
    }

    public CharSequence getText() {
        return binding.sbText.getText();
    }

    public void setText(CharSequence text) {
        binding.sbText.setText(text);
    }

    public void setSwipeBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setThumbBackgroundColor(int color) {
        // getThumb can be null when the slider has no thumb drawable, and then the colour is
        // ignored.
        if (binding.sbSwipe.getThumb() != null) binding.sbSwipe.getThumb().setTint(color);
    }

    /** true: spinner only, no swiping; false: slider back at the start with its label. */
    public void showLoading(boolean loading) {
        binding.sbProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the slider, label and arrow in the layout while hidden, unlike the
        // spinner, which uses GONE.
        binding.sbSwipe.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        binding.sbText.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        binding.arrowAnimation.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // reset clears the completed flag, so after a forward swipe and a loading phase the next
        // release counts as forward again, not reverse.
        if (!loading) binding.sbSwipe.reset();
    }
}
