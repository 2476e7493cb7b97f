/*
 * Static view helpers for data binding: visibility from a Boolean, a color from a string, click
 * listeners from listeners or lambdas, and Glide image loading. Several methods are aliases that
 * do the same thing.
 */
package bindingadapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** Binding helpers the generated binding classes call. */
object ViewBindingAdapters {

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        // Hidden here means GONE, so the view frees its layout space; setVisibility with INVISIBLE
        // keeps the space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = bindVisible(view, visible)

    /** hiddenValue is the visibility used when not visible (INVISIBLE or GONE). */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean, hiddenValue: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenValue
    }

    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // A null color leaves the current color; Color.parseColor throws IllegalArgumentException
        // on a string it cannot read.
        if (color != null) view.setTextColor(Color.parseColor(color))
    }

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * A null action sets a null listener, which removes any earlier click handler.
     */
    @JvmStatic
    fun bindClickAction(view: View, action: (() -> Unit)?) =
        view.setOnClickListener(action?.let { a -> View.OnClickListener { a() } })

    /** Loads url into the view; without a url the placeholder shows. */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder)
        else Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
