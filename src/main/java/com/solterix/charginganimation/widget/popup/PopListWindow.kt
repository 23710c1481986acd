/*
 * Wraps a PopupWindow around a ListView from the popup_list layout. setItems fills the list and
 * remembers the array, setupSize fixes the window size, and showAt drops the window below an
 * anchor. A tap passes the chosen string to the listener and dismisses the window.
 */
package com.solterix.charginganimation.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.PopupListBinding

/**
 * A drop-down list of strings under an anchor view (the play-duration and tap options of the
 * animation settings). Picking an item reports it and closes the window.
 */
class PopListWindow(context: Context) : PopupWindow(context) {

    private val binding = PopupListBinding.inflate(LayoutInflater.from(context))
    private var items: Array<String> = emptyArray()
    private var onItemSelected: ((String) -> Unit)? = null

    init {
        contentView = binding.root
        // Focusable so the window takes key input such as back; outside touches also close it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.mListView.setOnItemClickListener { _, _, position, _ ->
            onItemSelected?.invoke(items[position])
            dismiss()
        }
    }

    fun setupSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setItems(context: Context, items: Array<String>) {
        this.items = items
        binding.mListView.adapter = ArrayAdapter(context, R.layout.popup_list_item, R.id.mRecyclerView, items)
    }

    fun setOnItemSelectedListener(listener: (String) -> Unit) {
        onItemSelected = listener
    }

    fun showAt(anchor: View) {
        showAsDropDown(anchor)
    }
}
