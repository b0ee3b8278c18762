/*
 * Contract for keeping a set of favorite activities, keyed by component name, and checking
 * membership.
 */
package de.calrezo.activitylauncher.services

import android.content.ComponentName

interface FavoritesService {
    fun getFavorites(): Set<ComponentName>
    fun add(componentName: ComponentName)
    fun remove(componentName: ComponentName)
    fun isFavorite(componentName: ComponentName): Boolean
}
