/*
 * Data binding mapper for the transaction module: it maps two layout ids to local codes and builds
 * their generated bindings after checking the root view's tag. Other modules' mappers come from
 * collectDependencies, and the array form only checks that a known layout's first view is tagged.
 */
package com.brisaza.transactionmanagment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import transaction.binding.AccountStatementBindingImpl;
import transaction.binding.TransactionItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.ModuleDataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown id, which the > 0
     * test treats as not belonging to this module.
     */
    private static final int LAYOUT_ACCOUNTSTATEMENTFRAGMENT = 1;

    private static final int LAYOUT_TRANSACTIONHISTORYITEMLAYOUT = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.account_statement_fragment, LAYOUT_ACCOUNTSTATEMENTFRAGMENT);
        layoutIds.put(R.layout.transaction_history_item_layout, LAYOUT_TRANSACTIONHISTORYITEMLAYOUT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk.DataBinderMapperImpl());
        result.add(new com.brisaza.auth.DataBinderMapperImpl());
        result.add(new com.brisaza.common.DataBinderMapperImpl());
        result.add(new com.brisaza.core.DataBinderMapperImpl());
        result.add(new com.brisaza.navigation.DataBinderMapperImpl());
        result.add(new com.brisaza.network.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.transaction_history_item_layout yields 2, and the root tag must then
        // be "layout/transaction_history_item_layout_0" to get a TransactionItemBindingImpl; any
        // other tag throws IllegalArgumentException.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag throws RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTSTATEMENTFRAGMENT: {
                    if ("layout/account_statement_fragment_0".equals(tag)) {
                        return new AccountStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_statement_fragment is invalid. Received: "
                            + tag);
                }
                case  LAYOUT_TRANSACTIONHISTORYITEMLAYOUT: {
                    if ("layout/transaction_history_item_layout_0".equals(tag)) {
                        return new TransactionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transaction_history_item_layout is invalid. Received: "
                            + tag);
                }
            }
        }
        // Ids that aren't in layoutIds fall through to null.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // For a known layout this only insists that views[0] is tagged, then returns null just as
        // it does for an unknown id.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
