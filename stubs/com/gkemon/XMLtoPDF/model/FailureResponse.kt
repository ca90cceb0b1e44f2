// Stand-in for Gkemon's Android-XML-to-PDF-Generator error (com.gkemon.XMLtoPDF.model.FailureResponse).
package com.gkemon.XMLtoPDF.model

class FailureResponse(val throwable: Throwable) {
    val errorMessage: String? get() = throwable.localizedMessage
}
