/*
 * Runs once when the app process starts and sets up process-wide state. It records itself as the
 * singleton and registers a lifecycle tracker. It then creates the background notification
 * channel, configures Adjust and the logger, and starts several background jobs on GlobalScope
 * without waiting for them. The companion object keeps values that the rest of the app reads
 * later, such as placeInfo and country. Anything that reads instance or consentInfo needs onCreate
 * to have run first, because both are lateinit.
 */
package com.cloud.speed

import android.app.Application
import android.app.NotificationManager

import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import com.cloud.speed.entity.PlaceInfo
import com.cloud.vpn.R
import com.cloud.vpn.util.CloudVpnManage
import com.cloud.vpn.util.LinkMange
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.orhanobut.logger.AndroidLogAdapter
import logging.Logger
import com.orhanobut.logger.PrettyFormatStrategy

import app.ads.AdInitCoroutine

import helper.AppUtils

import app.node.ActivityTracker
import app.node.AdIdFetcher
import app.node.AppState
import app.node.PlaceInfoLoader
import app.node.ReferrerHolder as ReferrerTracker
import app.node.RemoteConfigSync
import app.node.ServerListLoader

import setup.Initializer

import util.NotificationBuilderHelper

import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CloudApp : Application() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CloudApp

        @JvmField
        val utils = AppUtils()
        @JvmField
        var text = ""
        /** The user's country as the place-info lookup found it; the same value as text. */
        var country: String
            get() = text
            set(value) {
                text = value
            }

        @JvmField
        var placeInfo: PlaceInfo? = null
        /**
         * Assigned in onCreate, so reading it any earlier throws, just as with instance.
         */
        lateinit var consentInfo: ConsentInformation

        @JvmStatic
        fun getApp(): CloudApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned right after super.onCreate, before any of the jobs below start, so getApp()
        // already works inside them.
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityTracker.tracker)
        consentInfo = UserMessagingPlatform.getConsentInformation(this)
        getSystemService(NOTIFICATION_SERVICE).let {
            val manager = it as NotificationManager
            val mChannel = NotificationBuilderHelper.createChannel(getString(R.string.channel_name_background)).apply {
                description = getString(R.string.channel_description_background)
            }
            NotificationBuilderHelper.applyChannelDefaults(mChannel)
            NotificationBuilderHelper.applyChannelExtras(mChannel)
            // The channel must exist before a notification can be posted on it. Calling this again
            // on every start keeps an existing channel with the same id rather than making a
            // second one.
            manager.createNotificationChannel(mChannel)
        }

        // onCreate does not wait for this job, so its result may not be ready when onCreate
        // returns.
        GlobalScope.launch {
            PlaceInfoLoader.load()
        }

        ActivityTracker.appContext = this

        val config = AdjustConfig(
            this,
            getString(com.penguinswift.proxyapp.R.string.adjust_token),
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        config.setLogLevel(LogLevel.WARN) // 设置日志等级，这里改为警告级别

        Adjust.onCreate(config) // 初始化 Adjust SDK
        registerActivityLifecycleCallbacks(ActivityTracker.tracker) // 监听界面生命周期

        m4_2.B(GlobalScope, null, AdInitCoroutine(this@CloudApp, null), 3)

        GlobalScope.launch { ServerListLoader.load() }

        GlobalScope.launch { app.ads.ServerListLoader.load(this) }

        // 初始化日志框架
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag(getString(com.penguinswift.proxyapp.R.string.app_name))
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        m4_2.B(GlobalScope, null, AdIdFetcher(this@CloudApp, null), 3)

        Initializer.init(this)
        // 安装来源只需获取一次
        if (!ReferrerTracker.referrerHandled) {
            val client = InstallReferrerClient.newBuilder(this).build()
            ReferrerTracker.client = client
            client.startConnection(ReferrerTracker.listener)
        }
        AppState.appContext = this

        // Runs after AppState.appContext has been set on the line above.
        AppState.configListener.initRemoteConfig()

        CloudVpnManage.initConfig(this)

        LinkMange.init(this)
    }
}
