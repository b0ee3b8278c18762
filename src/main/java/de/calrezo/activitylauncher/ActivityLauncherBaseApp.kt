package de.calrezo.activitylauncher

import android.app.Application

/** The Application that Hilt's generated Hilt_ActivityLauncherApp builds on. */
open class ActivityLauncherBaseApp : Application()
