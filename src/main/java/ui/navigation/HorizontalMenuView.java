/*
 * A horizontal bottom navigation menu view that gives each item a width and places the items side
 * by side. onMeasure fills itemWidths with one width per child, then measures each visible child
 * exactly to that width. onLayout then lays the children out left to right, or right to left in
 * RTL, using those measured widths. When items shift and horizontal translation is enabled, the
 * selected item gets its own width and the rest share the remaining space.
 */
package ui.navigation;

import N.S_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import l.l_2;

import z2.e_2;

public final class HorizontalMenuView extends e_2 {
    /**
     * The four widths are pixel sizes read once from dimension resources in the constructor.
     */
    public final int activeItemMaxWidth;
    public final int inactiveItemMaxWidth;
    public final int inactiveItemMinWidth;
    public final int itemMinWidth;
    /**
     * Rebuilt on each measure pass, with one entry per child; a GONE child gets 0.
     */
    public final ArrayList itemWidths = new ArrayList();
    /**
     * Only takes effect together with shifting mode, on the next measure pass.
     */
    public boolean itemHorizontalTranslationEnabled;

    public HorizontalMenuView(Context context) {
        super(context);
        // The view wraps its content and is centered in its parent (gravity 17).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.setLayoutParams(layoutParams);
        Resources resources = this.getResources();
        this.activeItemMaxWidth = resources.getDimensionPixelSize(2131165287);
        this.itemMinWidth = resources.getDimensionPixelSize(2131165288);
        this.inactiveItemMaxWidth = resources.getDimensionPixelSize(2131165281);
        this.inactiveItemMinWidth = resources.getDimensionPixelSize(2131165282);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = this.getChildCount();
        int width = right - left;
        int height = bottom - top;
        int offset = 0;
        for (int i = 0; i < childCount; ++i) {
            View view = this.getChildAt(i);
            // GONE children (visibility 8) are skipped and do not advance the offset.
            if (view.getVisibility() == 8) continue;
            WeakHashMap unused = S_2.a;
            // In RTL layout direction (1), the offset is counted from the right edge.
            if (this.getLayoutDirection() == 1) {
                int end = width - offset;
                view.layout(end - view.getMeasuredWidth(), 0, end, height);
            } else {
                view.layout(offset, 0, view.getMeasuredWidth() + offset, height);
            }
            // Each visible child's measured width moves the next child along, so there are no
            // gaps.
            offset += view.getMeasuredWidth();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        l_2 menu = this.getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // itemCount comes from the menu, while the loops below walk the view's children.
        int itemCount = menu.l().size();
        int childCount = this.getChildCount();
        ArrayList arrayList = this.itemWidths;
        arrayList.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Every child gets an exact height equal to the available height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        int labelVisibilityMode = this.getLabelVisibilityMode();
        // Mode -1 shifts only when there are more than three items, mode 0 always shifts, and any
        // other mode never does.
        boolean shifting = labelVisibilityMode == -1 ? itemCount > 3 : labelVisibilityMode == 0;
        if (shifting && this.itemHorizontalTranslationEnabled) {
            View selected = this.getChildAt(this.getSelectedItemPosition());
            int selectedWidth = this.inactiveItemMinWidth;
            if (selected.getVisibility() != 8) {
                // The selected child is measured with an upper bound of inactiveItemMaxWidth to
                // find its natural width, and is never narrower than inactiveItemMinWidth.
                selected.measure(View.MeasureSpec.makeMeasureSpec(this.inactiveItemMaxWidth, Integer.MIN_VALUE), heightSpec);
                selectedWidth = Math.max(selectedWidth, selected.getMeasuredWidth());
            }
            int otherCount = itemCount - (selected.getVisibility() != 8 ? 1 : 0);
            // The selected width leaves at least itemMinWidth for each other item. For example,
            // with width 1000, four others, a minimum of 100 and a selected width of 300, the
            // selected item gets min(600, 300) = 300.
            int activeWidth = Math.min(width - this.itemMinWidth * otherCount, Math.min(selectedWidth, this.inactiveItemMaxWidth));
            int remaining = width - activeWidth;
            // Continuing the example, the 700 that remains gives each other item 175, capped by
            // activeItemMaxWidth. The divisor falls back to 1 when there are no other items.
            int otherWidth = Math.min(remaining / (otherCount == 0 ? 1 : otherCount), this.activeItemMaxWidth);
            // Pixels lost to integer division are handed out one each to the first visible
            // children.
            int extra = remaining - otherCount * otherWidth;
            for (int i = 0; i < childCount; ++i) {
                int childWidth;
                if (this.getChildAt(i).getVisibility() != 8) {
                    childWidth = i == this.getSelectedItemPosition() ? activeWidth : otherWidth;
                    if (extra > 0) {
                        ++childWidth;
                        --extra;
                    }
                } else {
                    childWidth = 0;
                }
                arrayList.add(childWidth);
            }
        } else {
            // An even split capped by inactiveItemMaxWidth. For example, 1000 across 3 items gives
            // 333, and the 1 leftover pixel goes to the first visible child.
            int itemWidth = Math.min(width / (itemCount == 0 ? 1 : itemCount), this.inactiveItemMaxWidth);
            int extra = width - itemCount * itemWidth;
            for (int i = 0; i < childCount; ++i) {
                int childWidth;
                if (this.getChildAt(i).getVisibility() != 8) {
                    if (extra > 0) {
                        childWidth = itemWidth + 1;
                        --extra;
                    } else {
                        childWidth = itemWidth;
                    }
                } else {
                    childWidth = 0;
                }
                arrayList.add(childWidth);
            }
        }
        int totalWidth = 0;
        for (int i = 0; i < childCount; ++i) {
            View view = this.getChildAt(i);
            if (view.getVisibility() != 8) {
                view.measure(View.MeasureSpec.makeMeasureSpec((Integer) arrayList.get(i), 1073741824), heightSpec);
                // The layout params width is pinned to the measured width, so later passes keep
                // it.
                view.getLayoutParams().width = view.getMeasuredWidth();
                totalWidth += view.getMeasuredWidth();
            }
        }
        // The view's width is the sum of the visible children's widths, not the available width.
        this.setMeasuredDimension(totalWidth, height);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }
}
