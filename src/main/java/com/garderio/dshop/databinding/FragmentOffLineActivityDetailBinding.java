/*
 * Binds the views of the fragment_off_line_activity_detail layout to typed final fields, so
 * callers need no lookups of their own. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up thirty-four required children by id in a fixed order, stops at the first
 * one that is absent and throws with its resource name, or else hands them all to the private
 * constructor. The root must be a NestedScrollView, and getRoot returns that same instance.
 */
package com.garderio.dshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.widget.CommonButton;

public final class FragmentOffLineActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete NestedScrollView type, so callers
   * need no cast to use it as a scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once from a non-null lookup in bind, so none is null once
   * a binding exists.
   */
  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clPhotoCount;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields; the code
   * holding the binding attaches those.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * The text-prefixed and tv-prefixed TextViews, such as textAddress and tvAddress, are looked up
   * by separate ids and are separate fields, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCreateUser;

  @NonNull
  public final TextView textPeopleMaxNumber;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvJoinMoney;

  @NonNull
  public final TextView tvLikeAll;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNoAlbum;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvNoLink;

  @NonNull
  public final TextView tvPeopleMaxNumber;

  @NonNull
  public final TextView tvPhotoAll;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CommonButton rather than TextView, so the view carrying this id in the layout must be
   * that widget or a subclass of it.
   */
  @NonNull
  public final CommonButton tvUpAlbum;

  /**
   * view1 to view3 are typed as plain View, so bind accepts any view class under these ids, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Found as a child by id like the others; it is a LinearLayout inside the tree, not the
   * NestedScrollView root.
   */
  @NonNull
  public final LinearLayout viewDetailRoot;

  /**
   * Arguments are positional and many share the TextView type. If two are swapped in the call from
   * bind, the code still compiles but binds each field to the other's view, so this order must
   * match that call.
   */
  private FragmentOffLineActivityDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clPhotoCount,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlPhoto, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvPhoto, @NonNull TextView textAddress,
      @NonNull TextView textCreateUser, @NonNull TextView textPeopleMaxNumber,
      @NonNull TextView textStartTime, @NonNull TextView tvAddress, @NonNull TextView tvComment,
      @NonNull TextView tvCommentAll, @NonNull TextView tvContent, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCreateUser, @NonNull TextView tvJoinMoney, @NonNull TextView tvLikeAll,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNoAlbum, @NonNull TextView tvNoComment,
      @NonNull TextView tvNoLink, @NonNull TextView tvPeopleMaxNumber,
      @NonNull TextView tvPhotoAll, @NonNull TextView tvPhotoCount, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull CommonButton tvUpAlbum, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull LinearLayout viewDetailRoot) {
    this.rootView = rootView;
    this.clLink = clLink;
    this.clPhotoCount = clPhotoCount;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rlPhoto = rlPhoto;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.rvPhoto = rvPhoto;
    this.textAddress = textAddress;
    this.textCreateUser = textCreateUser;
    this.textPeopleMaxNumber = textPeopleMaxNumber;
    this.textStartTime = textStartTime;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvCommentAll = tvCommentAll;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateUser = tvCreateUser;
    this.tvJoinMoney = tvJoinMoney;
    this.tvLikeAll = tvLikeAll;
    this.tvLikeCount = tvLikeCount;
    this.tvNoAlbum = tvNoAlbum;
    this.tvNoComment = tvNoComment;
    this.tvNoLink = tvNoLink;
    this.tvPeopleMaxNumber = tvPeopleMaxNumber;
    this.tvPhotoAll = tvPhotoAll;
    this.tvPhotoCount = tvPhotoCount;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvUpAlbum = tvUpAlbum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDetailRoot = viewDetailRoot;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffLineActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffLineActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView attaches it only on request, and that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_off_line_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOffLineActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // break leaves this labeled block and jumps to the statements after its closing brace,
    // skipping the constructor call; the block exits normally only through its return.
    missingId: {
      // Each step stores the id before its lookup, so on a break id still names the view that was
      // absent. Only the first absence is reported: with both tvTitle and view1 absent, the
      // message names tvTitle.
      id = R.id.clLink;
      // findChildViewById is generic and casts to the declared variable type, so a view with this
      // id but of another class throws ClassCastException at this assignment instead of reaching
      // the missing-id path.
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.clPhotoCount;
      ConstraintLayout clPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoCount == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlLike;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Lookups follow the field declaration order. A view newly bound from the layout needs its
      // own step here, plus a constructor parameter and a field, all in matching positions.
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCreateUser;
      TextView textCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (textCreateUser == null) {
        break missingId;
      }

      id = R.id.textPeopleMaxNumber;
      TextView textPeopleMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPeopleMaxNumber == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentAll;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvCreateUser;
      TextView tvCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUser == null) {
        break missingId;
      }

      id = R.id.tvJoinMoney;
      TextView tvJoinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMoney == null) {
        break missingId;
      }

      id = R.id.tvLikeAll;
      TextView tvLikeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAll == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNoAlbum;
      TextView tvNoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlbum == null) {
        break missingId;
      }

      id = R.id.tvNoComment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tvNoLink;
      TextView tvNoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLink == null) {
        break missingId;
      }

      id = R.id.tvPeopleMaxNumber;
      TextView tvPeopleMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleMaxNumber == null) {
        break missingId;
      }

      id = R.id.tvPhotoAll;
      TextView tvPhotoAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAll == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The inferred CommonButton type applies at this assignment, so a plain TextView with this
      // id fails with a cast error rather than a break.
      id = R.id.tvUpAlbum;
      CommonButton tvUpAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAlbum == null) {
        break missingId;
      }

      // View-typed lookups cannot fail a cast, so for view1 to view3 only a null result, meaning
      // no child carries the id, ends the binding.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is the last required id; reaching the return below means all thirty-four lookups
      // found a view.
      id = R.id.viewDetailRoot;
      LinearLayout viewDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailRoot == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView runs only after every child is found, so a root
      // of another type throws ClassCastException here rather than the missing-view exception.
      return new FragmentOffLineActivityDetailBinding((NestedScrollView) rootView, clLink,
          clPhotoCount, rlComment, rlLike, rlPhoto, rvComment, rvLike, rvPhoto, textAddress,
          textCreateUser, textPeopleMaxNumber, textStartTime, tvAddress, tvComment, tvCommentAll,
          tvContent, tvCreateDate, tvCreateUser, tvJoinMoney, tvLikeAll, tvLikeCount, tvNoAlbum,
          tvNoComment, tvNoLink, tvPeopleMaxNumber, tvPhotoAll, tvPhotoCount, tvStartTime, tvTitle,
          tvUpAlbum, view1, view2, view3, viewDetailRoot);
    }
    // Reached only through a break. getResourceName turns the stored int into its
    // package:type/entry name, so the message ends in, for example, id/tvNoLink instead of showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; callers that catch this NullPointerException learn from
    // its text which required id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
