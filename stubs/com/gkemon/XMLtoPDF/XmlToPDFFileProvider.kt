// Stand-in for the file provider that Gkemon's Android-XML-to-PDF-Generator declares, so that the PDF it writes
// can be opened or shared. Declared in the app's manifest (authority "<package>.xmlToPdf.provider", paths in
// res/xml/file_paths.xml).
package com.gkemon.XMLtoPDF

import android.content.Context
import androidx.core.content.FileProvider

class XmlToPDFFileProvider : FileProvider() {
    companion object {
        fun authority(context: Context) = context.packageName + ".xmlToPdf.provider"
    }
}
