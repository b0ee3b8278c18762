package de.calrezo.activitylauncher.services

import android.graphics.drawable.Drawable

interface IconLoaderService {
    /** Resource names ("package:type/name") of the installed packages' icons. */
    fun getIcons(): List<String>

    /** The drawable of an icon resource name; the default icon when it does not resolve. */
    fun getIcon(iconResourceName: String?): Drawable
}
