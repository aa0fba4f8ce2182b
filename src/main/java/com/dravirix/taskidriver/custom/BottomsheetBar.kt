/*
 * Draws a view whose background is a gray2 rectangle with 8 dp rounded corners.
 */
package com.dravirix.taskidriver.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.dravirix.taskidriver.R

class BottomsheetBar(context: Context,attrs: AttributeSet?,defStyleAttr: Int):View(context,attrs,defStyleAttr) {

    constructor(context: Context):this(context,null,0)

    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)

    private var bg= ContextCompat.getColor(context, R.color.gray2)
    private var corner=  SizeUtils.dp2px(8f).toFloat()

    /**
     * bg and corner must stay declared above this block, because initializers run in textual
     * order. background here is the view's own property, not the drawable's.
     */
    init {
        GradientDrawable().apply {
            setColor(bg)
            cornerRadius= corner
            background=this
        }
    }
}
