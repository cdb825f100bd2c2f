/*
 * Writes a SeasonModel's title into the list header whenever the season is set or all bindings are
 * invalidated. The nested RecyclerView is captured in the bindings array but never written.
 * setSeason raises bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and executeBindings
 * consumes both under the instance lock.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;

public class RowSeasonBindingImpl extends RowSeasonBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2 by id. With the root at 0 and the header at 1, that fills
        // the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.videoList, 2);
    }

    public RowSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RowSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.txtListHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 9 is the only one accepted, and setSeason reports the same id through
        // notifyPropertyChanged. Any other id returns false.
        if (9 == variableId) {
            setSeason((ir.ralvevel.app.model.SeasonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(@Nullable ir.ralvevel.app.model.SeasonModel Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The super call registers zero local fields, so no observed property change
        // can cause a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seasonTitle = null;
        ir.ralvevel.app.model.SeasonModel season = mSeason;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null season leaves seasonTitle null. That null is then written to the header,
                // clearing any title left from an earlier season.
                if (season != null) {
                    // read season.title
                    seasonTitle = season.getTitle();
                }
        }
        // Because the mask is 0x3, both the first pass (0x2) and every later setSeason (0x1) reach
        // this write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListHeader, seasonTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): season
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
