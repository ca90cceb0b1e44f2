/*
 * Handles the outcome of a permission request from CreateNoteActivity. It opens the contact picker
 * when every permission is granted, and otherwise shows either a rationale dialog or a dialog that
 * leads to the app settings.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.request.PermissionRequest

class AddNumberPermissionListener(
    private val request: PermissionRequest,
    private val activity: CreateNoteActivity
) : PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            activity.pickContactLauncher.launch(null)

        } else if (result.allShouldShowRationale()) {
            Util().rationalDialog(
                activity
            ) {
            }

        } else if (result.allDenied()) {
            Util().openSettingDialog(activity) {
                settingMenu(activity)
            }

        }
        // The listener removes itself after any outcome, so a later send of the same request does
        // not run this handler again.
        request.removeListener(this)
    }
}
