/*
 * Connects a MineDetailFra instance to the views of its inflated layout. The constructor looks up
 * each view by resource id under the given root and writes it straight into the matching field of
 * the target. unbind later sets those same fields back to null. The binding keeps the target
 * between the two calls, so unbind only works after construction and only once. Because the fields
 * are assigned directly from this class, MineDetailFra must declare them with at least package
 * access, and it must sit in this same package.
 */
package com.dorrivik.sysxuser.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineDetailFra_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept so unbind can reach its fields; null afterwards marks the bindings as
   * already cleared.
   */
  private MineDetailFra target;

  /**
   * source is the root view that every id is searched under. Each lookup is required, so a layout
   * lacking any of these ids, or holding one whose class does not match, makes the constructor
   * throw. Fields assigned before the failing lookup stay set on the target.
   */
  public MineDetailFra_ViewBinding(MineDetailFra target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the found view against the given class before the assignment;
    // the quoted string only names the field in the error message when the lookup fails.
    target.riIcon = Utils.findRequiredViewAsType(source, R.id.riIcon, "field 'riIcon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLaiguo = Utils.findRequiredViewAsType(source, R.id.tvLaiguo, "field 'tvLaiguo'", TextView.class);
    target.tvShopGuanzhu = Utils.findRequiredViewAsType(source, R.id.tvShopGuanzhu, "field 'tvShopGuanzhu'", TextView.class);
    target.imPingTai = Utils.findRequiredViewAsType(source, R.id.imPingTai, "field 'imPingTai'", ImageView.class);
    target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tvPingtai, "field 'tvPingtai'", TextView.class);
    target.imShiming = Utils.findRequiredViewAsType(source, R.id.imShiming, "field 'imShiming'", ImageView.class);
    target.tvShiming = Utils.findRequiredViewAsType(source, R.id.tvShiming, "field 'tvShiming'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rbStar, "field 'rbStar'", RatingBar.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tvFensi, "field 'tvFensi'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tvGuanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tv80 = Utils.findRequiredViewAsType(source, R.id.tv80, "field 'tv80'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvJiaru = Utils.findRequiredViewAsType(source, R.id.tvJiaru, "field 'tvJiaru'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.llVisible = Utils.findRequiredViewAsType(source, R.id.llVisible, "field 'llVisible'", RelativeLayout.class);
    // viZhanwei and viTool use the untyped findRequiredView, so any View class is accepted for
    // these two ids; only presence in the layout is checked.
    target.viZhanwei = Utils.findRequiredView(source, R.id.viZhanwei, "field 'viZhanwei'");
    target.imBaoBei = Utils.findRequiredViewAsType(source, R.id.imBaoBei, "field 'imBaoBei'", ImageView.class);
    target.tvBaoBei = Utils.findRequiredViewAsType(source, R.id.tvBaoBei, "field 'tvBaoBei'", TextView.class);
    target.rlBaoBei = Utils.findRequiredViewAsType(source, R.id.rlBaoBei, "field 'rlBaoBei'", RelativeLayout.class);
    target.imPingjia = Utils.findRequiredViewAsType(source, R.id.imPingjia, "field 'imPingjia'", ImageView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tvPingjia, "field 'tvPingjia'", TextView.class);
    target.rlPingjia = Utils.findRequiredViewAsType(source, R.id.rlPingjia, "field 'rlPingjia'", RelativeLayout.class);
    target.imDongTai = Utils.findRequiredViewAsType(source, R.id.imDongTai, "field 'imDongTai'", ImageView.class);
    target.tvDongtai = Utils.findRequiredViewAsType(source, R.id.tvDongtai, "field 'tvDongtai'", TextView.class);
    target.rlDongtai = Utils.findRequiredViewAsType(source, R.id.rlDongtai, "field 'rlDongtai'", RelativeLayout.class);
    // AppBarLayout comes from the material library and ViewPager from androidx, so the layout must
    // declare those exact classes or subclasses of them, or the type check fails here.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viPager = Utils.findRequiredViewAsType(source, R.id.viPager, "field 'viPager'", ViewPager.class);
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.imMore = Utils.findRequiredViewAsType(source, R.id.imMore, "field 'imMore'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.riHead = Utils.findRequiredViewAsType(source, R.id.riHead, "field 'riHead'", RoundedImageView.class);
  }

  /**
   * Reads target into a local before nulling the field, so the view fields can still be cleared
   * afterwards. The null check turns a second unbind into an IllegalStateException instead of a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    MineDetailFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment no longer holds
    // references to its views after unbind. Adding a binding to the constructor needs a matching
    // null assignment in this list.
    target.riIcon = null;
    target.tvName = null;
    target.tvLaiguo = null;
    target.tvShopGuanzhu = null;
    target.imPingTai = null;
    target.tvPingtai = null;
    target.imShiming = null;
    target.tvShiming = null;
    target.rbStar = null;
    target.tvStar = null;
    target.tvFensi = null;
    target.tvGuanzhu = null;
    target.tv80 = null;
    target.tvSex = null;
    target.tvJiaru = null;
    target.tvSite = null;
    target.tvRemark = null;
    target.tvInfo = null;
    target.llVisible = null;
    target.viZhanwei = null;
    target.imBaoBei = null;
    target.tvBaoBei = null;
    target.rlBaoBei = null;
    target.imPingjia = null;
    target.tvPingjia = null;
    target.rlPingjia = null;
    target.imDongTai = null;
    target.tvDongtai = null;
    target.rlDongtai = null;
    target.appBarLayout = null;
    target.viPager = null;
    target.viTool = null;
    target.imFinish = null;
    target.imMore = null;
    target.llTitle = null;
    target.riHead = null;
  }
}
