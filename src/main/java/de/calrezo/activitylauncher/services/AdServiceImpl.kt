package de.calrezo.activitylauncher.services

/** Empty on purpose: AdService has no members; MainActivity binds the banner (activitylauncher.AdBinder). */
class AdServiceImpl : AdService
