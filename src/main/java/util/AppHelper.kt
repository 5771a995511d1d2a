/*
 * Holds helpers used by the app's screens: gating, timing, request building, layout, ad sizing and
 * logging, VPN-state and intent launching. launchFlowCollect runs the countdown from
 * CountdownCoroutine inside a flow and returns the Job that owns it. getCommRequest and
 * checkChinaSim read shared state from PrefsStore, CloudApp.utils and Globals.lifecycleHolder.
 * afterLayout, buildAdView and onAdShow only forward to runIfEmpty, calculateAdSize and
 * showExtraAd. The ad helpers pair each placement name with logging through the two trackers
 * imported as onEvent and doc.
 */
@file:JvmName("AppHelper")

package util

import adsdk.AdSize as BannerSize
import analytics.Analytics.logEvent as doc
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.lambda.NoArgLambdas
import android.content.Intent
import android.net.Uri
import app.ads.BannerAd
import app.ads.BaseAd
import app.ads.PenguinNavAd
import app.node.LifecycleHolder
import app.ui.MenuActionRunnable
import com.cloud.speed.CloudApp
import com.cloud.speed.entity.CommRequest
import com.cloud.speed.ui.MainActivity
import com.cloud.vpn.R
import com.cloud.vpn.core.ConnectionStatus
import com.cloud.vpn.core.VpnStatus
import core.Globals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.PrefsStore
import app.analytics.EventTracker.trackEvent as onEvent
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs r and returns true when the stored "mobile_sim" value starts with "460" or the country code
 * contains "CN". Otherwise it returns false without running r.
 */
fun MainActivity.checkChinaSim(r: MenuActionRunnable): Boolean {
    val moonlight = PrefsStore.getString("mobile_sim")
    var branch=false
    // A null or empty value, or one containing "null" in any case, is treated as missing, so only
    // the country code can then trigger r.
    if (moonlight == null || moonlight == "" || moonlight.lowercase(Locale.US).contains("null")) {
        branch=true
    }
    // 有效的 460 开头 SIM 卡，或国家码包含 CN 时执行
    if((!branch&&"$moonlight".startsWith("460"))||CloudApp.utils.countryCode.uppercase(Locale.ROOT).contains("CN")){
        r.invoke()
        return true
    }
    return false
}

/**
 * Emits initialSpeedUpSeconds down to 0, one value per second: 3 gives 3, 2, 1, 0. onFinish runs
 * when the flow ends, and also when the returned Job is cancelled.
 */
fun CoroutineScope.launchFlowCollect(
    initialSpeedUpSeconds: Long,
    onAction: (Long) -> Unit,
    lifecycleOwner: NoArgLambdas,
    onFinish: () -> Unit
): Job {
    // 最多倒计时:[initialSpeedUpSeconds] 秒
    val countdownFlow = flow {
        countdown(initialSpeedUpSeconds, 1000L)
    }
    // flowOn moves only the upstream countdown to Main; onEach and onCompletion run in this
    // scope's own context.
    return countdownFlow.flowOn(Dispatchers.Main)
        .onStart { }
        .onCompletion {
            // 倒计时结束回调
            onFinish()
        }
        .onEach {
            onAction(it)
        }
        .launchIn(this)
}

/**
 * Builds a request from the current state on each call. The arguments are positional, so their
 * order must match the CommRequest constructor.
 */
fun CoroutineScope.getCommRequest(): CommRequest {
    val admin = PrefsStore.getString("device_adid")
    val holder = Globals.lifecycleHolder
    return CommRequest(
        CloudApp.utils.appContext().packageName,
        holder.token(),
        LifecycleHolder.model(),
        admin,
        Build.VERSION.SDK_INT,
        Locale.getDefault().language,
        Locale.getDefault().country,
        System.currentTimeMillis(),
        holder.venue(),
        holder.zone(),
        holder.feature()
    )
}

fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which yields false.
    val netInfo = cm.activeNetworkInfo
    return netInfo != null && netInfo.isConnected
}

fun applyStatusBarMargin(view: ConstraintLayout, context: Context) {
    // The view must have ConstraintLayout params, or this cast throws.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // If the system dimen is not found, the id is 0 and the margin becomes 0. Any existing top
    // margin is overwritten either way.
    val statusBarHeight = if (statusBarId > 0) {
        context.resources.getDimensionPixelSize(statusBarId)
    } else 0
    params.topMargin = statusBarHeight
    // Reassigning the params is what makes the new margin take effect.
    view.layoutParams = params
}

fun LinearLayout.runIfEmpty(action: () -> Unit) {
    if (childCount == 0) {
        action()
    }
}

fun createJsonBody(json: String): RequestBody {
    val mediaType: MediaType =
        "application/json; charset=utf-8".toMediaType()
    return json.toRequestBody(mediaType)
}

fun isExpired(timestamp: Long): Boolean {
    // True only when the timestamp is more than one hour (3,600,000 ms) old. Exactly one hour is
    // not expired, and future timestamps never are.
    return Date().time - timestamp > 60 * 60 * 1000
}

fun showAdForPlacement(placement: String) {
    // Each known placement logs one event to each tracker; an unknown name logs nothing.
    when (placement) {
        "PenguinHome" -> {
            onEvent("ys0x64")
            doc("77home_show_ad")
        }
        "PenguinStart" -> {
            onEvent("sm9k78")
            doc("77start_show_ad")
        }
        "PenguinConnect" -> {
            onEvent("ybj9cg")
            doc("77connect_show_ad")
        }
        "PenguinReport" -> {
            onEvent("ugh7xp")
            doc("77report_show_ad")
        }
    }
}

fun showExtraAd(placement: String) {
    // Logs for every placement except "PenguinConnect", unknown names included.
    if (placement != "PenguinConnect") {
        doc("77extra_ad_show")
    }
}

/**
 * Returns an anchored size for BannerAd. For PenguinNavAd it may tag the container and returns
 * null, and any other ad also gets null.
 */
fun calculateAdSize(ad: BaseAd, context: Context, bannerContainer: LinearLayout): BannerSize? {
    var adSize: BannerSize? = null
    if (ad is BannerAd) {
        val dm: DisplayMetrics = bannerContainer.resources.displayMetrics
        val density = dm.density
        var containerWidthPixels: Float = bannerContainer.width.toFloat()
        // An unmeasured container has width 0, so the full screen width stands in.
        if (containerWidthPixels == 0f) {
            containerWidthPixels = dm.widthPixels.toFloat()
        }
        val widthDp = (containerWidthPixels / density).toInt()

        // 屏幕高度（dp），取不到时为 -1
        val appResources = (context.applicationContext ?: context).resources
        val appMetrics = appResources?.displayMetrics
        val heightDp = if (appMetrics != null && appResources.configuration != null) {
            (appMetrics.heightPixels / appMetrics.density).roundToInt()
        } else {
            -1
        }

        // Missing metrics give -1, which maps to INVALID.
        adSize = if (heightDp == -1) {
            BannerSize.INVALID
        } else {
            // 高度不超过屏幕高度的 15% 且不超过 90，最少为 50
            val adaptiveHeightDp = min(90, (heightDp * 0.15f).roundToInt())
            // Example: width 360 dp and screen height 800 dp give adaptive min(90, 120) = 90 and
            // intermediate 360/320*50 ≈ 56. The result is max(min(56, 90), 50) = 56. At 700 dp
            // width, 700/728*90 rounds to 87.
            val intermediateHeightDp = if (widthDp > 655) {
                (widthDp / 728f * 90).roundToInt()
            } else if (widthDp > 632) {
                81
            } else if (widthDp > 526) {
                (widthDp / 468f * 60).roundToInt()
            } else if (widthDp > 432) {
                68
            } else {
                (widthDp / 320f * 50).roundToInt()
            }
            val stepBackHeightDp = min(intermediateHeightDp, adaptiveHeightDp)
            val finalHeightDp = max(stepBackHeightDp, 50)
            BannerSize(widthDp, finalHeightDp)
        }
        adSize.anchored = true
    } else if (ad is PenguinNavAd) {
        val bottom = bannerContainer.bottom
        val dm = context.resources.displayMetrics
        val heightPixels = dm.heightPixels
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var navigationBarHeight = 0
        if (resourceId > 0) {
            navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        // Compares the pixels left below the container, minus the navigation bar, with 272 dp. At
        // density 2 the threshold is 544.5 px; 2000 − 1500 − 96 = 404 is less, so the container is
        // tagged. The tag is never cleared here.
        val hasInvisibleBlackRect = (heightPixels - bottom - navigationBarHeight) < 272 * bannerContainer.resources.displayMetrics.density + 0.5f
        if (hasInvisibleBlackRect) {
            bannerContainer.tag = "small"
        }
    }
    return adSize
}

fun onVpnPermissionCancelled(context: Context) {
    // Marks the state as not connected before telling the user.
    VpnStatus.updateStateString(
        "USER_VPN_PERMISSION_CANCELLED",
        "", R.string.state_user_vpn_permission_cancelled, ConnectionStatus.LEVEL_NOTCONNECTED
    )
    Toast.makeText(context, R.string.nought_alwayson_warning, Toast.LENGTH_SHORT).show()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        VpnStatus.logError(R.string.nought_alwayson_warning)
    }
}

fun setHighlightedText(title: TextView?, text: String, color: Int) {
    val lines: List<String>
    try {
        // Splits on single spaces only. Empty text yields one empty word, so lines[0] always
        // exists.
        lines = text.split(" ")
    } catch (e: Exception) {
        // 容错处理
        return
    }
    val line1 = lines[0]
    // A single word has no second part; words after the second are dropped.
    val line2 = lines.getOrElse(1) { "" }
    val builder = SpannableStringBuilder(line1)
    builder.setSpan(ForegroundColorSpan(color), 0, line1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // 行1字体放大
    builder.setSpan(RelativeSizeSpan(1.34f), 0, line1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, line1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // No space is put back: "Fast Speed" becomes "FastSpeed", with only "Fast" colored, enlarged
    // and bold.
    builder.append(line2)
    // A null title throws here, after the text is built.
    title!!.text = builder
}

/**
 * Runs action at once, and only when the container has no children.
 */
fun afterLayout(container: LinearLayout, action: () -> Unit) = container.runIfEmpty(action)

fun buildAdView(ad: BaseAd, context: Context, bannerContainer: LinearLayout): BannerSize? =
    calculateAdSize(ad, context, bannerContainer)

fun onAdShow(placement: String) = showExtraAd(placement)

/** Opens the address in a browser. */
fun openWebsite(context: Context, url: String) {
    // NEW_TASK lets a non-activity context start this. startActivity throws
    // ActivityNotFoundException if no app can handle the intent.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Starts an e-mail to the address. */
fun sendEmail(context: Context, address: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Offers the text to the apps that can share it. */
fun shareLink(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The chooser gets no title, and the flag goes on the chooser itself so a non-activity context
    // can start it.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
