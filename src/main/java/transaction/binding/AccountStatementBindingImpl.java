/*
 * Fills the account statement views from two bound variables. Each setter stores its value, sets a
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits under the lock
 * and updates only the views those bits cover. The l_2 view state is registered as observed field
 * 0, so a change it reports as field id 0 also sets bit 0x1. Bit 0x1 switches between the list and
 * the empty state, bit 0x2 refreshes the three amount texts, and 0x4 forces both.
 */
package transaction.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.l_2;

import com.brisaza.transactionmanagment.R;
import com.brisaza.transactionmanagment.model.AccountStatementResponse;

import adapters.TextBindingAdapter;
import ledger.ui.BidVehicleCardsKt;

public final class AccountStatementBindingImpl extends AccountStatementBinding {

  /**
   * Maps layout ids of views that have no binding expression to slots 6 to 16 of the bindings
   * array, so mapBindings can find them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading_account_balance, 6);
    sViewsWithIds.put(R.id.total_debit_heading, 7);
    sViewsWithIds.put(R.id.iv_debit_icon, 8);
    sViewsWithIds.put(R.id.debit_container, 9);
    sViewsWithIds.put(R.id.credit_container, 10);
    sViewsWithIds.put(R.id.iv_credit_icon, 11);
    sViewsWithIds.put(R.id.total_credit_heading, 12);
    sViewsWithIds.put(R.id.spacer, 13);
    sViewsWithIds.put(R.id.swiperefresh, 14);
    sViewsWithIds.put(R.id.no_transaction_img, 15);
    sViewsWithIds.put(R.id.no_transaction_history, 16);
  }

  public AccountStatementBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 17 slots cover the tagged root and bound views in slots 0 to 5 and the id-mapped views
    // in slots 6 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private AccountStatementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The refresh layout comes from slot 14, which is filled through the swiperefresh id rather
    // than a tag like the other five views.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // These tags only serve to locate views during mapBindings, so they are cleared once the views
    // are stored.
    this.transactionList.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.emptyGroup.setTag(null);
    this.accountBalanceText.setTag(null);
    this.creditText.setTag(null);
    this.debitText.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings fills every view, even before either variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x4 alone matches both the 0x5 and 0x6 masks, so no
        // other bit is needed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 18 and 1 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, telling the caller this layout has no such variable.
    if (18 == variableId) {
      setViewState((l_2) variable);
    }
    else if (1 == variableId) {
      setAccountStatement((com.brisaza.transactionmanagment.model.AccountStatementResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountStatement(AccountStatementResponse AccountStatement) {
    this.mAccountStatement = AccountStatement;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewState(l_2 ViewState) {
    // Registering under local field 0 ties this object to case 0 of onFieldChange, so later
    // changes inside the view state reach onChangeViewState.
    updateRegistration(0, ViewState);
    this.mViewState = ViewState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewState((l_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewState(l_2 ViewState, int fieldId) {
    // Only field id 0 marks the view state dirty. Any other id returns false, so the base class
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are read and reset in one locked step, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double creditAmountAccount = 0.0;
    double debitAmountAccount = 0.0;
    double accountBalanceAccount = 0.0;
    // Local copies keep this pass consistent even if a setter replaces a field while it runs.
    l_2 viewState = mViewState;
    com.brisaza.transactionmanagment.model.AccountStatementResponse accountStatement = mAccountStatement;
    java.lang.String creditAmountAccountJavaLangStringRsCreditTextAndroidStringRsCreditAmountAccount = null;
    boolean viewStateLTrueViewStateLFalse = false;
    java.lang.String debitAmountAccountJavaLangStringRsDebitTextAndroidStringRsDebitAmountAccount = null;
    boolean viewStateL = false;
    java.lang.String accountBalanceAccountJavaLangStringRsAccountBalanceTextAndroidStringRsAccountBalanceAccount = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x5L) != 0) {

                // A null view state leaves viewStateL false, so the list gets true and the empty
                // group gets false.
                if (viewState != null) {
                    // read viewState.l
                    viewStateL = viewState.l;
                }


                // read !viewState.l
                viewStateLTrueViewStateLFalse = !viewStateL;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null statement all three amounts stay 0.0, and each text still shows the
                // rs format applied to 0.0.
                if (accountStatement != null) {
                    // read accountStatement.getCreditAmount()
                    creditAmountAccount = accountStatement.getCreditAmount();
                    // read accountStatement.getDebitAmount()
                    debitAmountAccount = accountStatement.getDebitAmount();
                    // read accountStatement.getAccountBalance()
                    accountBalanceAccount = accountStatement.getAccountBalance();
                }


                // read @string/rs
                creditAmountAccountJavaLangStringRsCreditTextAndroidStringRsCreditAmountAccount = creditText.getResources().getString(com.brisaza.common.R.string.rs, creditAmountAccount);
                // read @string/rs
                debitAmountAccountJavaLangStringRsDebitTextAndroidStringRsDebitAmountAccount = debitText.getResources().getString(com.brisaza.common.R.string.rs, debitAmountAccount);
                // read @string/rs
                accountBalanceAccountJavaLangStringRsAccountBalanceTextAndroidStringRsAccountBalanceAccount = accountBalanceText.getResources().getString(com.brisaza.common.R.string.rs, accountBalanceAccount);
        }
    }
    // The list and the empty group always receive opposite flags: viewState.l true passes false to
    // the list and true to the group.
    if ((dirtyFlags & 0x5L) != 0) {

        BidVehicleCardsKt.setViewVisible(this.transactionList, viewStateLTrueViewStateLFalse);
        BidVehicleCardsKt.setViewVisible(this.emptyGroup, viewStateL);
    }
    // Amount texts are reformatted only for bits 0x2 or 0x4, so a view state change alone leaves
    // them untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        TextBindingAdapter.setTextValue(this.accountBalanceText, accountBalanceAccountJavaLangStringRsAccountBalanceTextAndroidStringRsAccountBalanceAccount);
        TextBindingAdapter.setTextValue(this.creditText, creditAmountAccountJavaLangStringRsCreditTextAndroidStringRsCreditAmountAccount);
        TextBindingAdapter.setTextValue(this.debitText, debitAmountAccountJavaLangStringRsDebitTextAndroidStringRsDebitAmountAccount);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): accountStatement
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
