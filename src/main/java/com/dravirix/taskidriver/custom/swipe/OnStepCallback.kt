package com.dravirix.taskidriver.custom.swipe

/**
 * Told when the StepperTouch counter is dragged to one side: positive for the right-hand
 * (accept) side, value is the counter after the step.
 */
interface OnStepCallback {
    fun onStep(value: Int, positive: Boolean)
}
