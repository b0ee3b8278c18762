package activitylauncher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import collections.CollectionOps;
import collections.EmptySetHolder;
import collections.IterableSizing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Persists favorite activities as flattened component names
public final class FavoritesStore {

    public final SharedPreferences preferences;

    public final String favoritesKey;

    public FavoritesStore(Context context) {
        preferences = context.getSharedPreferences("al_favorites", Context.MODE_PRIVATE);
        favoritesKey = "favorites";
    }

    /**
     * A missing key gives an empty set. Entries that fail to unflatten are skipped.
     */
    public final Set load() {
        Set empty = EmptySetHolder.INSTANCE;
        Set<String> stringSet = preferences.getStringSet(favoritesKey, empty);
        Iterable<String> names = (Iterable<String>) (stringSet != null ? stringSet : empty);
        Collection<ComponentName> componentNames = new ArrayList<>();
        for (String s : names) {
            ComponentName name = ComponentName.unflattenFromString(s);
            if (name != null) {
                componentNames.add(name);
            }
        }
        return CollectionOps.toSet(componentNames);
    }

    /**
     * Read-modify-write: it writes back a newly built set and never mutates the one returned by
     * getStringSet. Entries that load() skipped as unparsable are dropped from storage here.
     */
    public final void remove(ComponentName componentName) {
        Set set = CollectionOps.toMutableSet((Iterable) load());
        set.remove(componentName);
        ArrayList<String> flattened = new ArrayList<>(IterableSizing.sizeOrDefault(set));
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            flattened.add(((ComponentName) iterator.next()).flattenToString());
        }
        Set updated = CollectionOps.toSet(flattened);
        // apply() persists asynchronously. Removing an absent name rewrites the same contents.
        preferences
                .edit()
                .putStringSet(favoritesKey, updated)
                .apply();
    }
}
