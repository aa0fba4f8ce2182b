package com.dravirix.taskidriver.custom.swipebutton;

/**
 * Told when the thumb of a Swipe_Button_View is slid fully to the end (forward) or back to the
 * start after a forward swipe (reverse).
 */
public interface OnSwipeCompleteListener {
    void onSwipe_Forward(Swipe_Button_View swipeView);

    void onSwipe_Reverse(Swipe_Button_View swipeView);
}
