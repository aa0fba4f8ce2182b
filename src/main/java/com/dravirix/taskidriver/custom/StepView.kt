/*
 * A horizontal progress bar with evenly spaced step circles, where the first currentstep circles
 * are filled and an inner bar runs up to the last filled one. onDraw recomputes all geometry from
 * the current size on each pass and records every circle's hit box as a string, which onTouchEvent
 * parses. setMargin, setStep and setRadius take effect at the next draw, while setCurrentStep
 * requests one immediately.
 */
package com.dravirix.taskidriver.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.dravirix.taskidriver.R

class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {


    private val rectpaint = Paint()
    private val circlepaint = Paint()
    private val innercirclepaint = Paint()
    private val innerrectpaint = Paint()
    private var currentstep = 1
    private var steps = 5
    private val rect_height = ConvertUtils.dp2px(10f).toFloat()
    private var radius = (rect_height / 2) + ConvertUtils.dp2px(6f)
    private val circle_padding = ConvertUtils.dp2px(3f).toFloat()
    /**
     * The default side inset includes the radius, so the end circles stay inside the view.
     */
    private var marginside = ConvertUtils.dp2px(30f) + radius
    private var margintop = ConvertUtils.dp2px(45f).toFloat()
    private var contentwidth = 0
    private var stepwidth = 0
    private val coordinates: MutableList<String> = ArrayList()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        coordinates.clear()

        // Centres the bar vertically, overriding the initial value.
        margintop = (height / 2).toFloat() - rect_height / 2
        contentwidth = (width - (marginside * 2)).toInt()
        // Integer division can leave the last circle a little short of the bar's end. With width
        // 1000, marginside 123 and 5 steps, stepwidth is 754/4 = 188, so circles sit at 123, 311,
        // 499, 687 and 875, against a bar end of 877.
        stepwidth = contentwidth / (steps - 1)
        rectpaint.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        circlepaint.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        innercirclepaint.color = ContextCompat.getColor(context, R.color.colorAccent)
        innerrectpaint.color = ContextCompat.getColor(context, R.color.colorAccent)

        // draw background rectangle
        canvas.drawRect(
            marginside,
            margintop,
            width - marginside,
            margintop + rect_height,
            rectpaint
        )


        // draw circles
        for (i in 0 until steps) {
            // Hit box per circle as "left,top,right,bottom" in pixels, rebuilt every frame.
            coordinates.add(
                (marginside + stepwidth * i - radius).toInt().toString() + "," +
                        (margintop + rect_height / 2 - radius).toInt() + "," +
                        (marginside + stepwidth * i + radius).toInt() + "," +
                        (margintop + rect_height / 2 + radius)
                            .toInt()
            )
            canvas?.drawCircle(
                marginside + stepwidth * i,
                margintop + (rect_height / 2),
                radius, circlepaint
            )

            // Circles 0 to currentstep-1 are filled, so a step of 3 fills three circles, and a
            // step of 0 or less fills none.
            if (currentstep > i) {
                canvas?.drawCircle(
                    marginside + stepwidth * i,
                    margintop + (rect_height / 2),
                    radius - circle_padding, innercirclepaint
                )
                // The inner bar is redrawn for each filled circle and ends at the last one. Step 1
                // draws no bar.
                if (currentstep > 1) {
                    canvas?.drawRect(
                        marginside, margintop + circle_padding,
                        marginside + stepwidth * i,
                        margintop + rect_height - circle_padding, innerrectpaint
                    )
                }
            }
        }
    }

    /**
     * A match returns early, but both paths return true, so the view consumes every event whether
     * or not a circle was hit.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val origin_x = event!!.x
        val origin_y = event.y
        if (event.action == MotionEvent.ACTION_DOWN) {
            for (i in coordinates.indices) {
                val points =
                    coordinates[i].split(",").toTypedArray()
                if (points[0].toInt() <= origin_x && points[2].toInt() >= origin_x
                    && origin_y >= points[1].toInt() && origin_y <= points[3].toInt()
                ) {
                    return true

                }
            }
        }
        return true
    }

    /**
     * Takes dp and replaces the default, which included the radius, so the caller's value must
     * leave room for the circles.
     */
    fun setMargin(margin: Int) {
        marginside = ConvertUtils.dp2px(margin.toFloat()).toFloat()
    }

    fun setStep(step: Int) {
        // Values below 2 become 2, which keeps the steps - 1 divisor in onDraw at 1 or more.
        steps = if (step < 2) 2 else step
    }

    fun setRadius(radius: Int) {
        this.radius = ConvertUtils.dp2px(radius.toFloat()).toFloat()
    }

    /**
     * The value is not checked against steps; values above steps fill every circle.
     */
    fun setCurrentStep(step: Int) {
        currentstep = step
        invalidate()
    }
}
