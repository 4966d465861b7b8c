/*
 * Static helper that copies an animator array into a new array one element longer, putting the
 * extra animator last.
 */
package com.beltanex.rider.adapter.helper;

import android.animation.Animator;

public class AnimatorUtil {
  private AnimatorUtil() {
  }

  /**
   * Example: two input animators give a three-slot result holding them in order with alphaAnimator
   * at index 2; the input array is left unchanged.
   */
  public static Animator[] concatAnimators(final Animator[] animators, final Animator alphaAnimator) {
    Animator[] newAnimators = new Animator[animators.length + 1];
    int offset = 0;
    for(Animator item: animators) {
      newAnimators[offset++] = item;
    }
    newAnimators[offset] = alphaAnimator;
    return newAnimators;
  }
}
