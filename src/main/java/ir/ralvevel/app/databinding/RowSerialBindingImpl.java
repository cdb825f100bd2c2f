/*
 * Binds a serial row to a SeasonModel. setSeason stores the model, sets bit 0x1 in mDirtyFlags
 * under the lock and requests a rebind, and executeBindings later takes the flags and writes the
 * season title into both text views. invalidateAll sets bit 0x2 to force a full pass, and the
 * constructor runs it once. Only the season reference is tracked, so edits inside the model show
 * up only after it is set again.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.ralvevel.app.BR;
import ir.ralvevel.app.R;
import ir.ralvevel.app.model.SeasonModel;

public class RowSerialBindingImpl extends RowSerialBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The arrow image is mapped by id into slot 3 of the four-slot bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrowImageView, 3);
  }

  public RowSerialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RowSerialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.seasonNameTextView.setTag(null);
    this.serialNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags rather than OR-ing them, and 0x2 alone still satisfies the 0x3
      // check in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.season is the variable id for season; any other id returns false.
    if (BR.season == variableId) {
      setSeason((ir.ralvevel.app.model.SeasonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSeason(@Nullable SeasonModel Season) {
    this.mSeason = Season;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.season);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so nothing inside the
    // season can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and then zeroing under the lock means a setSeason during the bind leaves its own bit
    // for the next pass. A null season writes null to both text views.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String seasonTitle = null;
    ir.ralvevel.app.model.SeasonModel season = mSeason;
    if ((dirtyFlags & 0x3L) != 0) {



      if (season != null) {
        // read season.title
        seasonTitle = season.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonNameTextView, seasonTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNameTextView, seasonTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): season
      flag 1 (0x2L): null
  flag mapping end*/
}
