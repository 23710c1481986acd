/*
 * Extension helpers shared by the wallpaper screens: an empty view with retry for quick adapters,
 * and two view animations that work as a pair.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solterix.charginganimation.R
import com.solterix.charginganimation.databinding.LayoutEmptyViewBinding

// View helpers of the wallpaper screens

/** The list's empty view, shown while the list has no items; a tap on it calls [retry]. */
fun BaseQuickAdapter<*, *>.showEmpty(context: Context, retry: () -> Unit) {
    val empty = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context))
    empty.imageView4.setImageResource(R.drawable.empty)
    empty.textView2.setText(R.string.label_empty)
    empty.root.setOnClickListener { retry() }
    setEmptyView(empty.root)
}

/** Tap feedback: the view shows and pulses once. */
fun View.playAnimation() {
    visibility = View.VISIBLE
    // fadeOut leaves alpha at 0, so without this reset a pulse after a fade would stay unseen.
    alpha = 1f
    // Grows to 1.2 times in 150 ms, then shrinks back in another 150 ms.
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150)
    }
}

/** Fades the view out, then leaves it invisible. */
fun View.fadeOut() {
    // INVISIBLE keeps the view's layout space.
    animate().alpha(0f).setDuration(300).withEndAction { visibility = View.INVISIBLE }
}
