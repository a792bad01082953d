/*
 * Abstract data-binding holder for the avatar screen layout, keeping a root container, a title
 * layout, four image lists, a "more" image for each list and "change" images for the house and
 * lovers lists. A generated subclass passes every view once to the constructor, which stores it in
 * a final field, so a field never points at another view afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the avatar fragment; the fields are final.
 */
public abstract class FragmentHeadBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  /**
   * Typed as a relative layout, not an image view, so code must use it as a container.
   */
  @NonNull
  public final StkRelativeLayout ivHeadTitle;

  /**
   * Only the house and lovers lists have a change image; in the avatar test, clicking the house
   * one makes the house list reload.
   */
  @NonNull
  public final ImageView ivHeadHouseChange;

  @NonNull
  public final ImageView ivHeadHouseMore;

  @NonNull
  public final ImageView ivHeadLoversChange;

  @NonNull
  public final ImageView ivHeadLoversMore;

  @NonNull
  public final ImageView ivHeadRecomMore;

  @NonNull
  public final ImageView ivHeadUsingMore;

  @NonNull
  public final StkRecycleView rvHeadHouse;

  @NonNull
  public final StkRecycleView rvHeadLovers;

  @NonNull
  public final StkRecycleView rvHeadRecom;

  @NonNull
  public final StkRecycleView rvHeadUsing;

  /**
   * The three leading arguments go to ViewDataBinding unchanged; the twelve views follow in field
   * order, and swapping two arguments of the same type would wire the wrong view to a field
   * without any error.
   */
  public FragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StkRelativeLayout ivHeadTitle, ImageView ivHeadHouseChange, ImageView ivHeadHouseMore, ImageView ivHeadLoversChange, ImageView ivHeadLoversMore, ImageView ivHeadRecomMore, ImageView ivHeadUsingMore, StkRecycleView rvHeadHouse, StkRecycleView rvHeadLovers, StkRecycleView rvHeadRecom, StkRecycleView rvHeadUsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHeadTitle = ivHeadTitle;
    this.ivHeadHouseChange = ivHeadHouseChange;
    this.ivHeadHouseMore = ivHeadHouseMore;
    this.ivHeadLoversChange = ivHeadLoversChange;
    this.ivHeadLoversMore = ivHeadLoversMore;
    this.ivHeadRecomMore = ivHeadRecomMore;
    this.ivHeadUsingMore = ivHeadUsingMore;
    this.rvHeadHouse = rvHeadHouse;
    this.rvHeadLovers = rvHeadLovers;
    this.rvHeadRecom = rvHeadRecom;
    this.rvHeadUsing = rvHeadUsing;
  }
}
