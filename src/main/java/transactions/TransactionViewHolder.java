package transactions;

import android.view.View;

import com.brisaza.transactionmanagment.model.TransactionResponse;

import viewholders.BaseViewHolder;

/** A transaction list row: [row] shows the transaction the adapter binds. */
public abstract class TransactionViewHolder extends BaseViewHolder {
    public final Row row;

    public TransactionViewHolder(View itemView, Row row) {
        super(itemView);
        this.row = row;
    }

    public interface Row {
        void bind(TransactionResponse transaction);
    }
}
