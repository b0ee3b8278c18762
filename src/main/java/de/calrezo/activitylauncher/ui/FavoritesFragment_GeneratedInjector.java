/*
 * Declares one injection method that receives a FavoritesFragment instance.
 */
package de.calrezo.activitylauncher.ui;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
