/*
 * Connects the enter-data views to a LoginViewModel in both directions: executeBindings copies the
 * model's username into edtUsernameLogin, and a text watcher sends user edits back through
 * setUsername. Setters and the rebind pass share state in mDirtyFlags, which setViewModel and
 * invalidateAll set under this object's lock and executeBindings reads and clears. The constructor
 * maps the layout's views into a slot array, hands them to the parent, then calls invalidateAll so
 * the first pass attaches the watcher.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public class FragmentLoginEnterDataBindingImpl extends FragmentLoginEnterDataBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are located by view id, e.g. avatarList lands in slot 4, which the
        // constructor casts to RecyclerView; slots 0 and 1, the root layout and the edit text, are
        // found by mapBindings without this table.
        sViewsWithIds.put(R.id.usernameTitle, 2);
        sViewsWithIds.put(R.id.avatarTitle, 3);
        sViewsWithIds.put(R.id.avatarList, 4);
        sViewsWithIds.put(R.id.avatars_right_arrow, 5);
        sViewsWithIds.put(R.id.avatars_left_arrow, 6);
        sViewsWithIds.put(R.id.avatars_loading, 7);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener edtUsernameLoginandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsername()
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtUsernameLogin);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel was read into a local once, so the null check and setUsername act on the
            // same model; edits typed while no model is set change only the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsername(((String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginEnterDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one for each index 0 through 7 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLoginEnterDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.edtUsernameLogin.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1, which loses nothing because
                // executeBindings reloads the text when either bit is set.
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
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass reloads the username but does not reattach the
            // watcher; the watcher reads mViewModel on each edit and so follows the new model
            // anyway.
            mDirtyFlags |= 0x1L;
        }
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
            // Reset inside the lock, so a setViewModel arriving during this pass sets fresh bits
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                String viewModelGetUsername = null;
            if((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        viewModelGetUsername = viewModel.getUsername();
                    }

                    // Runs even when the model is null, writing null, so removing the model
                    // empties the field instead of leaving old text.
                    TextViewBindingAdapter.setText(this.edtUsernameLogin, viewModelGetUsername);
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // The watcher is attached only when bit 0x2 is set, which the constructor's
                // invalidateAll ensures for the first pass.
                TextViewBindingAdapter.setTextWatcher(this.edtUsernameLogin, null, null, null, edtUsernameLoginandroidTextAttrChanged);
            }
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
