/*
 * Inflates a layout using this ViewGroup for layout params, without attaching the view to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId : Int) : View {
    val different = LayoutInflater.from(context).inflate(layoutResId, this, false)
    return different
}
