/*
 * Splash screen on the shared ad splash base, supplying the layout, app id and two ad placements.
 * It animates a percentage on a Timer and then routes to the main screen. goToMain may first show
 * one ad and return early; a later call opens MainActivity, possibly the VIP page, and finishes.
 */
package com.zalveren.kidsreading.module.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.main.MainActivity
import com.zalveren.kidsreading.module.vip.VipFragment
import java.util.Timer
import java.util.TimerTask
import util.ActivityStyleUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    private var splashProgress = 0
    private var adRequested: Boolean = false
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var timer: Timer? = null

    /**
     * Runs every 60 ms and posts to the UI thread. Adding 2 per tick reaches 100 after 50 ticks,
     * about 3 seconds, when the bar is enabled and the timer cancelled, so the text last shows
     * 98%.
     */
    private val timerTask = @SuppressLint("SetTextI18n")
    object : TimerTask() {
        override fun run() {
            runOnUiThread {
                    splashProgress += 2
                    if (splashProgress >= 100) {
                        progressBar?.isEnabled = true
                        timer?.cancel()
                    }else{
                        progressText?.text = "$splashProgress%"
                    }
            }
        }
    }

    /**
     * One interstitial and one reward placement, handed to the base class through getAdConfigs.
     */
    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig(
            arrayOf(
                "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"
            ), TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
        AhzySplashActivity.AdConfig(
            arrayOf(
                "YOUR_TOPON_REWARD_PLACEMENT_ID"
            ), TopOnGlobalCallBack.AdType.REWARD
        )
    )

    override fun getLayoutId(): Int {
        return R.layout.splash_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleUtil.applyWindowStyle(this)
        ActivityStyleUtil.applyBarStyle(this)
        val prefs =  getSharedPreferences(packageName, Context.MODE_PRIVATE)
        // Reads the agreement flag from preferences named after the package; while it is false,
        // progress waits for onAdFinished.
        val agreed = prefs.getBoolean("sp_is_agreement", false)
        if (agreed){
            startProgress()
        }
    }

    override fun getAppId(): String {
        return "YOUR_TOPON_APP_ID"
    }

    private val adPlacementKey = "splash_ad"
    private val bgAdPlacementKey = "bg_splash_ad_2"

    override fun onAdFinished() {
        super.onAdFinished()
        // Does nothing if onCreate already started the timer.
        startProgress()
    }

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigs
    }

    private var mainStarted: Boolean = true
    override fun goToMain() {
        super.goToMain()
        if (!fromBackground) {
            var shouldShowAd = false
            // An ad is wanted only when ads are not globally off, this placement is enabled and
            // its count is above zero; a null count is treated as zero.
            if (!AdSwitchUtil.isAdDisabled() && AdSwitchUtil.isAdEnabled(adPlacementKey)) {
                shouldShowAd = if (fromBackground) {
                    AdSwitchUtil.isAdEnabled(bgAdPlacementKey)
                } else {
                    (AdSwitchUtil.getAdCount(adPlacementKey) ?: 0) > 0
                }
            }
            // Only the first eligible call shows the ad and returns without finishing; adRequested
            // lets the next call go on to MainActivity.
            if (shouldShowAd && !adRequested) {
                showAd()
                adRequested = true
                return
            }
            splashProgress = 100
            mainStarted = true
            val starter = IntentStarter(this)
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(MainActivity::class.java, null)
            if (!AppCommonHelper.isVip(this) && AdSwitchUtil.isVipPageEnabled()) {
                VipFragment.navigate(this)
            }
        }
        // Reached on the background path and after launching main, so the splash closes every time
        // except when an ad was just requested.
        finish()

    }


    fun startProgress() {
            // The timer doubles as the started flag, because a TimerTask can be scheduled only
            // once.
            if(timer == null) {
                timer = Timer()
                progressBar = findViewById(R.id.splash_progress_bar)
                progressText = findViewById(R.id.splash_progress_text)
                progressBar?.isEnabled = false
                timer?.schedule(timerTask, 0, 60)
            }
    }

}
