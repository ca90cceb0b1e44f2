/*
 * Shows images in a grid through Glide and drives an edit mode shared via `MyApp`. `isLongPressed`
 * marks the mode, and `runningAnimations` maps bind positions to wobble animators. A long press
 * turns the mode on and rebinds every row, so each one wobbles and shows a delete button. Outside
 * edit mode, a tap opens the image in a full-screen zoomable dialog. Deleting the last image
 * cancels every animator and leaves edit mode.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.app.Dialog
import android.content.Context
import android.animation.ObjectAnimator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltaria.notes.notebook.notepad.checklist.todolist.MyApp
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.CameraAllImageViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ShowImageViewBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.google.android.material.shape.CornerFamily

class GalleryAdapter(
    private val activity: Context?,
    private val list: ArrayList<String>,
    val fromCall: Boolean
) : RecyclerView.Adapter<GalleryAdapter.ViewData>() {
    private var tempPos: Int = -1

    class ViewData(val binding: CameraAllImageViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            CameraAllImageViewBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding
        Glide.with(holder.itemView.context).load(list[position]).into(binding.ivView)
        // When `fromCall` is true the corners are cut at size 0, which gives square corners.
        // Otherwise they are rounded with a radius of 25.
        binding.ivView.shapeAppearanceModel =  binding.ivView.shapeAppearanceModel
            .toBuilder().setAllCorners(
                if (fromCall) CornerFamily.CUT else CornerFamily.ROUNDED,
                if (fromCall) 0f else 25f
            ).build()

        // Each bind reads the global flag, so `notifyDataSetChanged` after a long press switches
        // every visible row into or out of edit mode.
        if (MyApp.isLongPressed) {
            wobbleAnimation(binding.ivView, position)
            binding.ivDelete.visibility = View.VISIBLE

        } else {
            // Cancelling an animator leaves the view at whatever angle it had reached, so the
            // rotation is reset by hand.
            binding.ivView.rotation = 0f
            MyApp.runningAnimations[position]?.cancel()
            binding.ivDelete.visibility = View.GONE
        }
        binding.ivView.setOnClickListener {
            if (!MyApp.isLongPressed) {
            val mBinding = lazy { ShowImageViewBinding.inflate(LayoutInflater.from(activity)) }

            val dialog =
                Dialog(activity!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(mBinding.value.root)
            dialog.setCancelable(true)
            Log.e("TAG", "onBindViewHolder: " + list[position])
            // The image is loaded as a URI source into the zoomable view, with the path taken from
            // this bind's position.
            mBinding.value.imageView.setImage(ImageSource.uri(list[position]))
            mBinding.value.ivCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        }
        binding.ivView.setOnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            MyApp.isLongPressed = true
            notifyDataSetChanged()
            true
        }
        binding.ivDelete.setOnClickListener {
            // The item is picked by `adapterPosition` at click time, not by the position captured
            // when the row was bound.
            list.removeAt(holder.adapterPosition)
            if (list.isEmpty()) {
                for (animation in MyApp.runningAnimations.values) {
                    animation?.cancel()
                }
                MyApp.isLongPressed = false
                binding.ivView.rotation = 0f
                MyApp.runningAnimations[holder.adapterPosition]?.cancel()
            }
            // The adapter has not yet been told of the removal, so `holder.adapterPosition` still
            // reports the removed index here.
            notifyItemRemoved(holder.adapterPosition)

        }
    }

    /**
     * Rotates between -1 and 1 degrees, reversing every 110 ms without end. The animator is stored
     * under the bind position so a later rebind can cancel it; one already stored there is
     * cancelled first.
     */
    private fun wobbleAnimation(view: View?, position: Int) {
        MyApp.runningAnimations[position]?.cancel()
        // `MyApp.animator` holds only the most recently started animator, while the map keeps one
        // animator per position.
        MyApp.animator =
            ObjectAnimator.ofFloat(view, View.ROTATION, -1f, 1f)
        MyApp.animator?.repeatCount = ObjectAnimator.INFINITE
        MyApp.animator?.repeatMode = ObjectAnimator.REVERSE
        MyApp.animator?.duration = 110
        MyApp.animator?.interpolator = AccelerateDecelerateInterpolator()
        MyApp.animator?.start()
        MyApp.runningAnimations[position] = MyApp.animator!!
    }

}
