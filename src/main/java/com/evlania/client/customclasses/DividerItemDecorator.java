/*
 * Draws one shared Drawable as a horizontal divider between consecutive visible children of a
 * RecyclerView, painted over the item views. Both ends of the divider are pulled in from the
 * parent's padded edges by inset values converted through Util.convertToDp. Each divider starts at
 * a child's bottom edge plus its bottom margin and is as tall as the drawable's intrinsic height.
 * The drawable's bounds are reset before every draw.
 */
package com.evlania.client.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlania.client.utilities.Util;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private Context context;
    private int pixelsToLeft;
    /**
     * Stays zero under the three-argument constructor, so the right end of the divider meets the
     * parent's right padding.
     */
    private int pixelsToRight = 0;

    public DividerItemDecorator(Drawable divider, Context context, int pixelsToLeft) {
        mDivider = divider;
        this.context = context;
        this.pixelsToLeft = pixelsToLeft;
    }

    public DividerItemDecorator(Drawable divider, Context context, int pixelsToLeft, int pixelsToRight) {
        mDivider = divider;
        this.context = context;
        this.pixelsToLeft = pixelsToLeft;
        this.pixelsToRight = pixelsToRight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // The left and right bounds are computed once per pass, because every divider shares the
        // same horizontal extent.
        int left = parent.getPaddingLeft() + Util.convertToDp(context, pixelsToLeft);
        int right = parent.getWidth() - parent.getPaddingRight()
                - Util.convertToDp(context, pixelsToRight);

        int childCount = parent.getChildCount();
        // No divider is drawn below the last child.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

    }


}
