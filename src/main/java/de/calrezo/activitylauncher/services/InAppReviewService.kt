package de.calrezo.activitylauncher.services

/** In-app review; this build has only its stub (InAppReviewServiceImplStub). */
interface InAppReviewService
