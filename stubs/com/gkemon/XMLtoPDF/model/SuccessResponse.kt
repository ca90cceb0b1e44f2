// Stand-in for Gkemon's Android-XML-to-PDF-Generator result (com.gkemon.XMLtoPDF.model.SuccessResponse).
package com.gkemon.XMLtoPDF.model

import java.io.File

class SuccessResponse(val file: File) {
    val path: String get() = file.absolutePath
}
