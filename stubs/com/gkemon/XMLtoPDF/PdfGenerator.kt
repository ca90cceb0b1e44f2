// Stand-in for Gkemon's Android-XML-to-PDF-Generator (com.gkemon.XMLtoPDF.PdfGenerator), which no registry serves.
// It lays the given views out at their page size and writes the text of every TextView in them, in place, to a
// PDF file in app-specific storage (filesDir/<folder>/<fileName>.pdf), then opens or shares the file through
// XmlToPDFFileProvider. android.graphics.pdf.PdfDocument is not used: it has no backend under Robolectric (any
// graphics mode), so the file is written by the small PDF writer below; pictures are left out.
package com.gkemon.XMLtoPDF

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

object PdfGenerator {
    private const val A4_WIDTH = 595
    private const val A4_HEIGHT = 842
    private const val MIME_PDF = "application/pdf"

    @JvmStatic
    fun getBuilder() = Builder()

    enum class ActionAfterPDFGeneration { OPEN, SHARE, NONE }

    /** The library saves through the system file picker with it; this stand-in saves in app storage instead. */
    class XmlToPDFLifecycleObserver(activity: Activity) : DefaultLifecycleObserver

    class Builder internal constructor() {
        private lateinit var context: Context
        private lateinit var fileName: String
        private var views: List<View> = emptyList()
        private var folder = ""
        private var action = ActionAfterPDFGeneration.NONE

        fun setContext(context: Context) = apply { this.context = context }

        fun fromViewSource() = this

        fun fromView(vararg views: View) = apply { this.views = views.toList() }

        fun setFileName(fileName: String) = apply { this.fileName = fileName }

        fun setFolderNameOrPath(folder: String) = apply { this.folder = folder }

        fun savePDFSharedStorage(observer: XmlToPDFLifecycleObserver) = this

        fun actionAfterPDFGeneration(action: ActionAfterPDFGeneration) = apply { this.action = action }

        fun build(listener: PdfGeneratorListener) {
            listener.onStartPDFGeneration()
            val result = runCatching {
                val file = File(File(context.filesDir, folder).apply { mkdirs() }, "$fileName.pdf")
                file.writeBytes(pdf(views.map(::page)))
                afterGeneration(file)
                SuccessResponse(file)
            }
            listener.onFinishPDFGeneration()
            result.onSuccess { listener.onSuccess(it) }.onFailure { listener.onFailure(FailureResponse(it)) }
        }

        private fun afterGeneration(file: File) {
            if (action == ActionAfterPDFGeneration.NONE) return
            val uri = FileProvider.getUriForFile(context, XmlToPDFFileProvider.authority(context), file)
            val intent = if (action == ActionAfterPDFGeneration.OPEN) {
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, MIME_PDF)
            } else {
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType(MIME_PDF).putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null)
            }
            context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    private class Page(val width: Int, val height: Int, val content: String)

    private fun page(view: View): Page {
        val width = view.layoutParams?.width?.takeIf { it > 0 } ?: A4_WIDTH
        val height = view.layoutParams?.height?.takeIf { it > 0 } ?: A4_HEIGHT
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val content = StringBuilder()
        writeText(view, 0, 0, height, content)
        return Page(width, height, content.toString())
    }

    /** One text object per laid-out line, at the line's place on the page (PDF y grows upwards). */
    private fun writeText(view: View, x: Int, y: Int, pageHeight: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val layout = view.layout ?: return
            val color = view.currentTextColor
            for (line in 0 until layout.lineCount) {
                val text = layout.text.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).toString().trimEnd()
                if (text.isEmpty()) continue
                val left = x + view.totalPaddingLeft + layout.getLineLeft(line)
                val baseline = y + view.totalPaddingTop + layout.getLineBaseline(line)
                out.append(
                    String.format(
                        Locale.US, "BT /F1 %.2f Tf %.3f %.3f %.3f rg %.2f %.2f Td (%s) Tj ET\n",
                        view.textSize, Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                        left, (pageHeight - baseline).toFloat(), escape(text)
                    )
                )
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                writeText(child, x + child.left, y + child.top, pageHeight, out)
            }
        }
    }

    /** A PDF literal string in the font's WinAnsi encoding; characters outside Latin-1 become '?'. */
    private fun escape(text: String) = buildString {
        for (c in text) {
            when {
                c == '\\' || c == '(' || c == ')' -> append('\\').append(c)
                c == '\t' -> append(' ')
                c.code in 32..126 || c.code in 160..255 -> append(c)
                else -> append('?')
            }
        }
    }

    private fun pdf(pages: List<Page>): ByteArray {
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        )
        pages.forEachIndexed { i, page ->
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.width} ${page.height}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            val stream = page.content.toByteArray(Charsets.ISO_8859_1)
            objects += "<< /Length ${stream.size} >>\nstream\n${page.content}\nendstream"
        }
        val out = ByteArrayOutputStream()
        fun write(text: String) = out.write(text.toByteArray(Charsets.ISO_8859_1))
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write(String.format(Locale.US, "%010d 00000 n \n", it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }
}
