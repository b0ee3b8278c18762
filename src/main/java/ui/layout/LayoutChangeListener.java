/*
 * Reacts to layout changes of a view. For any kind other than 0, it treats target as a
 * BottomNavItemView; when that item's icon is visible and it has a badge, it resizes the badge to
 * the icon's drawing rectangle and re-anchors it to the icon.
 */
package ui.layout;

import android.graphics.Rect;
import android.view.View;

import badges.Badge;

import ui.navigation.BottomNavItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;        // discriminator

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The old and new bounds passed in are ignored; the icon's current state is read instead.
     */
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i10, int i11, int i12, int i13, int i14, int i15) {
        switch (kind) {
            case 0:
                throw null;
            default: {
                Object obj = this.target;
                View iconView = ((BottomNavItemView) obj).icon;
                boolean visible;
                // 0 is View.VISIBLE. An INVISIBLE or GONE icon leaves the badge untouched.
                if (iconView.getVisibility() == 0) {
                    visible = true;
                } else {
                    visible = false;
                }
                Badge badge = ((BottomNavItemView) obj).badge;
                if (badge != null) {
                    if (visible) {
                        // keep the badge aligned with the icon's drawing area
                        Rect rect = new Rect();
                        iconView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateAnchor(iconView, null);
                    }
                }
                return;
            }
        }
    }
}
