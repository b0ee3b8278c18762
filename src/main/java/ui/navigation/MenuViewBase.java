/*
 * Declares no members of its own beyond those of the interface it extends.
 */
package ui.navigation;

import z2.h_2;

public interface MenuViewBase extends h_2 {
}
