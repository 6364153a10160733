/*
 * Shows a quit-confirmation dialog, optionally with a native ad in it. onCreateView inflates the
 * layout and clears the window's background and title. If an ad was passed in, it fills each ad
 * asset view; otherwise it hides the ad area and its border. It then wires the quit and cancel
 * buttons: each button is passed to p.e.a.a.a, then to d with a 300 ms interval, and its observer
 * goes to b. Each observer is also added to compositeDisposable, and a0 calls h on that collection
 * after super.a0().
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import java.util.concurrent.TimeUnit
import s.j
import xyz.dravanix.emotiontrashcan.R

/**
 * The ad is only read in onCreateView; a null ad hides the ad view and its border instead of
 * filling it.
 */
class QuitDialogFragment(private val currentNativeAd: UnifiedNativeAd?) :
    BaseDialogFragment() {
    private val compositeDisposable = q.c.n.a()
    private val submitErrorHandler = SubmitErrorLogger()

    override fun onDialogResume() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_fragment_quit, container, false)
        // The transparent background lets the inflated layout's own edges show in place of the
        // default dialog frame, and the title feature is dropped before the view is returned.
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        Log.d("QuitDialogFragment", "currentNativeAd : $currentNativeAd")
        if (currentNativeAd != null) {
            // Each asset view is registered on the ad view before it is filled, and setNativeAd is
            // called only after all of them are set.
            val adView = rootView.findViewById<UnifiedNativeAdView>(R.id.nativeAdView)
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = currentNativeAd.headline
            adView.mediaView.setMediaContent(currentNativeAd.mediaContent)
            // Missing text assets use INVISIBLE, so their space stays reserved. For example, a
            // null body leaves a blank gap of the body's size.
            if (currentNativeAd.body == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = currentNativeAd.body
            }
            if (currentNativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = currentNativeAd.callToAction
            }
            // A missing icon uses GONE, unlike the other assets, so its space collapses.
            if (currentNativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(currentNativeAd.icon.drawable)
                adView.iconView.visibility = View.VISIBLE
            }
            if (currentNativeAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = currentNativeAd.price
            }
            if (currentNativeAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = currentNativeAd.store
            }
            if (currentNativeAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = currentNativeAd.starRating.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (currentNativeAd.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = currentNativeAd.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }
            adView.setNativeAd(currentNativeAd)

            val vc = currentNativeAd.videoController
            vc.hasVideoContent()
        }
        // With no ad, both the ad view and the border above it are removed from the layout.
        if (currentNativeAd == null) {
            rootView.findViewById<UnifiedNativeAdView>(R.id.nativeAdView).visibility = View.GONE
            rootView.findViewById<View>(R.id.border).visibility = View.GONE
        }
        val quitButton = rootView.findViewById<Button>(R.id.quitButton)
        val quitListener = ButtonClickListener(this)
        // Clicks of type j go to ButtonClickListener, and errors go to SubmitErrorLogger.
        val quitObserver = q.c.q.d.c<j>(quitListener, submitErrorHandler, q.c.q.b.a.b, q.c.q.b.a.c)
        p.e.a.a.a(quitButton)
            .d(BUTTON_CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .b(quitObserver)
        // The observer is kept in compositeDisposable so that a0 can call h on all of them
        // together.
        compositeDisposable.b(quitObserver)

        // do the same for the cancel button
        val cancelButton = rootView.findViewById<Button>(R.id.cancelButton)
        // The cancel button gets the same chain, but with its own listener and error logger.
        val cancelObserver = q.c.q.d.c<j>(CancelButtonClickListener(this), CancelErrorLogger(), q.c.q.b.a.b, q.c.q.b.a.c)
        p.e.a.a.a(cancelButton)
            .d(BUTTON_CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
            .b(cancelObserver)
        compositeDisposable.b(cancelObserver)
        return rootView
    }

    /**
     * h is called on the collection only after the superclass handling has run.
     */
    override fun a0() {
        super.a0()
        compositeDisposable.h()
    }

    /**
     * finishAffinity ends the host activity along with the activities below it in the task that
     * share its affinity. If the fragment has no activity, only the dialog is dismissed.
     */
    private class ButtonClickListener(private val fragment: QuitDialogFragment) : q.c.p.c<j> {
        override fun a(click: j) {
            fragment.dismiss()
            fragment.activity?.finishAffinity()
        }
    }

    /**
     * Closes only the dialog; the host activity keeps running.
     */
    private class CancelButtonClickListener(private val fragment: QuitDialogFragment) : q.c.p.c<j> {
        override fun a(click: j) {
            fragment.dismiss()
        }
    }

    /**
     * Errors from the quit button's chain are logged at debug level and not rethrown.
     */
    private class SubmitErrorLogger : q.c.p.c<Throwable> {
        override fun a(e: Throwable) {
            Log.d(TAG, "submit button failed", e)
        }
    }

    private class CancelErrorLogger : q.c.p.c<Throwable> {
        override fun a(e: Throwable) {
            Log.d(TAG, "cancel button failed", e)
        }
    }

    companion object {
        private val TAG = QuitDialogFragment::class.java.name
        /**
         * Passed to d in milliseconds for both buttons.
         */
        private const val BUTTON_CLICK_INTERVAL_MS = 300L
    }
}
