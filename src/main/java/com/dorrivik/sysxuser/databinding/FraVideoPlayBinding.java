/*
 * Declares a binding for the fra_video_play layout with one view, a VideoView, stored once by the
 * constructor. The inflate and bind factories all end in ViewDataBinding, which creates the
 * concrete subclass that finds the view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  protected FraVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FraVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_video_play into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FraVideoPlayBinding>inflateInternal(inflater, R.layout.fra_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FraVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new root is returned without any container's layout
    // params.
    return ViewDataBinding.<FraVideoPlayBinding>inflateInternal(inflater, R.layout.fra_video_play, null, false, component);
  }

  public static FraVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fra_video_play.
    return (FraVideoPlayBinding)bind(component, view, R.layout.fra_video_play);
  }
}
