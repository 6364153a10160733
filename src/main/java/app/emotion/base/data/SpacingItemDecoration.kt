/*
 * Gives every RecyclerView row a bottom gap of the requested size, turning dp into pixels once
 * when the decoration is built.
 */
package app.emotion.base.data

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacingDp] density-independent pixels below every row. */
class SpacingItemDecoration(context: Context, spacingDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * Converted once with the screen density and truncated by toInt: 10 dp at density 2.625 gives
     * 26.25, so 26 px.
     */
    private val spacingPx = (spacingDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacingPx
    }
}
