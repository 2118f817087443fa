/*
 * Gives empty bodies to the start, end, cancel and repeat callbacks of Animator.AnimatorListener,
 * so implementers override only the ones they use.
 */
package com.galtalin.baselibrary.util

import android.animation.Animator

interface SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
