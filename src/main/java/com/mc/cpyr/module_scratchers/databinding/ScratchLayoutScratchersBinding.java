package com.mc.cpyr.module_scratchers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for scratch_layout_scratchers, the scratch card included in the scratchers page: the card animation and its start button.
 */
public abstract class ScratchLayoutScratchersBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView scratchLottieAnim;

  @NonNull
  public final AppCompatButton scratchOnBtn;

  /**
   * Slot order is the animation (1) and then the button (2); the FrameLayout root stays in the
   * subclass.
   */
  protected ScratchLayoutScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView scratchLottieAnim, AppCompatButton scratchOnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchLottieAnim = scratchLottieAnim;
    this.scratchOnBtn = scratchOnBtn;
  }
}
