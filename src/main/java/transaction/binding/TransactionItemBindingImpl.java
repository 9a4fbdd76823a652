/*
 * Fills one transaction row from its TransactionResponse and styles it as credit or debit.
 * setTransaction stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, reads the message, credit flag and date, then ORs in
 * branch bits so only the matching amount string is formatted: credit uses 0x200 and debit uses
 * 0x100. The icon, icon background, divider color and three texts are then written together.
 */
package transaction.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.brisaza.base.DateTimeUtils;
import com.brisaza.transactionmanagment.R;
import com.brisaza.transactionmanagment.model.TransactionResponse;

import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class TransactionItemBindingImpl extends TransactionItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
  }

  public final View divider;

  public TransactionItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.iconView.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    // The divider is declared here rather than in the base class, so this subclass stores it and
    // clears its tag itself.
    this.divider = (View) bindings[5];
    this.divider.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // Bit 0x2 matches the 0x3 mask, so the row is drawn once even before a transaction is set.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 13, the one setTransaction passes to notifyPropertyChanged, is accepted. Any other
    // id returns false.
    if (13 == variableId) {
      setTransaction((com.brisaza.transactionmanagment.model.TransactionResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(TransactionResponse Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields this is always false. Changes inside a TransactionResponse redraw
    // the row only through another setTransaction call.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean transactionCreditAmount = false;
    com.brisaza.transactionmanagment.model.TransactionResponse transaction = mTransaction;
    double transactionTransactionAmount = 0.0;
    int androidDrawableBackgroundRed = 0;
    java.lang.String amountCurrency = null;
    java.lang.String transactionTransactionMessage = null;
    int viewBackgroundColorPrimary = 0;
    Drawable transactionCreditAmountDrawableIcCreditDrawableIcDebitIconViewGetContextIconViewGetContext = null;
    java.lang.String transactionCreationDateLongFormatDate = null;
    java.lang.String amountCurrency1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null transaction leaves the message and date null and the credit flag false,
                // so the row gets debit styling and the debitpkr text for 0.0.
                if (transaction != null) {
                    // read transaction.getTransactionMessage()
                    transactionTransactionMessage = transaction.getTransactionMessage();
                    // read transaction.isCreditAmount()
                    transactionCreditAmount = transaction.isCreditAmount();
                    // read transaction.getCreationDate()
                    transactionCreationDateLongFormatDate = transaction.getCreationDate();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(transactionCreditAmount) {
                            // 0x2a8 contains 0x200 and 0x154 contains 0x100. For a credit, 0x2a8 &
                            // 0x300 gives 0x200, so only creditpkr is formatted below.
                            dirtyFlags |= 0x2a8L;
                    }
                    else {
                            dirtyFlags |= 0x154L;
                    }
                }


                // read transaction.isCreditAmount() ? @drawable/ic_credit : @drawable/ic_debit
                transactionCreditAmountDrawableIcCreditDrawableIcDebitIconViewGetContextIconViewGetContext = AppCompatResources.getDrawable(iconView.getContext(), ((transactionCreditAmount) ? (com.brisaza.core.R.drawable.ic_credit) : (com.brisaza.core.R.drawable.ic_debit)));
                // read transaction.isCreditAmount() ? @color/colorPrimary : @color/red
                viewBackgroundColorPrimary = getColorFromResource(divider, ((transactionCreditAmount) ? (com.brisaza.common.R.color.colorPrimary) : (com.brisaza.common.R.color.red)));
                // read (transaction.isCreditAmount()) ? (@color/colorPrimary) : (@color/red)
                androidDrawableBackgroundRed = ((transactionCreditAmount) ? (getColorFromResource(iconView, com.brisaza.common.R.color.colorPrimary)) : (getColorFromResource(iconView, com.brisaza.common.R.color.red)));


                // The raw creation date is replaced in the same variable by its formatted form,
                // which is what dateText receives.
                transactionCreationDateLongFormatDate = DateTimeUtils.INSTANCE.formatDateAndTime(transactionCreationDateLongFormatDate);
    }
    // The bits 0x100 and 0x200 are only OR-ed in by the block above, so this runs exactly when
    // that block ran.
    if ((dirtyFlags & 0x300L) != 0) {

                if (transaction != null) {
                    // read transaction.getTransactionAmount()
                    transactionTransactionAmount = transaction.getTransactionAmount();
                }
        if ((dirtyFlags & 0x200L) != 0) {

                // read @string/creditpkr
                amountCurrency = amountText.getResources().getString(R.string.creditpkr, transactionTransactionAmount);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/debitpkr
                amountCurrency1 = amountText.getResources().getString(R.string.debitpkr, transactionTransactionAmount);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // For a credit, amountCurrency already holds the creditpkr text. For a debit it is still
        // null and takes the debitpkr text, so amountText gets one of the two.
        if (!transactionCreditAmount) {
            amountCurrency = amountCurrency1;
        }
        this.iconView.setImageDrawable(transactionCreditAmountDrawableIcCreditDrawableIcDebitIconViewGetContextIconViewGetContext);
        // Credit rows use colorPrimary and debit rows use red for both the icon background and the
        // divider, each wrapped in a fresh ColorDrawable.
        this.iconView.setBackground(new ColorDrawable(androidDrawableBackgroundRed));
        this.divider.setBackground(new ColorDrawable(viewBackgroundColorPrimary));
        TextBindingAdapter.setTextValue(this.dateText, transactionCreationDateLongFormatDate);
        TextBindingAdapter.setTextValue(this.amountText, amountCurrency);
        TextBindingAdapter.setTextValue(this.messageText, transactionTransactionMessage);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): invalidate all
      flags 2-7 (0x4L-0x80L): set along with the credit or debit branch, not read
      flag 8 (0x100L): debit amount text
      flag 9 (0x200L): credit amount text
    flag mapping end*/
}
