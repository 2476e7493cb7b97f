/*
 * Gives the VIP screen its own view model type, with all behaviour inherited.
 */
package com.zalveren.kidsreading.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(application: Application) : AhzyVipViewModel(application)
