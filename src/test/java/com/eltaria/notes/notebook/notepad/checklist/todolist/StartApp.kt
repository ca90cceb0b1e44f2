package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=StartApp):
 * creates MyApp and the manifest's providers, starts the launcher activity from the manifest
 * (or -Dactivity=NAME with -Dextras=k=v,...),
 * (true/false as booleans, 123L as longs), lets the main looper run, follows each activity the app starts, then prints the activity in front and
 * the texts on its screen; -Dpng=FILE saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        createManifestProviders(app)
        val name = System.getProperty("activity").orEmpty()
        var intent: Intent? = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)
        else Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            when {
                value == "true" || value == "false" -> intent!!.putExtra(key, value.toBoolean())
                value.matches(Regex("-?\\d+L")) -> intent!!.putExtra(key, value.dropLast(1).toLong())
                else -> intent!!.putExtra(key, value)
            }
        }
        var front: Activity? = null
        while (intent != null) {
            val component = intent.component
            if (component == null || component.packageName != app.packageName) {
                println("started outside the app: $intent")
                break
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            front = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity
        }
        val activity = front ?: return
        // background work (Room, Glide) runs in real time: give it two seconds
        repeat(10) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
        val root = activity.window.decorView
        println("activity in front: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        System.getProperty("png")?.takeIf { it.isNotEmpty() }?.let { path ->
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen saved to $path")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
