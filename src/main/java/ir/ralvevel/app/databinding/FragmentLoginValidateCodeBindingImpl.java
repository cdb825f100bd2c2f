/*
 * Binds the code-validation screen to a LoginViewModel. executeBindings reads the
 * seconds-to-resend count, the OTP code and the mobile number, formats two string resources from
 * them, and pushes the results and the code into three text views. The OtpView's watcher sends
 * typed codes back through setOtpCode, and the resend control calls requestForOtpCode with the
 * model's current mobile number. mDirtyFlags, guarded by this object's lock, links setViewModel
 * and invalidateAll to the next pass, and the constructor calls invalidateAll so the listeners are
 * attached on the first pass.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mukesh.OtpView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.generated.callback.OnClickListener;
import ir.ralvevel.app.viewmodel.LoginViewModel;

public class FragmentLoginValidateCodeBindingImpl extends FragmentLoginValidateCodeBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the prompt is located by id, into slot 5; slots 0 to 4, which hold the root,
        // mboundView1, the OtpView, the timer and the resend control, are found by mapBindings
        // without this table.
        sViewsWithIds.put(R.id.txtViewEnterCode, 5);
    }
    /**
     * Slot 1 of the mapped views, with no counterpart field in the parent class; it receives the
     * formatted code-sent text.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Built once in the constructor with source id 1 and this class as its Listener, so clicks
     * reach _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener otpCodeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtpCode()
            //         is viewModel.setOtpCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpCodeView);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // A single read into a local keeps the null check and setOtpCode on the same model;
            // digits typed with no model set change only the view.
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOtpCode(((String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentLoginValidateCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, for indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentLoginValidateCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (OtpView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.btnSendCodeAgain.setTag(null);
        // Assigned here rather than in the parent, because the parent has no field for slot 1.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.optCodeTimer.setTag(null);
        this.otpCodeView.setTag(null);
        this.otpParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the full rebind it schedules installs a non-null
        // listener on btnSendCodeAgain.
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
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelSecondsToSendCodeAgainViewModelOtpCodeViewModelMobileNumber = null;
        String viewModelSendCodeAgainTimerText = null;
        // Defaults apply when the model is null: 0 seconds and null strings, so the timer text is
        // still formatted, with "0" as its argument.
        int viewModelSecondsToSendCodeAgain = 0;
        String viewModelMobileNumber = null;
        String viewModelOtpCode = null;
        String viewModelSecondsToSendCodeAgainToString = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelSecondsToSendCodeAgain = viewModel.getSecondsToSendCodeAgain();
                    viewModelOtpCode = viewModel.getOtpCode();
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }

                // Converts the count to text before formatting, e.g. 45 becomes "45", which is
                // passed as the timer resource's format argument.
                viewModelSecondsToSendCodeAgainToString = String.valueOf(viewModelSecondsToSendCodeAgain);
                // String.format(@string/login_validate_code_sent_to, viewModelMobileNumber)
                viewModelSecondsToSendCodeAgainViewModelOtpCodeViewModelMobileNumber = String.format(mboundView1.getResources().getString(R.string.login_validate_code_sent_to), viewModelMobileNumber);
                // String.format(@string/login_validate_send_code_again_timer, viewModelSecondsToSendCodeAgainToString)
                viewModelSendCodeAgainTimerText = String.format(optCodeTimer.getResources().getString(R.string.login_validate_send_code_again_timer), viewModelSecondsToSendCodeAgainToString);
        }
        // Listeners are set only on a full rebind; a later model swap keeps them, since both read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSendCodeAgain.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.otpCodeView, null, null, null, otpCodeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied after the listener block; setting the OtpView text can fire its watcher,
            // which hands the same code back to the model through setOtpCode.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSecondsToSendCodeAgainViewModelOtpCodeViewModelMobileNumber);
            TextViewBindingAdapter.setText(this.optCodeTimer, viewModelSendCodeAgainTimerText);
            TextViewBindingAdapter.setText(this.otpCodeView, viewModelOtpCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        LoginViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Requests a code for whatever number the model holds at click time; with no model the
            // click does nothing.
            viewModel.requestForOtpCode(viewModel.getMobileNumber());
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
