/*
 * Concrete comment-row binding. Its constructor walks the inflated tree once with mapBindings,
 * fills an eleven-slot array and passes the slots to the parent class as typed views. setComment
 * only stores the model, and executeBindings only clears the dirty flags, so this class writes no
 * model data into the views. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings
 * and executeBindings, each of which touches it under synchronized(this).
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.CommentModel;

public class RowCommentItemBindingImpl extends RowCommentItemBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so slots 1
   * to 10 come from this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineHeader, 1);
    sViewsWithIds.put(R.id.userAvatar, 2);
    sViewsWithIds.put(R.id.nameTextView, 3);
    sViewsWithIds.put(R.id.descriptionTextView, 4);
    sViewsWithIds.put(R.id.likeHolder, 5);
    sViewsWithIds.put(R.id.likeCommentTextView, 6);
    sViewsWithIds.put(R.id.likeIcon, 7);
    sViewsWithIds.put(R.id.disLikeHolder, 8);
    sViewsWithIds.put(R.id.disLikeCommentTextView, 9);
    sViewsWithIds.put(R.id.disLikeIcon, 10);
  }

  public RowCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RowCommentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the order of the parent constructor's parameters, not in id-table
    // order. For example, descriptionTextView comes from slot 4 and userAvatar from slot 2.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (ImageView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view, so the library can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one accepted. Any other id returns false and changes nothing.
    if (5 == variableId) {
      setComment((CommentModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setComment(@Nullable CommentModel Comment) {
    this.mComment = Comment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a field count of 0, so no observed field exists and no change is ever
    // reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public   long mDirtyFlags = 0xffffffffffffffffL;
}
