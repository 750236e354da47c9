/*
 * Sets the same pixel inset on all four sides of every item. Neighbours are therefore twice the
 * inset apart, and the outer edges get it once. Example: an 8 px dimension gives 16 px between
 * tiles and 8 px at the border.
 */
package com.sb.ussdcode.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same space, read from a dimension resource, on every side of each item.
 */
public class ItemoffsetDecoration extends RecyclerView.ItemDecoration {

    private int itemOffset;

    public ItemoffsetDecoration(Context context, int itemOffsetId) {
        // getDimensionPixelSize converts the resource to whole pixels once, so later density or
        // configuration changes do not reach an existing decoration.
        itemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
