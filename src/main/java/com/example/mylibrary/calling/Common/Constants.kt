package com.example.mylibrary.calling.Common

object Constants {
    /**
     * True while the after-call screen is started and not yet destroyed, so the receiver does not
     * open it a second time.
     */
    var isActivityShow = false
}
