/*
 * Binds an OTP screen rooted in a LinearLayout that has no variables or observed models. It finds
 * its six child views by id and hands three of them to OtpVerifyBaseBinding. Beyond that, it only
 * keeps one dirty bit for the data binding lifecycle.
 */
package app.onboarding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brisaza.onboarding.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerifyBinding extends OtpVerifyBaseBinding {

    /**
     * Every child view is found through this id table; no layout is included, so null goes to
     * mapBindings, and each slot number matches a cast in the private constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ic_header, 1);
        viewsWithIds.put(com.evvotro.tellotalksdk.R.id.title, 2);
        viewsWithIds.put(R.id.details, 3);
        viewsWithIds.put(R.id.otp_view, 4);
        viewsWithIds.put(R.id.otp_resend_param, 5);
        viewsWithIds.put(R.id.otp_resend, 6);
    }

    public long dirtyFlags = -1L;

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View rootNode) {
        this(bindingComponent, rootNode, ViewDataBinding.mapBindings(bindingComponent, rootNode, 7, null, viewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View rootNode, Object[] objectArray) {
        // Slots 6, 5 and 4 become otpResend, otpResendParam and otpView; slots 1 to 3 are cast but
        // kept only in locals.
        super(bindingComponent, rootNode, (MaterialTextView) objectArray[6], (MaterialTextView) objectArray[5], (OtpTextView) objectArray[4]);

        MaterialTextView details = (MaterialTextView) objectArray[3];

        ImageView icHeader = (ImageView) objectArray[1];

        MaterialTextView title = (MaterialTextView) objectArray[2];

        ((LinearLayout) objectArray[0]).setTag(null);

        this.setRootTag(rootNode);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough since there is nothing to bind; hasPendingBindings reports true
            // until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, so any variable set on this binding is
        // reported as accepted.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
