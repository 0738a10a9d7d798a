/*
 * Ends an animation with one of three actions chosen by kind. Kinds 0 and 1 finish a lift or
 * reverse lift: they notify the expand listener with isExpanded, clear isLifting, restore the
 * maximum draw width and run doAfterLift taken from the stored lambda. Any other kind only invokes
 * the stored function, which is what the one-argument constructor sets up by using kind 2.
 */
package com.skydoves.doublelift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Lambda

/**
 * Finishes a lift or runs a callback when an animation ends, depending on [kind].
 */
class LiftAnimatorListener : AnimatorListenerAdapter {

  /**
   * Kind 0 needs a DoubleLiftLayout$lift$3 key, kind 1 a DoubleLiftLayout$liftReverse$2 key, and
   * any other kind a Function0; a mismatch fails only when the animation ends.
   */
  @JvmField
  val kind: Int

  @JvmField
  val key: Lambda<*>?

  constructor(doAfterLift: (() -> Unit)?) : super() {
    kind = 2
    key = doAfterLift as Lambda<*>?
  }

  constructor(lambda: Lambda<*>?, kind: Int) : super() {
    this.kind = kind
    key = lambda
  }

  override fun onAnimationEnd(animation: Animator) {
    when (kind) {
      0 -> {
        super.onAnimationEnd(animation)
        val lift = key as `DoubleLiftLayout$lift$3`
        val layout = lift.`this$0`
        // A set listener must be an OnExpandListenerAdapter, or the cast fails.
        val onExpandListener = layout.onExpandListener
        if (onExpandListener != null) {
          (onExpandListener as OnExpandListenerAdapter).onExpand.invoke(layout.isExpanded)
        }
        // The expand listener runs while isLifting is still true, so a lift it requests is
        // ignored. doAfterLift runs after the flag is cleared, so it can start a new lift.
        layout.isLifting = false
        DoubleLiftLayout.setMaximumDrawWidth(layout, true)
        lift.`$doAfterLift`.invoke()
      }
      1 -> {
        super.onAnimationEnd(animation)
        val liftReverse = key as `DoubleLiftLayout$liftReverse$2`
        val layout = liftReverse.`this$0`
        val doAfterLift = liftReverse.`$doAfterLift`
        val onExpandListener = layout.onExpandListener
        if (onExpandListener != null) {
          (onExpandListener as OnExpandListenerAdapter).onExpand.invoke(layout.isExpanded)
        }
        layout.isLifting = false
        DoubleLiftLayout.setMaximumDrawWidth(layout, true)
        // Runs last, after the draw width is restored.
        doAfterLift.invoke()
      }
      else -> {
        super.onAnimationEnd(animation)
        (key as Function0<*>).invoke()
      }
    }
  }
}
