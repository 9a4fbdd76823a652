/*
 * Reacts to account-statement results: on success it binds the response to the fragment's view,
 * sets the loading flag when the transaction list is empty, and updates the list adapter; on error
 * it passes the resource to the fragment's error notifier. The first load fills an empty adapter
 * directly. Later loads compute a diff on a computation thread and apply it on the main thread.
 * Every subscription is added to the adapter's disposable container so they can be released
 * together.
 */
package app.transactions.base

import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import com.brisaza.transactionmanagment.model.AccountStatementResponse
import com.brisaza.transactionmanagment.views.AccountStatementFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import transaction.binding.AccountStatementBinding

class AccountStatementObserver(private val fragment: AccountStatementFragment) :
    (Resource<*>) -> Unit, Observer<Any?> {
    /**
     * A null or non-Resource value makes this cast throw before invoke runs.
     */
    override fun onChanged(value: Any?) = invoke(value as Resource<*>)

    override fun invoke(resource: Resource<*>) {
        with(fragment) {
            // Resource states other than success and error fall through with no effect.
            when (resource) {
                is Resource.Success -> {
                    val response = resource.data as AccountStatementResponse
                    (binding as AccountStatementBinding).setAccountStatement(response)
                    // The flag is true exactly when the response has no transactions.
                    viewModel.loadingFlag.set(response.transactionResponseDtos.isEmpty())
                    val items = response.transactionResponseDtos
                    // An empty adapter has nothing to diff against, so the items are added and the
                    // whole list is redrawn.
                    if (adapter.items.isEmpty()) {
                        // Nothing shown yet: take the new items as they are
                        Single.just(items)
                            .doOnSuccess { adapter.items.addAll(it) }
                            .doOnSuccess { adapter.notifyDataSetChanged() }
                            .subscribe({ }, { it.printStackTrace() })
                            .also { adapter.disposable.disposables.add(it) }
                    } else {
                        // Items already shown: compute the difference in the background,
                        // then swap the items and apply it on the main thread
                        Single.fromCallable { adapter.calculateDiff(items) }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                // The items are swapped before updateAdapterWithDiffResult runs,
                                // so the dispatched diff matches the adapter's contents.
                                adapter.items.clear()
                                adapter.items.addAll(items)
                            }
                            .subscribe(adapter::updateAdapterWithDiffResult, { it.printStackTrace() })
                            .also { adapter.disposable.disposables.add(it) }
                    }
                }
                is Resource.ResourceError -> {
                    // requireContext throws if the fragment is no longer attached.
                    errorNotifier.showError(requireContext(), resource)
                }
            }
        }
    }
}
