/*
 * Shows a permission screen that either requests a bundle of runtime permissions or lets the user
 * skip. Allow builds a kpermissions request whose set depends on Util().isTiramisu(). The result
 * then decides between moving on, a rationale dialog and a settings dialog. Not now, the back
 * press and an accepted result all go through nextScreen, which opens MainActivity and finishes
 * this screen.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityPermissionBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.isGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use shares
     * that one layout.
     */
    private val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Registered enabled in onCreate, so a back press never just closes this screen; it continues
     * to MainActivity like Not now.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            nextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this,callback)

        initUI()
        initClick()
    }

    private fun initClick() {
        binding.apply {
            btnAllowPermission.setOnClickListener {
                if (Util().isTiramisu()) {
                    val request = permissionsBuilder(
                        Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.RECORD_AUDIO,Manifest.permission.POST_NOTIFICATIONS).build()
                    request.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            // Branches are checked in order, so a full grant wins over the partial
                            // case. A mixed result that matches no branch leaves the user on this
                            // screen to tap again.
                            when {
                                result.allGranted() -> nextScreen()
                                // Notifications are optional: continue once camera, images and audio are granted
                                result[0].isGranted() && result[1].isGranted() && result[2].isGranted() -> nextScreen()
                                result.allShouldShowRationale() -> Util().rationalDialog(this@PermissionActivity){ }
                                // Reached only when every permission is denied without rationale;
                                // the dialog's action calls settingMenu.
                                result.allDenied() -> Util().openSettingDialog(this@PermissionActivity){settingMenu(this@PermissionActivity)}
                            }
                            // Detaches after the first result, so this listener handles exactly
                            // one outcome per click.
                            request.removeListener(this)
                        }
                    })
                    request.send()
                } else {
                    // This set has no notification entry and spreads in whatever
                    // writeStoragePermission returns, so positions can vary and only the aggregate
                    // checks are used.
                    val request = permissionsBuilder(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        *Util().writeStoragePermission(),
                        Manifest.permission.RECORD_AUDIO,
                        ).build()
                    request.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            when {
                                result.allGranted() -> nextScreen()
                                result.allShouldShowRationale() -> Util().rationalDialog(this@PermissionActivity){ }
                                result.allDenied() -> Util().openSettingDialog(this@PermissionActivity){settingMenu(this@PermissionActivity)}
                            }
                            request.removeListener(this)
                        }
                    })
                    request.send()
                }
            }

            btnNotNow.setOnClickListener {
                nextScreen()
            }
        }
    }

    /**
     * The notification card and view8 show only where the request includes POST_NOTIFICATIONS.
     */
    private fun initUI() {
        binding.apply {
            if (Util().isTiramisu()){
                cvNotificationPermission.visibility= View.VISIBLE
                view8.visibility= View.VISIBLE
            }else {
                cvNotificationPermission.visibility= View.GONE
                view8.visibility= View.GONE
            }
        }
    }

    /**
     * Finishing removes this screen from the back stack, so leaving MainActivity does not return
     * here.
     */
    fun nextScreen() {
        startActivity(Intent(this@PermissionActivity, MainActivity::class.java))
        finish()
    }
}
