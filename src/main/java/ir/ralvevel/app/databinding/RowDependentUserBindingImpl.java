/*
 * Connects a row layout to a DependentUserModel. The constructor finds the row's views, and each
 * setter or invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * copies the model's nickname into the text view. Bit 0x1 marks a changed model and bit 0x2 a full
 * refresh, and either one leads to the same single update. The flags are read and cleared under
 * the object's lock, so a change made while binding runs stays set for the next pass.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.DependentUserModel;

public class RowDependentUserBindingImpl extends RowDependentUserBinding  {

    /**
     * Maps the avatar's view id to slot 2 of the bindings array, because that view has no binding
     * expression and is found by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dependentUserAvatar, 2);
    }

    public RowDependentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a three-slot array with the row's views: slots 0 and 1 come from their binding
        // tags and slot 2 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RowDependentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the binding tags once the views are mapped; setRootTag then records this binding
        // on the root view so later lookups of that view find it.
        this.dependentNickname.setTag(null);
        this.dependentUserHolder.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills the view even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which loses nothing because 0x2 alone
                // already makes every binding run.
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

    /**
     * Accepts only variable id 5, the same id the setter reports. Any other id returns false, and
     * a value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDependentUser((DependentUserModel) variable);

        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDependentUser(@Nullable DependentUserModel DependentUser) {
        this.mDependentUser = DependentUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 5, then schedules executeBindings instead of updating
        // the view at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change ever asks
     * for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDependentUserNickname = null;
        ir.ralvevel.app.model.DependentUserModel dependentUser = mDependentUser;

        // Either bit passes the mask. After setDependentUser the flags are 0x1, and 0x1 & 0x3 =
        // 0x1. After construction they are 0x2, and 0x2 & 0x3 = 0x2. With a null model the
        // nickname stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dependentUser != null) {
                    // read dependentUser.nickname
                    androidxDatabindingViewDataBindingSafeUnboxDependentUserNickname = dependentUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dependentNickname, androidxDatabindingViewDataBindingSafeUnboxDependentUserNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dependentUser
        flag 1 (0x2L): null
    flag mapping end*/
}
