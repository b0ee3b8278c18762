/*
 * Declares no members of its own beyond those of the interface it extends.
 */
package ui.navigation;

import z2.i_2;

public interface MenuViewCallback extends i_2 {
}
