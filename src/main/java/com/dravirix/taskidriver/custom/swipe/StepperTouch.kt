package com.dravirix.taskidriver.custom.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.dravirix.taskidriver.databinding.StepperTouchBinding

/**
 * Two-way stepper (stepper_touch): the counter is dragged left (negative) or right (positive).
 * Dragged past a third of the width it steps and tells each callback; any release springs the
 * counter back to the middle.
 */
class StepperTouch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = StepperTouchBinding.inflate(LayoutInflater.from(context), this, true)
    var textViewNegative: TextView? = binding.textViewNegative
    var textViewPositive: TextView? = binding.textViewPositive
    private val callbacks = mutableListOf<OnStepCallback>()
    private var value = 0
    private var downX = 0f

    init {
        binding.viewBackground.setOnTouchListener(counterTouch())
    }

    fun addStepCallback(callback: OnStepCallback) {
        callbacks.add(callback)
    }

    fun setStepperTextColor(color: Int) {
        textViewNegative?.setTextColor(color)
        textViewPositive?.setTextColor(color)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun counterTouch() = OnTouchListener { _, event ->
        val counter = listOf(binding.viewCounter, binding.viewCounterText)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE -> counter.forEach { it.translationX = event.rawX - downX }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = event.rawX - downX
                counter.forEach { it.animate().translationX(0f).start() }
                if (Math.abs(moved) > width / 3f) step(moved > 0)
            }
        }
        true
    }

    /** One step to the positive or negative side, as a drag past the threshold does. */
    private fun step(positive: Boolean) {
        value += if (positive) 1 else -1
        callbacks.forEach { it.onStep(value, positive) }
    }
}
