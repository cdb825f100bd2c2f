/*
 * Keeps one menu row in step with a SerialModel. setSerial stores the model and raises a dirty
 * bit, and executeBindings later copies the model's name and image into the title and image views.
 * All pending state sits in mDirtyFlags, which is read and written under the instance lock: bit
 * 0x1 means the model changed, and bit 0x2 means a full pass requested by invalidateAll.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;

public class RowMainMenuBindingImpl extends RowMainMenuBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSerialParent, 3);
    }

    public RowMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: the root at 0, the image and title at 1 and 2, and the card
        // that sViewsWithIds maps to slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RowMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSerial.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.serialTitle.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass has its targets. It also
        // replaces the all-ones field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        if (10 == variableId) {
            setSerial((ir.ralvevel.app.model.SerialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSerial(@Nullable ir.ralvevel.app.model.SerialModel Serial) {
        this.mSerial = Serial;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        ir.ralvevel.app.model.SerialModel serial = mSerial;
        java.lang.String serialName = null;
        java.lang.String serialImage = null;

        // Both bits pass this mask. After a later setSerial the flags are 0x1, and 0x1 & 0x3 = 1,
        // so name and image are rebound. With a null model both values stay null, and null is
        // written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (serial != null) {
                    // read serial.name
                    serialName = serial.getName();
                    // read serial.image
                    serialImage = serial.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.imgSerial, serialImage, true, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialTitle, serialName);
        }
        // Only a pass that carries 0x2 reaches this. For flags 0x1, 0x1 & 0x2 = 0, so
        // bindSelectable is not repeated on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            ir.ralvevel.app.util.extension.ViewExtensionKt.bindSelectable(this.serialTitle, true);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serial
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
