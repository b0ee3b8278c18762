package ui.navigation;

import android.content.Context;

/**
 * Item view whose only additions are the margin and layout resources handed to the base item
 * class.
 */
public final class BottomNavItemView extends z2.c_2 {
    @Override
    public int getItemDefaultMarginResId() {
        // dimension resource of the default item margin
        return 2131165290;
    }

    @Override
    public int getItemLayoutResId() {
        // layout resource of a single item
        return 2131492899;
    }

    public BottomNavItemView(Context context) {
        super(context);
    }
}
