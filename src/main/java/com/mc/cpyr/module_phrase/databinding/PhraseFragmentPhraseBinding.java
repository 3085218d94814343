package com.mc.cpyr.module_phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for phrase_fragment_phrase, the idiom quiz page: header, counters, phrase and answer grids, day reward and ad slot.
 */
public abstract class PhraseFragmentPhraseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout phraseAdLayout;

  @NonNull
  public final RecyclerView phraseAnswerRecycler;

  @NonNull
  public final FrameLayout phraseContentLayout;

  @NonNull
  public final AppCompatTextView phraseDayRemainingCountTv;

  @NonNull
  public final AppCompatImageView phraseDayRewardIv;

  @NonNull
  public final AppCompatTextView phraseDayRewardRemainingCountTv;

  @NonNull
  public final FrameLayout phraseHeader;

  @NonNull
  public final RecyclerView phraseRecycler;

  /**
   * The layout root, bound from slot 0 rather than found by id.
   */
  @NonNull
  public final FrameLayout phraseRootLayout;

  @NonNull
  public final AppCompatTextView phraseTotalRightCountTv;

  /**
   * The views come in field order, which is alphabetical by id; subclasses must pass them in this
   * order.
   */
  protected PhraseFragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout phraseAdLayout, RecyclerView phraseAnswerRecycler, FrameLayout phraseContentLayout, AppCompatTextView phraseDayRemainingCountTv, AppCompatImageView phraseDayRewardIv, AppCompatTextView phraseDayRewardRemainingCountTv, FrameLayout phraseHeader, RecyclerView phraseRecycler, FrameLayout phraseRootLayout, AppCompatTextView phraseTotalRightCountTv) {
    // _localFieldCount is how many observables the subclass tracks; this layout tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.phraseAdLayout = phraseAdLayout;
    this.phraseAnswerRecycler = phraseAnswerRecycler;
    this.phraseContentLayout = phraseContentLayout;
    this.phraseDayRemainingCountTv = phraseDayRemainingCountTv;
    this.phraseDayRewardIv = phraseDayRewardIv;
    this.phraseDayRewardRemainingCountTv = phraseDayRewardRemainingCountTv;
    this.phraseHeader = phraseHeader;
    this.phraseRecycler = phraseRecycler;
    this.phraseRootLayout = phraseRootLayout;
    this.phraseTotalRightCountTv = phraseTotalRightCountTv;
  }
}
