/*
 * Abstract RecyclerView adapter over a list of TransactionResponse rows, each bound through its
 * TransactionViewHolder's row. calculateDiff compares a snapshot of the current items with a new
 * list using DiffUtil, and updateAdapterWithDiffResult dispatches that result to this adapter as
 * change notifications. Subscriptions gathered in the DisposableHolder are disposed and cleared
 * when the adapter is detached from its RecyclerView.
 */
package app.list;

import app.ledger.ui.LedgerScreens;
import app.transactions.base.NoOpTransactionAction;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaza.transactionmanagment.model.TransactionResponse;

import disposables.DisposableHolder;
import functions.ValueCallback;
import presenters.Presenter;
import repositories.CustomerAddressRepository;
import io.reactivex.disposables.Disposable;
import transactions.TransactionViewHolder;
import viewholders.BaseViewHolder;

import java.util.ArrayList;

public abstract class TransactionListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed to NoOpTransactionAction.INSTANCE. Binding only checks that it is non-null.
     */
    public final ValueCallback listener = NoOpTransactionAction.INSTANCE;
    public final Presenter presenter;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * getItemCount and binding.
     */
    public TransactionListAdapter(ArrayList<TransactionResponse> arrayList, CustomerAddressRepository presenter) {
        this.items = arrayList;
        this.presenter = presenter;
    }

    public final ArrayList<TransactionResponse> items;
    public final DisposableHolder disposables = new DisposableHolder();

    /** The subscriptions under the name the account statement's observer uses. */
    public final DisposableHolder getDisposable() {
        return this.disposables;
    }

    /** The difference between the rows shown and [newItems], by transaction id and then by content. */
    public final DiffUtil.DiffResult calculateDiff(java.util.List<TransactionResponse> newItems) {
        // Snapshots the items so the callback's old list stays fixed while DiffUtil runs. Rows
        // whose transaction ids match are then compared with equals: a matching id with unequal
        // content is reported as a change, not a removal plus an insertion.
        final ArrayList<TransactionResponse> oldItems = new ArrayList<>(this.items);
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldItems.size(); }
            @Override public int getNewListSize() { return newItems.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return oldItems.get(o).getTransactionId() == newItems.get(n).getTransactionId(); }
            @Override public boolean areContentsTheSame(int o, int n) { return oldItems.get(o).equals(newItems.get(n)); }
        });
    }

    public final void updateAdapterWithDiffResult(DiffUtil.DiffResult result) {
        // Sends the insert, remove, move and change notifications held in result to this adapter.
        result.dispatchUpdatesTo(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<TransactionResponse> arrayList;
        TransactionViewHolder transactionViewHolder;
        TransactionResponse transactionResponse;
        BaseViewHolder baseViewHolder;
        // The holder must be a TransactionViewHolder or a cast throws ClassCastException. position
        // must lie within items, or ArrayList.get throws IndexOutOfBoundsException.
        baseViewHolder = (BaseViewHolder) holder;
        LedgerScreens.requireNotNullParam(baseViewHolder, "holder");
        arrayList = this.items;
        Object obj = arrayList.get(position);
        transactionViewHolder = (TransactionViewHolder) baseViewHolder;
        transactionResponse = (TransactionResponse) obj;
        LedgerScreens.requireNotNullParam(transactionResponse, "data");
        LedgerScreens.requireNotNullParam(this.listener, "listener");
        transactionViewHolder.row.bind(transactionResponse);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        LedgerScreens.requireNotNullParam(recyclerView, "recyclerView");
        // Disposes only entries that are non-null and not yet disposed. It then empties the shared
        // list, so a second detach finds nothing left to dispose.
        ArrayList<Disposable> arrayList = this.disposables.entries;
        for (Disposable disposable : arrayList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        arrayList.clear();
    }
}
