/*
 * Keeps the checked item of a navigation menu view in line with the controller's current
 * destination. The view is held weakly, and once it is gone the listener removes itself from the
 * controller.
 */
package ui.toolbar;

import B4.i_2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import i3.u0_2;

import java.lang.ref.WeakReference;

import l0.B_2;
import l0.d;
import l0.k_2;
import l0.w_2;

public final class ToolbarNavListener implements k_2 {
    public final B_2 controller;
    /**
     * A weak reference, so the listener does not keep the menu view alive.
     */
    public final WeakReference menuViewRef;

    public ToolbarNavListener(WeakReference weakReference, B_2 controller) {
        this.menuViewRef = weakReference;
        this.controller = controller;
    }

    @Override
    public final void a(B_2 navController, w_2 destination, Bundle bundle) {
        i_2.e("controller", navController);
        i_2.e("destination", destination);
        z2.k_2 menuView = (z2.k_2)this.menuViewRef.get();
        if (menuView == null) {
            // Once the view has been collected, the listener drops itself from controller.p so it
            // is not called again.
            this.controller.p.remove(this);
            return;
        }
        // Destinations of type d leave the menu untouched.
        if (destination instanceof d) {
            return;
        }
        Menu menu = menuView.getMenu();
        i_2.d("view.menu", menu);
        int size = menu.size();
        for (int i = 0; i < size; ++i) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem == null) {
                IllegalStateException exception = new IllegalStateException("getItem(index)".concat(" must not be null"));
                i_2.g(exception, i_2.class.getName());
                throw exception;
            }
            // Every item for which u0_2.T accepts the destination and the item id is checked, and
            // the others are left as they were.
            if (!u0_2.T(destination, menuItem.getItemId())) continue;
            menuItem.setChecked(true);
        }
    }
}
