package com.dravirix.taskidriver.cab.components

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Test support: the rows of a screen's list as a user sees them, laid out in place on the phone-sized screen. */
object Lists {
    fun rows(activity: Activity, id: Int): List<View> {
        val screen = activity.resources.displayMetrics
        activity.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
            layout(0, 0, screen.widthPixels, screen.heightPixels)
        }
        val list = activity.findViewById<RecyclerView>(id)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The texts of one row, in view-tree order, leaving out views that are not visible. */
    fun texts(row: View): List<String> = when {
        row.visibility != View.VISIBLE -> emptyList()
        row is TextView -> listOf(row.text.toString())
        row is ViewGroup -> (0 until row.childCount).flatMap { texts(row.getChildAt(it)) }
        else -> emptyList()
    }
}
