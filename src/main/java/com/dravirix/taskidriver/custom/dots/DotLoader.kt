/*
 * Asks for a size of five dot widths by one dot, draws three grey circles, and lets an endless
 * animator choose which circle is dark.
 */
package com.dravirix.taskidriver.custom.dots

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Three dots lit one after another, the chat's "typing" indicator. It animates while attached to
 * a window.
 */
class DotLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lit = 0
    private val animator = ValueAnimator.ofInt(0, 3).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            // A cycle of ofInt(0, 3) can end on 3. The % 3 turns that into 0, so the dark index
            // never passes the last dot.
            lit = (it.animatedValue as Int) % 3
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One dot is 8 dp in pixels. At density 2 that is 16, so the view asks for 80 by 16.
        val dot = (8 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(dot * 5, widthMeasureSpec), resolveSize(dot, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At the asked size the radius is half a dot. For 80 by 16 this gives min(8, 8) = 8,
        // centres at 8, 40 and 72, and the last circle ends exactly at 80.
        val radius = Math.min(width / 10f, height / 2f)
        for (i in 0 until 3) {
            paint.color = if (i == lit) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(radius + i * 4 * radius, height / 2f, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a detached view. Attaching again
        // restarts it.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
