/*
 * Image view that keeps its height at a fixed multiple of its width. The ratio comes from the
 * AspectRatioImageView styleable at construction, or 1 when absent. onMeasure then rescales from
 * whichever measured side is known.
 */
package com.valderex.laspotech.newTheme.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.valderex.laspotech.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Height divided by width, which onMeasure reads on each measure pass.
     */
    var ratio = DEFAULT_RATIO

    // Height follows width * ratio; if width is unknown, width follows height / ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        if (width > 0) {
            // For example, width 300 with ratio 0.5 gives height 150, and toInt drops any
            // fraction.
            height = (width * ratio).toInt()
        } else if (height > 0) {
            width = (height / ratio).toInt()
        } else {
            // Both sides are zero, so the size from super is left unchanged.
            return
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        const val DEFAULT_RATIO = 1f
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
            // Index 0 is the first attribute declared in that styleable.
            ratio = typedArray.getFloat(0, DEFAULT_RATIO)
            typedArray.recycle()
        }
    }
}
