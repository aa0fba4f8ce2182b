package com.dravirix.taskidriver.custom.swipebutton

import android.app.Application
import android.view.ContextThemeWrapper
import com.dravirix.taskidriver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Swipe_Button_ViewTest {

    @Test
    fun onlyAFullSwipeConfirmsAndLoadingEndResetsIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val button = Swipe_Button_View(context)
        val swipes = mutableListOf<String>()
        button.setOnSwipeCompleteListener_forward_reverse(object : OnSwipeCompleteListener {
            override fun onSwipe_Forward(swipeView: Swipe_Button_View) { swipes.add("forward") }
            override fun onSwipe_Reverse(swipeView: Swipe_Button_View) { swipes.add("reverse") }
        })
        val slider = button.findViewById<Swipe_Button_Controller>(R.id.sb_swipe)

        slider.progress = 60
        slider.onRelease()
        assertEquals(0, slider.progress)
        slider.progress = 95
        slider.onRelease()
        assertEquals(listOf("forward"), swipes)

        button.showLoading(true)
        button.showLoading(false)
        assertEquals(0, slider.progress)
        slider.progress = 95
        slider.onRelease()
        assertEquals(listOf("forward", "forward"), swipes)
    }
}
