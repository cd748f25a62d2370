/*
 * RecyclerView whose height is capped at 240dp. It always measures with an AT_MOST spec of that
 * size, so it shrinks to fit short content and stops growing at the cap.
 */
package way.cybertrade.rs.way;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class MaxHeightRecycerlview extends RecyclerView {
    public MaxHeightRecycerlview(Context context) {
        super(context);
    }

    public MaxHeightRecycerlview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycerlview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 240dp converted to pixels for the current screen density; for example, 720px at density
        // 3.0. The parent's heightSpec is replaced entirely rather than combined with the cap.
        int maxHeightCustom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics());
        // Cap the height at 240dp
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeightCustom, MeasureSpec.AT_MOST));
    }
}
