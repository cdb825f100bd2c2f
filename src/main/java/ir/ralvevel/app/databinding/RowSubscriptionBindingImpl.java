/*
 * Turns a SubscriptionModel into a plan row. executeBindings reads the name, the image hash and
 * two integer prices, formats both prices with the subscription_plan_price string, and writes
 * everything into the views. setPlan raises bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * The 0x2 pass also makes the name and both price texts selectable.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;

public class RowSubscriptionBindingImpl extends RowSubscriptionBinding {

    public RowSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are tagged views, so the id map argument is null. Slot 0 is the root,
        // cast to the plan's ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    @SuppressWarnings("unchecked")
    private RowSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.beforeDiscountPrice.setTag(null);
        this.planImage.setTag(null);
        this.planName.setTag(null);
        this.planParent.setTag(null);
        this.planPrice.setTag(null);
        setRootTag(root);
        // Called last, so the view fields above are assigned before the first pass runs.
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
        // Only id 8 maps to setPlan, and setPlan reports the same id through
        // notifyPropertyChanged. A non-SubscriptionModel argument fails the cast.
        if (8 == variableId) {
            setPlan((ir.ralvevel.app.model.SubscriptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable ir.ralvevel.app.model.SubscriptionModel Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        // Prices default to 0. With a null plan, both price views still show the format applied to
        // 0, while the name and image receive null.
        int planPriceInt = 0;
        int planBeforeDiscountPriceInt = 0;
        ir.ralvevel.app.model.SubscriptionModel plan = mPlan;
        java.lang.String planName = null;
        java.lang.String stringExtensionTextUtil = null;
        java.lang.String stringExtensionTextUtil1 = null;
        java.lang.String planImageHash = null;
        java.lang.String stringExtensionTextUtilBeforeDiscountPricePlanBeforeDiscountPriceIntJavaLangObjectBeforeDiscountPrice = null;
        java.lang.String stringExtensionTextUtil1PlanPricePlanPriceIntJavaLangObjectPlanPrice = null;

        // Both prices are formatted inside this branch even when plan is null. String.format
        // without a locale uses the device's default format locale, so the digits follow that
        // locale.
        if ((dirtyFlags & 0x3L) != 0) {



                if (plan != null) {
                    // read plan.price
                    planPriceInt = plan.getPrice();
                    // read plan.beforeDiscountPrice
                    planBeforeDiscountPriceInt = plan.getBeforeDiscountPrice();
                    // read plan.name
                    planName = plan.getName();
                    // read plan.imageHash
                    planImageHash = plan.getImageHash();
                }


                // read @string/subscription_plan_price
                stringExtensionTextUtil = this.beforeDiscountPrice.getResources().getString(R.string.subscription_plan_price);
                // format the price before discount
                stringExtensionTextUtilBeforeDiscountPricePlanBeforeDiscountPriceIntJavaLangObjectBeforeDiscountPrice = java.lang.String.format(stringExtensionTextUtil, planBeforeDiscountPriceInt);
                // read @string/subscription_plan_price
                stringExtensionTextUtil1 = this.planPrice.getResources().getString(R.string.subscription_plan_price);
                // format the current price
                stringExtensionTextUtil1PlanPricePlanPriceIntJavaLangObjectPlanPrice = java.lang.String.format(stringExtensionTextUtil1, planPriceInt);
        }
        // Runs before the texts are set and only on a 0x2 pass. The image view is never made
        // selectable.
        if ((dirtyFlags & 0x2L) != 0) {

            ir.ralvevel.app.util.extension.ViewExtensionKt.bindSelectable(this.beforeDiscountPrice, true);
            ir.ralvevel.app.util.extension.ViewExtensionKt.bindSelectable(this.planName, true);
            ir.ralvevel.app.util.extension.ViewExtensionKt.bindSelectable(this.planPrice, true);
        }
        // Example: setPlan on an already bound row leaves flags at 0x1. Since 0x1 & 0x3 = 1, all
        // four writes run, while 0x1 & 0x2 = 0 skips the selectable step above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeDiscountPrice, stringExtensionTextUtilBeforeDiscountPricePlanBeforeDiscountPriceIntJavaLangObjectBeforeDiscountPrice);
            // The plan's image hash is the value handed to bindImageUrl here, along with false and
            // 0.0f.
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.planImage, planImageHash, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planName, planName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPrice, stringExtensionTextUtil1PlanPricePlanPriceIntJavaLangObjectPlanPrice);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll then sets it to 0x2. The flag
     * mapping below lists what each bit stands for.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
