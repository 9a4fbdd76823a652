/*
 * Shows a TotalEarningsResponse as a formatted total amount and a bookings count. setEarnings
 * stores the response, sets dirty bit 1 and asks for a rebind. executeBindings then reads and
 * clears the flags and, when bit 1 or the rebind-all bit 2 is set, formats both texts and writes
 * them. Nothing is observed, so later changes inside the same response object reach the screen
 * only through another setEarnings or invalidateAll.
 */
package app.menu.binding;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.brisaza.menu.R;
import com.brisaza.menu.model.TotalEarningsResponse;

import java.text.DecimalFormat;

import adapters.TextBindingAdapter;

public final class EarningsSummaryBinding extends EarningsBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 3);
        sparseIntArray.put(R.id.guideline_end, 4);
        sparseIntArray.put(R.id.filter_group, 5);
        sparseIntArray.put(R.id.today_chip, 6);
        sparseIntArray.put(R.id.one_week_chip, 7);
        sparseIntArray.put(R.id.two_week_chip, 8);
        sparseIntArray.put(R.id.top_card_view, 9);
        sparseIntArray.put(R.id.total_amount_title, 10);
        sparseIntArray.put(R.id.total_amount_space, 11);
        sparseIntArray.put(R.id.booking_card_view, 12);
        sparseIntArray.put(R.id.total_booking_title, 13);
        // Indices 3 to 14 are found by id. Index 0 is the root, 1 the amount view and 2 the
        // bookings view; these three are not in this map.
        sparseIntArray.put(R.id.total_booking_space, 14);
    }

    public EarningsSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIds));
    }

    private EarningsSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Index 5, the filter group, becomes chipGroup. The chips and cards are mapped but not
        // kept.
        super(dataBindingComponent, view, (ChipGroup) mapBindings[5], (MaterialTextView) mapBindings[1], (MaterialTextView) mapBindings[2]);
        this.totalAmountView.setTag(null);
        this.totalBookingView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.menu.binding.EarningsBindingBase
    public final void setEarnings(TotalEarningsResponse totalEarningsResponse) {
        this.earnings = totalEarningsResponse;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TotalEarningsResponse totalEarningsResponse = this.earnings;
        // Mask 3 covers bit 1 from setEarnings and bit 2 from invalidateAll; the initial -1 also
        // passes.
        long j3 = j & 3;
        double d = 0.0d;
        String string;
        if (j3 != 0) {
            int totalBookings;
            if (totalEarningsResponse != null) {
                d = totalEarningsResponse.getTotalEarnings();
                totalBookings = totalEarningsResponse.getTotalBookings();
            } else {
                // A null response shows 0 bookings and an amount of 0.
                totalBookings = 0;
            }
            int round = Math.round(totalBookings);
            // The count fills the num_of_bookings string resource, resolved through the bookings
            // view's resources.
            string = this.totalBookingView.getResources().getString(com.brisaza.common.R.string.num_of_bookings, Integer.valueOf(round));
        } else {
            string = null;
        }
        if (j3 != 0) {
            MaterialTextView amountView = this.totalAmountView;
            // Groups digits in threes and prints no decimals, rounding half-even with the default
            // locale's separators. In an English locale, 1234567.5 gives 1,234,568 and 2.5 gives
            // 2.
            String amount = new DecimalFormat("###,###,###").format(d);
            String template = amountView.getContext().getString(com.brisaza.common.R.string.rs_with_amount);
            String formatted = org.jsoup.parser.b_2.w(new Object[]{amount}, 1, template, "format(...)");
            // The spans below need the formatted text to have at least three characters, or
            // setSpan throws.
            SpannableString spannable = new SpannableString(formatted);
            // shrink and tint the first three characters in the currency colour
            spannable.setSpan(new RelativeSizeSpan(0.8F), 0, 3, 0);
            int color = amountView.getContext().getColor(com.brisaza.common.R.color.currency);
            spannable.setSpan(new ForegroundColorSpan(color), 0, 3, 0);
            amountView.setText(spannable);
            // Both texts are written in the same pass, so amount and count always come from one
            // response.
            TextBindingAdapter.setText(this.totalBookingView, string);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is registered, so no change notification ever needs handling.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 63 is the earnings variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false.
        if (63 == i) {
            setEarnings((TotalEarningsResponse) obj);
        } else {
            return false;
        }
        return true;
    }
}
