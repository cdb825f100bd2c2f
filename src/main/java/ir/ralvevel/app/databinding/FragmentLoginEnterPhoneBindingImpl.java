/*
 * Keeps the mobile-number EditText and a LoginViewModel in step: executeBindings writes
 * getMobileNumber into the field, and the edtLoginMobileNumandroidTextAttrChanged watcher writes
 * user edits back with setMobileNumber. mDirtyFlags records what changed; setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2, both under the instance lock, and executeBindings consumes
 * them. The constructor calls invalidateAll, so the first pass both fills the text and attaches
 * the watcher.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.ralvevel.app.R;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public class FragmentLoginEnterPhoneBindingImpl extends FragmentLoginEnterPhoneBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; slot 0, the LinearLayout, and slot 1, the EditText, are
        // located by mapBindings without this table.
        sViewsWithIds.put(R.id.txtPhoneTitle, 2);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener edtLoginMobileNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobileNumber()
            //         is viewModel.setMobileNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtLoginMobileNum);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // A single read into a local keeps the null check and the setMobileNumber call on the
            // same model; typing while no model is set changes only the view.
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMobileNumber(((String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginEnterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, for indices 0, 1 and 2 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLoginEnterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.edtLoginMobileNum.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings treats 0x2 as covering both
                // the text and the watcher, so nothing is skipped.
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
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same id tested in setVariable, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(13);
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
            // Snapshot and reset happen together under the lock; bits set after this point belong
            // to the next pass.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                String viewModelGetMobileNumber = null;
            if((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        viewModelGetMobileNumber = viewModel.getMobileNumber();
                    }

                    // With no model the field receives null, which clears any number left from an
                    // earlier model.
                    TextViewBindingAdapter.setText(this.edtLoginMobileNum, viewModelGetMobileNumber);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.edtLoginMobileNum, null, null, null, edtLoginMobileNumandroidTextAttrChanged);
            }
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
