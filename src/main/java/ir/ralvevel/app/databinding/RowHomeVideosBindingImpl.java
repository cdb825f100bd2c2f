/*
 * Puts a HomeGroupModel's title into the list header of row_home_videos; the RecyclerView is
 * located but never written here. setVideoGroup and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock before reading the
 * title. Either bit 0x1 (new group) or 0x2 (full refresh) causes the header text to be written.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.HomeGroupModel;

public class RowHomeVideosBindingImpl extends RowHomeVideosBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoList, 2);
    }

    public RowHomeVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 the ConstraintLayout root, 1 the tagged header, 2 the
        // id-mapped list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RowHomeVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[1]
              , (RecyclerView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // videoList's tag is left alone because it was found by id.
        this.txtListHeader.setTag(null);
        setRootTag(root);
        // The first pass writes a null title, which clears the header until a group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright; 0x2 passes the 0x3 mask, so no pending write is
                // dropped.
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
        // Only the group variable's id is accepted; other ids return false.
        if (12 == variableId) {
            setVideoGroup((HomeGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoGroup(@Nullable HomeGroupModel VideoGroup) {
        this.mVideoGroup = VideoGroup;
        synchronized(this) {
            // ORed so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a concurrent setter's bit lands after the snapshot and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        String grouptitle = null;
        HomeGroupModel VideoGroup = mVideoGroup;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group yields a null title, which empties the header text.
                if (VideoGroup != null) {
                    // read VideoGroup.title
                    grouptitle = VideoGroup.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.txtListHeader, grouptitle);
        }
    }
}
