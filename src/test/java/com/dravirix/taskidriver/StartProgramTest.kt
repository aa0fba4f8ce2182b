package com.dravirix.taskidriver

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dravirix.taskidriver.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): App from the manifest, the manifest's LAUNCHER activity,
 * the stand-in server behind the app's host. Prints the screen it routes to and its texts, and
 * saves what it draws as target/start-screen.png. On a fresh install that screen is Welcome.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {
    private val server = StubServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() {
        Screens.closeAll()
        server.shutdown()
    }

    @Test
    fun launcherRoutesFreshInstallToWelcome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("App: ${app.javaClass.name}; launcher: ${launcher.component!!.className}")
        Screens.launch(launcher)

        val screen = Screens.follow("the launcher to route")
        val texts = Screens.visibleTexts(screen)
        println("On screen: ${screen.javaClass.name}")
        texts.forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")

        assertEquals(Welcome::class.java, screen.javaClass)
    }
}
