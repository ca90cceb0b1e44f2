/*
 * Handles the outcome of a permission request made for CreateNoteActivity. A full grant is only
 * logged. Any denial opens the settings dialog, whose action sends the user to the app's system
 * settings page.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.util.Log
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest

class InitPermissionListener(
    private val request: PermissionRequest,
    private val activity: CreateNoteActivity
) : PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            Log.e("TAG", "initPermission: Granted")
        } else {
            // Unlike ContactFragment, this shows the dialog on every denial, whether or not a
            // rationale could still be shown.
            Util().openSettingDialog(activity) {
                settingMenu(activity)
            }

        }

        // Detached so the same request handles only one result.
        request.removeListener(this)

    }
}
