/*
 * RecyclerView adapter for transaction history that reuses the list, repository and binding logic
 * of TransactionListAdapter and overrides only view-holder creation, so that every row uses the
 * history item layout.
 */
package transactionhistory;

import app.ledger.ui.LedgerScreens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaza.transactionmanagment.R;

import repositories.CustomerAddressRepository;

import viewholders.TransactionItemViewHolder;

import transaction.binding.TransactionItemBinding;

import java.util.ArrayList;

import app.list.TransactionListAdapter;

public final class TransactionHistoryAdapter extends TransactionListAdapter {
   public TransactionHistoryAdapter(ArrayList<com.brisaza.transactionmanagment.model.TransactionResponse> items, CustomerAddressRepository repository) {
      super(items, repository);
   }

   /**
    * viewType is ignored, so every row is inflated from the same layout and wrapped in a
    * TransactionItemViewHolder.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LedgerScreens.requireNotNullParam(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      TransactionItemBinding binding = (TransactionItemBinding)h_2.b(inflater, R.layout.transaction_history_item_layout, parent, false, h_2.b);
      // A missing binding fails here, before a view holder is created.
      LedgerScreens.checkNotNull(binding);
      return (RecyclerView.ViewHolder)(new TransactionItemViewHolder(binding));
   }
}
