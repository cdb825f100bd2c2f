/*
 * Implements the age row binding with dirty flags. setAge and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, then writes the age as text into txtAge. Bit 0x1 marks an Age change and bit 0x2 a
 * full invalidation; either bit causes the text to be rewritten.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowAgeRangeBindingImpl extends RowAgeRangeBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2, so a
     * new binding always has pending work.
     */
    public long mDirtyFlags = -1L;

    public RowAgeRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields. mapBindings scans for one view of the layout, and slot 0
        // of the result is the age button.
        super(bindingComponent, root, 0
            , (AppCompatButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the button's tag once it has been mapped; setRootTag then links the root view to
        // this binding.
        this.txtAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any Age bit. Nothing is lost, because 0x2
                // on its own already triggers the text update in executeBindings.
                mDirtyFlags = 2L;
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
        // 1 is the data binding id of the "Age" variable
        if (1 == variableId) {
            setAge((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAge(@Nullable Integer Age) {
        this.mAge = Age;
        synchronized(this) {
            // The Age bit is ORed in so a pending invalidation bit stays set.
            // notifyPropertyChanged(1) uses the same id that setVariable accepts for Age.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setAge that arrives during the update
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer age = mAge;
        String ageJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null age leaves the text null, for example after setAge(null); a value of 25
                // becomes the string "25".
                if (age != null) {
                    ageJavaLangObjectNull = age.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtAge, ageJavaLangObjectNull);
        }
    }
}
