/*
 * A pill-shaped online/offline switch for the driver: a rounded track, a black vehicle icon in a
 * square as tall as the view, and a status label. When offline, the icon sits at the left and the
 * label is centred in the space to its right. When online, the icon sits at the right and the
 * label is centred to its left. While isClicked is false, onDraw derives the colour, icon position
 * and label position from isOnline. Once it is true, onDraw only paints the values left by the
 * animators in startViewAnimation, and each colour frame's invalidate also shows the position and
 * text animators' progress.
 */
package com.dravirix.taskidriver.custom

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ConvertUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class DriverStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val background: Paint = Paint()
    private val textpaint: Paint = Paint()
    /**
     * Offset subtracted from textx while drawing, driven by the text animator and reset to 0 by
     * setLiveStatus when the view is not yet laid out.
     */
    private var textchange = 0f
    private var halfcircle_bound: RectF = RectF()

    val bounds = Rect()
    private var backgroundcolor = 0
    private var textcolor = 0
    private var margin = ConvertUtils.dp2px(6f)
    private var duration = 500L
    private var car: Drawable? = null
    /**
     * X position of the icon's square, which is height pixels wide: 0 when offline, width - height
     * when online.
     */
    private var carleft: Int = 0
    private var statustext = ""
    private var isOnline = false
    /**
     * Set on touch or on an animated status change; while true, onDraw keeps the current colour,
     * label and positions instead of recomputing them.
     */
    private var isClicked = false
    private var textx = 0f

    private var liveStatusChangeListener: LiveStatusChangeListener? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The icon is fetched again on every draw: service id 1 gives the car drawable, and any
        // other value gives the delivery drawable.
        car = if (SharedPrefsUtils.getServiceId(context) == 1) {
            ContextCompat.getDrawable(context, R.drawable.ic_car)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_delivery)
        }
        textcolor = ContextCompat.getColor(context, R.color.colorBlack)

        textpaint.color = textcolor
        textpaint.style = Paint.Style.FILL
        textpaint.textSize = ConvertUtils.dp2px(14f).toFloat()
        val font = ResourcesCompat.getFont(context, R.font.inter)
        textpaint.isAntiAlias = true
        textpaint.typeface = font

        if (!isClicked) {
            if (isOnline) {
                statustext = resources.getString(R.string.online)
                backgroundcolor = ContextCompat.getColor(getContext(), R.color.colorAccent)
                textpaint.getTextBounds(statustext, 0, statustext.length, bounds)
                carleft = width - height
                // The online label is centred between the left edge and the icon. For example,
                // with width 300, height 60 and margin 18, carleft is 240 and textx is (240+18)/2
                // - w/2 = 129 - w/2.
                textx = (carleft + margin).toFloat() / 2 - bounds.width() / 2
            } else {
                statustext = resources.getString(R.string.offline)
                backgroundcolor = ContextCompat.getColor(getContext(), R.color.hint)
                textpaint.getTextBounds(statustext, 0, statustext.length, bounds)
                carleft = 0
                // The offline label is centred in the space right of the icon. With the same
                // sizes, this is 42 + (300-18-42)/2 - w/2 = 162 - w/2; the bracketed part uses
                // integer division.
                textx = (height - margin).toFloat() + (width - margin - (height - margin)) / 2 - bounds.width() / 2
            }
        }
        background.color = backgroundcolor
        background.isAntiAlias = true
        // The two end caps are drawn before the middle rectangle and share one paint, so together
        // they form a single filled pill.
        drawhalfCircle(canvas)
        drawRectangle(canvas)
        car?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        // The icon is inset by margin on every side within its square. With carleft 240, height 60
        // and margin 18, its bounds are (258, 18, 282, 42).
        car?.setBounds(carleft + margin, margin, height + carleft - margin, height - margin)
        car?.draw(canvas)

        // Using a baseline at height/2 plus half the text-bounds height roughly centres the glyphs
        // vertically.
        canvas.drawText(
            statustext, textx - textchange, (height / 2).toFloat() + bounds.height() / 2,
            textpaint
        )

    }

    /**
     * Fills the straight part of the track, running from the centre of the left cap to the centre
     * of the right cap.
     */
    private fun drawRectangle(canvas: Canvas?) {
        canvas?.drawRect(
            (height / 2).toFloat(), 0f, width
                .toFloat() - height / 2, height.toFloat(), background
        )
    }


    /**
     * Each cap is a filled wedge (useCenter true) in a height-by-height square: the left cap
     * sweeps from 90° to 270°, and the right cap sweeps from 270° to 90°.
     */
    private fun drawhalfCircle(canvas: Canvas?) {
        halfcircle_bound.left = 0f
        halfcircle_bound.top = 0f
        halfcircle_bound.right = height.toFloat()
        halfcircle_bound.bottom = height.toFloat()
        canvas?.drawArc(halfcircle_bound, 90f, 180f, true, background)
        halfcircle_bound.left = width.toFloat() - height
        halfcircle_bound.top = 0f
        halfcircle_bound.right = width.toFloat()
        halfcircle_bound.bottom = height.toFloat()
        canvas?.drawArc(halfcircle_bound, 270f, 180f, true, background)
    }

    private fun startViewAnimation() {

        var bgColorFrom = 0
        var bgColorTo = 0
        var textTo = 0f

        val leftTo: Int
        val leftFrom: Int

        // textx is first set to the label position of the old state, and textTo is the gap to the
        // new state's position. textchange then runs from 0 to textTo, so the label slides between
        // the two centres. With the sizes above, going online gives about 162 - 129 = 33.
        if (isOnline) {
            textx = (height - margin).toFloat() + (width - margin - (height - margin)) / 2 - bounds.width() / 2
            bgColorFrom = ContextCompat.getColor(getContext(), R.color.hint)
            bgColorTo = ContextCompat.getColor(getContext(), R.color.colorAccent)
            leftFrom = 0
            leftTo = width - height
            statustext = resources.getString(R.string.online)
            textpaint.getTextBounds(statustext, 0, statustext.length, bounds)
            val width2 = (width - height + margin) / 2
            textTo = textx - (width2 - bounds.width() / 2)
        } else {
            textx = (carleft + margin).toFloat() / 2 - bounds.width() / 2
            bgColorFrom = ContextCompat.getColor(getContext(), R.color.colorAccent)
            bgColorTo = ContextCompat.getColor(getContext(), R.color.hint)
            leftFrom = width - height
            leftTo = 0
            statustext = resources.getString(R.string.offline)
            textpaint.getTextBounds(statustext, 0, statustext.length, bounds)
            val width2 = (height - margin).toFloat() + (width - margin - (height - margin)) / 2

            textTo = textx - (width2 - bounds.width() / 2)

        }
        // color animator
        val colorAnimator = ValueAnimator.ofInt(bgColorFrom, bgColorTo)
        colorAnimator.setDuration(duration)
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener { animator ->
            backgroundcolor = animator.animatedValue as Int
            invalidate()
        }
        colorAnimator.start()

        // left value animator
        val leftAnimator = ValueAnimator.ofInt(leftFrom, leftTo)
        leftAnimator.setDuration(duration)
        leftAnimator.addUpdateListener { animator ->
            carleft = animator.animatedValue as Int

        }
        leftAnimator.start()

        val textAnimator = ValueAnimator.ofFloat(0f, textTo)
        textAnimator.setDuration(duration)
        textAnimator.addUpdateListener { animator ->
            textchange = animator.animatedValue as Float
        }
        textAnimator.start()
    }

    fun setLiveStatus(liveStatus: Boolean) {
        // Repeating the current status does nothing. Before layout there is no size to animate, so
        // the flags are reset and onDraw places everything statically.
        if (isOnline != liveStatus) {
            isOnline = liveStatus
            if (isLaidOut) {
                isClicked = true
                startViewAnimation()
            } else {
                isClicked = false
                textchange = 0f
            }
        }
    }

    fun setLiveStatusChangeListener(liveStatusChangeListener: LiveStatusChangeListener) {
        this.liveStatusChangeListener = liveStatusChangeListener
    }

    /**
     * Touch does not change the status itself: ACTION_DOWN reports the opposite of isOnline to the
     * listener, and the view changes only when setLiveStatus is called. Returning true keeps the
     * rest of the gesture on this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            isClicked = true
            liveStatusChangeListener?.getLiveStatus(!isOnline)
        }
        return true

    }

}
