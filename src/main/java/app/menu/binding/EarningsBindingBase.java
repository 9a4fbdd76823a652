/*
 * Abstract base for the earnings summary view. It holds the filter chip group, the total amount
 * and total bookings text views, and the earnings response that a subclass's setEarnings stores
 * and formats into them.
 */
package app.menu.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.brisaza.menu.model.TotalEarningsResponse;

public abstract class EarningsBindingBase extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public TotalEarningsResponse earnings;
    public final MaterialTextView totalAmountView;
    public final MaterialTextView totalBookingView;

    public EarningsBindingBase(Object obj, View view, ChipGroup chipGroup, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // No observable slots: earnings is a plain object, so the views refresh only after
        // setEarnings.
        super(obj, view, 0);
        this.chipGroup = chipGroup;
        this.totalAmountView = materialTextView;
        this.totalBookingView = materialTextView2;
    }

    public abstract void setEarnings(TotalEarningsResponse totalEarningsResponse);
}
