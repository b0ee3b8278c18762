package de.calrezo.activitylauncher.services

/** The ads service; MainActivity binds the banner itself (activitylauncher.AdBinder). */
interface AdService
