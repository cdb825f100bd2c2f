/*
 * Holds typed references to the ten views of the row_comment_item layout, plus a bindable
 * CommentModel for one comment row. Callers get an instance from a static inflate method, or wrap
 * a view that is already inflated with bind. Each overload ends in ViewDataBinding.inflateInternal
 * or the library bind call with the row_comment_item layout id, and uses the library's default
 * component when none is given. A concrete subclass locates the views and hands them to the
 * constructor, which fills the final fields once. That subclass also supplies setComment, while
 * getComment reads the shared mComment field.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.CommentModel;

/**
 * Abstract so that the subclass decides how a new comment reaches the views. This type fixes only
 * the set of views and the public factory methods.
 */
public abstract class RowCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView disLikeCommentTextView;

  @NonNull
  public final AppCompatImageView disLikeHolder;

  @NonNull
  public final AppCompatImageView disLikeIcon;

  @NonNull
  public final AppCompatTextView likeCommentTextView;

  @NonNull
  public final AppCompatImageView likeHolder;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Written through the subclass's setComment. It stays null until a comment is set, and
   * getComment returns it as stored.
   */
  @Bindable
  public CommentModel mComment;

  /**
   * Each view argument must come from the matching row_comment_item layout. _localFieldCount goes
   * to the superclass as the number of observed fields.
   */
  public RowCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionTextView, AppCompatTextView disLikeCommentTextView,
      AppCompatImageView disLikeHolder, AppCompatImageView disLikeIcon,
      AppCompatTextView likeCommentTextView, AppCompatImageView likeHolder,
      AppCompatImageView likeIcon, View lineHeader, AppCompatTextView nameTextView,
      ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.disLikeCommentTextView = disLikeCommentTextView;
    this.disLikeHolder = disLikeHolder;
    this.disLikeIcon = disLikeIcon;
    this.likeCommentTextView = likeCommentTextView;
    this.likeHolder = likeHolder;
    this.likeIcon = likeIcon;
    this.lineHeader = lineHeader;
    this.nameTextView = nameTextView;
    this.userAvatar = userAvatar;
  }

  public abstract void setComment(@Nullable CommentModel comment);

  @Nullable
  public CommentModel getComment() {
    return mComment;
  }

  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<RowCommentItemBinding>inflateInternal(inflater, R.layout.row_comment_item, null, false, component);
  }

  /**
   * Expects a view inflated from row_comment_item, and uses the default component.
   */
  public static RowCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentItemBinding>inflateInternal(inflater, R.layout.row_comment_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RowCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCommentItemBinding)bind(component, view, R.layout.row_comment_item);
  }
}
