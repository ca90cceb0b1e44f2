// Stand-in for Gkemon's Android-XML-to-PDF-Generator listener (com.gkemon.XMLtoPDF.PdfGeneratorListener).
package com.gkemon.XMLtoPDF

import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse

abstract class PdfGeneratorListener {
    abstract fun onStartPDFGeneration()

    abstract fun onFinishPDFGeneration()

    open fun onSuccess(response: SuccessResponse) {}

    open fun onFailure(failureResponse: FailureResponse) {}
}
