package com.tz.gg.pipe.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.web.WebViewModel;

/**
 * Binding for pi_layout_web, the /pipe/page/web page: the web view, its error page with a retry
 * button, and the page's view model.
 */
public abstract class PiLayoutWebBinding extends ViewDataBinding {

  /**
   * Shown while the view model's webState holds an error resource.
   */
  @NonNull
  public final LinearLayout loadErrorPage;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final WebView webView;

  /**
   * Read by the layout's bindings and set only through setVm.
   */
  @Bindable
  protected WebViewModel mVm;

  protected PiLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadErrorPage, Button retryBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrorPage = loadErrorPage;
    this.retryBtn = retryBtn;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebViewModel vm);
}
