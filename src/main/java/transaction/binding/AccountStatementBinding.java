/*
 * Declares the data-binding holder for an account statement screen: six view references (list,
 * empty-state group, refresh layout and three amount texts) and two bound variables, an
 * AccountStatementResponse and an l_2 view state. The constructor only stores the views a subclass
 * passes in. The abstract setters leave storing the variables and scheduling rebinds to that
 * subclass.
 */
package transaction.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisaza.transactionmanagment.model.AccountStatementResponse;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class AccountStatementBinding extends ViewDataBinding {

  public final AppCompatTextView accountBalanceText;

  public final AppCompatTextView creditText;

  public final Group emptyGroup;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView transactionList;

  public final AppCompatTextView debitText;

  // Holds the value last passed to setAccountStatement and stays null until then; the subclass
  // reads it on each rebind.
  public AccountStatementResponse mAccountStatement;

  public l_2 mViewState;

  // The order is list, empty group, refresh layout, then balance, credit and debit texts. The last
  // three share one type, so passing them in a different order would compile and put each amount
  // in the wrong view.
  public AccountStatementBinding(Object _bindingComponent, View _root,
      RecyclerView transactionList, Group emptyGroup, SwipeRefreshLayout refreshLayout,
      AppCompatTextView accountBalanceText, AppCompatTextView creditText,
      AppCompatTextView debitText) {
    // one observable local field: the view state
    super(_bindingComponent, _root, 1);
    this.transactionList = transactionList;
    this.emptyGroup = emptyGroup;
    this.refreshLayout = refreshLayout;
    this.accountBalanceText = accountBalanceText;
    this.creditText = creditText;
    this.debitText = debitText;
  }

  public abstract void setAccountStatement(AccountStatementResponse accountStatement);

  public abstract void setViewState(l_2 viewState);
}
