/*
 * Turns each frame of a ValueAnimator into progress text on one of three screens, picked by type;
 * target is cast to that screen, so a type paired with the wrong target throws ClassCastException,
 * and other types do nothing.
 */
package animation

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import com.cloud.speed.ui.LinkActivity
import com.cloud.speed.ui.SpeedActivity
import com.cloud.speed.ui.SplashActivity

/**
 * 根据不同的 [type] 执行对应的动画回调
 */
class AnimatorUpdateHandler(
    val type: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    @SuppressLint("SetTextI18n")
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            1 -> {
                val linkActivity = target as LinkActivity
                val currPlayTime = valueAnimator.currentPlayTime
                // Play time in milliseconds divided by ten times the seconds gives a percent: a
                // 10-second timeout makes the divisor 100, so 5000 ms shows 50%.
                val duration = 10 * linkActivity.timeoutSeconds
                linkActivity.binding.statusText.text = "Connecting...(${currPlayTime / duration}%)"
            }
            2 -> {
                val speedActivity = target as SpeedActivity
                val currPlayTime = valueAnimator.currentPlayTime
                val duration = 10 * speedActivity.animDurationSeconds
                speedActivity.binding.statusText.text = "Speeding...(${currPlayTime / duration}%)"
            }
            3 -> {
                val loadingActivity = target as SplashActivity
                val currPlayTime = valueAnimator.currentPlayTime
                // The animator must produce Int values, or this cast throws.
                val animatedValue = valueAnimator.animatedValue as Int

                // Example: 1500 ms played of a 3000 ms timeout gives 50.
                val progress = currPlayTime * 100 / loadingActivity.timeoutMillis
                loadingActivity.binding.apply {
                    progressText.text = "${progress}%"
                    // The fill view's width follows the animated value directly, in pixels.
                    viewFill.layoutParams = viewFill.layoutParams!!.apply { width = animatedValue }
                }
            }
        }
    }
}
