/*
 * Stores favorites as a string set in a private preferences file and converts between those
 * strings and ComponentName values. Each call reads storage afresh through getFavorites. Writes
 * use apply, which updates the in-memory preferences at once and saves to disk in the background.
 */
package de.calrezo.activitylauncher.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Persists favorite activities as flattened component names
public final class FavoritesServiceImpl implements FavoritesService {

    public final SharedPreferences preferences;

    public final String favoritesKey;

    public FavoritesServiceImpl(Context context) {
        preferences = context.getSharedPreferences("al_favorites", Context.MODE_PRIVATE);
        favoritesKey = "favorites";
    }

    public final Set getFavorites() {
        Set empty = SetsKt.emptySet();
        Set<String> stringSet = preferences.getStringSet(favoritesKey, empty);
        // A null result from getStringSet is treated as the empty set.
        Iterable<String> names = (Iterable<String>) (stringSet != null ? stringSet : empty);
        Collection<ComponentName> componentNames = new ArrayList<>();
        for (String s : names) {
            ComponentName name = ComponentName.unflattenFromString(s);
            // Strings that do not parse as a component name are skipped, so they never appear in
            // the result.
            if (name != null) {
                componentNames.add(name);
            }
        }
        // Converts to a set, so strings that parse to equal names appear only once.
        return CollectionsKt.toSet(componentNames);
    }

    /**
     * Read-modify-write: it writes back a newly built set and never mutates the one returned by
     * getStringSet. Entries that getFavorites() skipped as unparsable are dropped from storage here.
     */
    public final void remove(ComponentName componentName) {
        Set set = CollectionsKt.toMutableSet((Iterable) getFavorites());
        // Removing a name that is not a favorite leaves the set unchanged, but the set is still
        // written back.
        set.remove(componentName);
        ArrayList<String> flattened = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            flattened.add(((ComponentName) iterator.next()).flattenToString());
        }
        Set updated = CollectionsKt.toSet(flattened);
        preferences
                .edit()
                .putStringSet(favoritesKey, updated)
                .apply();
    }

    // Read-modify-write like remove(); adding a name that is already there rewrites the same contents.
    public final void add(ComponentName componentName) {
        ArrayList<String> flattened = new ArrayList<>();
        // SetsKt.plus returns a new set that contains componentName once.
        for (Object name : SetsKt.plus(getFavorites(), componentName)) {
            flattened.add(((ComponentName) name).flattenToString());
        }
        preferences.edit().putStringSet(favoritesKey, CollectionsKt.toSet(flattened)).apply();
    }

    public final boolean isFavorite(ComponentName componentName) {
        // Each call reads and parses the whole stored set, then checks for an equal ComponentName.
        return getFavorites().contains(componentName);
    }
}
