package de.calrezo.activitylauncher.services

/** Empty on purpose: this build has no in-app review, and InAppReviewService has no members. */
class InAppReviewServiceImplStub : InAppReviewService
