/*
 * Handles the camera permission result from CreateNoteActivity. It opens CameraActivity only when
 * every permission is granted, otherwise shows a rationale or app-settings dialog, and then
 * unregisters itself.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.content.Intent
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.request.PermissionRequest

class CameraOpenPermissionListener(
    private val request: PermissionRequest,
    private val activity: CreateNoteActivity
) : PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            activity.startActivity(Intent(activity, CameraActivity::class.java))
        } else if (result.allShouldShowRationale()) {
            Util().rationalDialog(
                activity
            ) {
            }

        } else if (result.allDenied()) {
            Util().openSettingDialog(activity) {
                settingMenu(activity)
            }

        } else if (result[0].isGranted().not() || result[1].isGranted().not()) {
            Util().openSettingDialog(activity) {
                settingMenu(activity)
            }

        }
        request.removeListener(this)
    }
}
