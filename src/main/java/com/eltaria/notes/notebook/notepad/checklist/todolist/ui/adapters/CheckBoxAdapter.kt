/*
 * Shows a checklist whose rows each pair a checkbox with editable text, and writes every edit,
 * tick and key action straight into the `CheckModel` list passed in, so the caller's `ArrayList`
 * is the live data. Pressing Next on a non-blank row inserts an empty item below it. Pressing
 * Delete on a blank last row removes that row, and `emptyList(true)` tells the listener once
 * nothing is left. Checked rows draw their text struck through. With a null listener the text
 * cannot take focus.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ChechboxViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.CheckModel
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.CheckBoxListener

class CheckBoxAdapter(
    private val activity: Context?,
    private val list: ArrayList<CheckModel>,
    private val listener: CheckBoxListener?,
    private val strokeColor: String
) : RecyclerView.Adapter<CheckBoxAdapter.ViewData>() {

    class ViewData(val binding: ChechboxViewBinding) : RecyclerView.ViewHolder(binding.root) {
        // The watcher of the row's current bind; a rebind removes it before adding its own.
        var textWatcher: TextWatcher? = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        val binding = ChechboxViewBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewData(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding
        // The old watcher is detached before `setText`, so the programmatic text does not fire it
        // and watchers do not pile up on a reused row.
        binding.edtCheckBox.removeTextChangedListener(holder.textWatcher)
        binding.edtCheckBox.setText(list[position].data)

        try {
            binding.checkBox.isChecked = list[position].isChecked
            showStrikeThrough(binding.edtCheckBox, binding.checkBox.isChecked)
        } catch (e: Exception) {
            Log.e("TAG", "onBindViewHolder: " + e.message)
        }
        binding.checkBox.buttonTintList =
            ColorStateList.valueOf(Color.parseColor("#589846"))

        if (list.size > 0) {
            binding.edtCheckBox.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (!binding.edtCheckBox.text.isNullOrBlank())
                        // The new item goes directly below the row: with text on index 1 of 4
                        // items, a blank item lands at 2 and the old 2 and 3 shift to 3 and 4. A
                        // blank row adds nothing, yet the action is still consumed.
                        addItemAndFocus(holder.adapterPosition + 1)
                    true
                } else {
                    false
                }
            }

            binding.edtCheckBox.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (binding.edtCheckBox.text.isNullOrBlank()) {
                            // `removeItem` only acts on the last index. With 3 items, a blank row
                            // at index 2 is removed, while a blank row at index 1 stays and the
                            // key is still consumed.
                            removeItem(holder.adapterPosition)
                            if (list.isEmpty()) {
                                listener?.emptyList(true)
                            }
                            return@setOnKeyListener true
                        }
                    }
                }
                return@setOnKeyListener false
            }

            holder.textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // `position` is the bind position captured by this watcher. Row 0 stores
                    // whatever is typed, even blank text. Other rows store only non-blank text, so
                    // clearing row 2 leaves its previous `data` in the model.
                    if (position != 0) {
                        if (s.isNullOrBlank()) {
                            if (list.isEmpty())
                                listener?.emptyList(true)
                        } else {
                            list[holder.adapterPosition].data = s.toString()
                            Log.e("TAG", "afterTextChanged: " + list.toString())
                        }
                    } else {
                        list[holder.adapterPosition].data = s.toString()
                        Log.e("TAG", "afterTextChanged: " + list.toString())
                    }

                }

            }
            binding.edtCheckBox.addTextChangedListener(holder.textWatcher)


            // Only the last row asks for focus, so an item appended at the end by
            // `addItemAndFocus` is focused when it is first bound.
            if (position == list.size - 1) {
                binding.edtCheckBox.requestFocus()
            }
        }
        if (listener == null) {
            binding.edtCheckBox.isFocusable = false
        }
        // Set after `isChecked` is assigned from the model, so the model's own value is not sent
        // back through this listener during the bind.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            list[holder.adapterPosition].isChecked = isChecked
            showStrikeThrough(binding.edtCheckBox, isChecked)
        }

    }

    /**
     * This only inserts and notifies; focus for an appended row comes from the bind of the last
     * position.
     */
    private fun addItemAndFocus(position: Int) {
        list.add(position, CheckModel(isChecked = false, data = ""))
        notifyItemInserted(position)
    }

    private fun removeItem(position: Int) {
        try {
            // Any index other than the final one is silently ignored, and an out-of-range index is
            // caught and logged.
            if (position == itemCount - 1) {
                list.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            Log.e("TAG", "removeItem: " + e.message)
        }
    }

    private fun showStrikeThrough(view: EditText, show: Boolean) {
        // Only the strike-through bit is toggled; the other paint flags the EditText already has
        // are kept.
        if (show) view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
