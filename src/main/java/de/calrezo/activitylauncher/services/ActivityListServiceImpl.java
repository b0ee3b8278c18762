/*
 * Turns package data into ActivityItem objects by joining two sources: the ActivityInfo entries
 * that PackageManager reports for an installed package, and the ActivityName lists kept by
 * PackageListService. Both loaders match an ActivityName to an ActivityInfo by comparing fullCls
 * with the info's class name. toActivityItem builds every fully resolved item, taking the label
 * from the ActivityName and the icon, icon resource name and launchability from the ActivityInfo.
 * Failed lookups fall back to defaults instead of throwing.
 */
package de.calrezo.activitylauncher.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import kotlin.text.CharsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import de.calrezo.activitylauncher.services.internal.ActivityInfoExtKt;

import activitylauncher.ActivityName;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ActivityListServiceImpl implements ActivityListService {

    public final PackageManager packageManager;
    public final SettingsService settingsService;
    public final PackageListService packageListService;

    public ActivityListServiceImpl(
            Context context,
            SettingsService settingsService,
            PackageListService packageListService) {

        this.settingsService = settingsService;
        this.packageListService = packageListService;
        this.packageManager = context.getPackageManager();
    }

    /**
     * Loads the activities of a given package that the package list knows about,
     * together with its default activity.
     */
    public PackageActivityList loadPackageActivities(String packageName) {

        ActivityInfo[] infos;
        try {
            // Without GET_ACTIVITIES, activities would be null. A
            // missing package or any failure gives an empty array.
            infos = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
        } catch (Throwable th) {
            infos = null;
        }
        if (infos == null) {
            infos = new ActivityInfo[0];
        }

        int length = infos.length;
        // The map is sized from the expected entry count, with a floor of 16.
        int capacity = MapsKt.mapCapacity(length);
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap<String, ActivityInfo> infosByClassName = new LinkedHashMap<>(capacity);
        int i = 0;

        for (; i < length; ) {
            ActivityInfo info = infos[i];
            // Keyed by class name. If two entries share a name, the later one replaces the
            // earlier.
            infosByClassName.put(info.name, info);
            ++i;
        }

        PackageEntry pkg = this.packageListService.getPackage(packageName);
        // A package unknown to the package list yields a list labelled with its package name, with
        // no default and no activities, even if PackageManager reports activities for it.
        if (pkg == null) {
            return new PackageActivityList(packageName, packageName, null, CollectionsKt.emptyList());
        }

        ActivityName defaultName = pkg.defaultActivity;
        ActivityItem defaultItem;
        if (defaultName != null) {
            // The default becomes an item only when its class is among the installed activities;
            // otherwise defaultItem stays null.
            ActivityInfo defaultInfo = infosByClassName.get(defaultName.fullCls);
            if (defaultInfo != null) {
                defaultItem = toActivityItem(defaultInfo, defaultName);
            } else {
                defaultItem = null;
            }

        } else {
            defaultItem = null;
        }

        Iterable activityNames = (Iterable) pkg.activities;
        int namesCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activityNames, 10));
        if (namesCapacity < 16) {
            namesCapacity = 16;
        }

        LinkedHashMap<ActivityName, ActivityInfo> infosByName = new LinkedHashMap<>(namesCapacity);
        for (Object element : activityNames) {
            ActivityName activityName = (ActivityName) element;
            // Names whose class is not installed map to null here and are dropped by the next
            // loop. Duplicate ActivityName values collapse into one key, while two names that
            // share a fullCls but differ in another field stay separate.
            infosByName.put(activityName, infosByClassName.get(activityName.fullCls));
        }

        // Keeps only resolved entries, in pkg.activities order, because LinkedHashMap keeps
        // insertion order.
        LinkedHashMap<ActivityName, ActivityInfo> reportedInfosByName = new LinkedHashMap<>();
        for (Map.Entry<ActivityName, ActivityInfo> entry : infosByName.entrySet()) {
            if (entry.getValue() != null) {
                reportedInfosByName.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList<ActivityItem> activities = new ArrayList<>(reportedInfosByName.size());
        for (Map.Entry<ActivityName, ActivityInfo> entry : reportedInfosByName.entrySet()) {
            ActivityName entryName = entry.getKey();
            ActivityInfo entryInfo = entry.getValue();
            activities.add(toActivityItem(entryInfo, entryName));
        }

        // Uses the entry's own package name and label, not the argument.
        return new PackageActivityList(pkg.packageName, pkg.label, defaultItem, activities);
    }

    /**
     * Loads a single activity by ComponentName. Falls back to an item built from
     * the class name and the default icon when the activity is not known.
     */
    public ActivityItem loadActivity(ComponentName componentName) {

        String packageName = componentName.getPackageName();
        PackageEntry pkg = this.packageListService.getPackage(packageName);

        ActivityInfo activityInfo;
        try {
            // A missing component or any other failure leaves activityInfo null.
            activityInfo = packageManager.getActivityInfo(componentName, 0);
        } catch (Throwable th2) {
            activityInfo = null;
        }

        Iterable knownNames;
        if (pkg != null) {
            ActivityName defaultName = pkg.defaultActivity;
            // The default activity comes first, so if it shares a class with an entry in
            // activities, its ActivityName wins the match below.
            knownNames = CollectionsKt.plus(
                    (Collection) (defaultName != null ? CollectionsKt.listOf(defaultName) : CollectionsKt.emptyList()),
                    (Iterable) pkg.activities);
        } else {
            knownNames = null;
        }

        ActivityName match = null;
        if (knownNames != null) {
            for (Object element : knownNames) {
                if (((ActivityName) element).fullCls.equals(componentName.getClassName())) {
                    match = (ActivityName) element;
                    break;
                }
            }
        }

        // Both values are required. An installed activity unknown to the package list, or a known
        // name that is no longer installed, falls through to the plain item.
        if (activityInfo != null && match != null) {
            return toActivityItem(activityInfo, match);
        }

        String className = componentName.getClassName();
        // Example: com.x.mainScreen gives mainScreen, which the step below turns into MainScreen.
        // A name without a dot is kept whole.
        String label = StringsKt.substringAfterLast(className, '.', className);
        Configuration configuration = this.settingsService.getLocaleConfiguration();
        String labelStr;

        // When its first character is lowercase, the label's first character goes through
        // CharsKt.titlecase with the configured locale. An empty name stays empty.
        if (label.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = label.charAt(0);

            if (Character.isLowerCase(charAt)) {
                Locale locale = configuration.locale;
                labelStr = CharsKt.titlecase(charAt, locale);
            } else {
                labelStr = String.valueOf(charAt);
            }

            sb.append(labelStr);
            labelStr = label.substring(1);
            sb.append(labelStr);
            label = sb.toString();
        }

        Drawable defaultActivityIcon = packageManager.getDefaultActivityIcon();

        // The fallback item has no icon resource name and has canLaunch set to false.
        return new ActivityItem(componentName, label, defaultActivityIcon, null, false);
    }

    public ActivityItem toActivityItem(ActivityInfo info, ActivityName activityName) {

        ComponentName componentName = new ComponentName(info.packageName, info.name);
        // The label comes from the ActivityName, not from the manifest.
        String label = activityName.name;

        Drawable drawable;
        try {
            // If loading the icon fails, the system default activity icon is used.
            drawable = info.loadIcon(packageManager);
        } catch (Throwable th) {
            drawable = packageManager.getDefaultActivityIcon();
        }

        int iconResource = info.getIconResource();
        String iconKey;
        // An icon resource of 0 means no icon is set, so no name lookup is attempted. A failed
        // lookup also gives null.
        if (iconResource != 0) {
            try {
                iconKey = packageManager.getResourcesForActivity(new ComponentName(info.packageName, info.name))
                        .getResourceName(info.getIconResource());
            } catch (Throwable th2) {
                iconKey = null;
            }

        } else {
            iconKey = null;
        }
        // canLaunch is the inverse of ActivityInfoExtKt.isPrivate for this info.
        boolean canLaunch = !ActivityInfoExtKt.isPrivate(info, packageManager);

        return new ActivityItem(componentName, label, drawable, iconKey, canLaunch);
    }
}
