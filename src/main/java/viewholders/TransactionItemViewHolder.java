package viewholders;

import transaction.binding.TransactionItemBinding;
import transactions.TransactionViewHolder;

/** A row of transaction_history_item_layout: binding a transaction sets it on the row's data binding. */
public final class TransactionItemViewHolder extends TransactionViewHolder {
    public TransactionItemViewHolder(TransactionItemBinding binding) {
        super(binding.getRoot(), transaction -> {
            binding.setTransaction(transaction);
            binding.executePendingBindings();
        });
    }
}
