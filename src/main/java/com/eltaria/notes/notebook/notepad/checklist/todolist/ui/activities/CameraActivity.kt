package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.MyApp
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityCameraBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.GalleryCameraAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FILENAME_FORMAT
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adds one image to the note being edited: a photo taken with the system camera, or one of the
 * device's recent images (GalleryCameraAdapter). The path goes into MyApp.globalImageList and the
 * editor redraws it in onResume.
 */
@AndroidEntryPoint
class CameraActivity : BaseActivity() {

    private val binding by lazy { ActivityCameraBinding.inflate(layoutInflater) }
    private var photoFile: File? = null

    // The camera app writes into photoFile through a FileProvider content Uri; a file:// Uri in
    // an intent throws FileUriExposedException on API 24 and above.
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = photoFile ?: return@registerForActivityResult
        if (saved) {
            MyApp.globalImageList.add(file.absolutePath)
            finish()
        } else {
            file.delete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.rvView.adapter = GalleryCameraAdapter(this, recentImages())

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnCapture.setOnClickListener {
            val file = File(filesDir, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + ".jpg")
            photoFile = file
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
        }
    }

    /**
     * Paths of the device's images, newest first.
     */
    private fun recentImages(): ArrayList<String> {
        val list = ArrayList<String>()
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                cursor.getString(column)?.let { list.add(it) }
            }
        }
        return list
    }
}
