/*
 * Contract for logging screen views and chosen support options to analytics.
 */
package de.calrezo.activitylauncher.services

import androidx.navigation.NavDestination

interface AnalyticsService {
    fun logScreenView(destination: NavDestination?)
    fun logSupportOption(option: String)
}
