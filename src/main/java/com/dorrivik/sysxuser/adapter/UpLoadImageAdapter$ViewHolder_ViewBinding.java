/*
 * Looks up the three views of an UpLoadImageAdapter.ViewHolder in its inflated item by id and
 * stores them in the holder's fields; unbind sets them back to null.
 */
package com.dorrivik.sysxuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UpLoadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpLoadImageAdapter.ViewHolder target;

  public UpLoadImageAdapter$ViewHolder_ViewBinding(UpLoadImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the layout lacks the id or the
    // view has another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpLoadImageAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;
    target.ivVideo = null;
  }
}
