/*
 * Declares the data-binding holder for one transaction row: an icon, date, amount and message
 * texts, and the bound TransactionResponse. The 0 passed to super registers no observable fields,
 * so only setTransaction can trigger a rebind. The constructor just stores the views a subclass
 * passes, and the subclass implements setTransaction.
 */
package transaction.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brisaza.transactionmanagment.model.TransactionResponse;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class TransactionItemBinding extends ViewDataBinding {

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatImageView iconView;

  public final AppCompatTextView messageText;

  public TransactionResponse mTransaction;

  // The order is icon, date, amount, then message. The three texts share one type, so a different
  // order would still compile.
  public TransactionItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView dateText, AppCompatTextView amountText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.dateText = dateText;
    this.amountText = amountText;
    this.messageText = messageText;
  }

  public abstract void setTransaction(TransactionResponse transaction);
}
