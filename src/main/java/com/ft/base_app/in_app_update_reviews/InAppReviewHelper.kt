package com.ft.base_app.in_app_update_reviews

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewHelper {
    // Without the Play Store the request fails and nothing is shown.
    fun inAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
