/*
 * Pre-fills and shows an edit form for one customer. The constructor gives each of four fields an
 * m_2 holder built from an EditCustomerListener that is bound to this fragment and an index. The
 * three view-model holders resolve to a kotlin Lazy that then yields the model. The customer
 * holder yields the Customer directly, or null. setupViews titles the toolbar, turns on its
 * loading flag and registers an upload-event observer. It then copies the customer's id, logo URL
 * and five contact fields into CustomerViewModel, putting 0 or "" in place of anything null.
 * getLiveData and createComposeView supply the loading state and the Compose content.
 */
package com.brisaza.customer.ui.view.edit_customer;

import kotlin.Lazy;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.brisaza.customer.ui.validation.CustomerFormState;
import com.brisaza.customer.ui.viewmodel.CustomerViewModel;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.model.Customer;

import composecontent.ComposeContent;

import conversions.FlowConversions;

import app.flow3.EditCustomerListener;
import customerbase.FragmentCallback;
import app.flow3.HiltFragmentBase;

import holders.SlotHolder;


import androidx.compose.runtime.MutableState;

import app.ledger.ui5.FunctionObserverAdapter;

import tm.m_2;

import app.view.c2_2;

public final class EditCustomerFragment extends HiltFragmentBase {
    public SlotHolder binding;

    /**
     * Read in two steps: m_2.getValue() gives a kotlin Lazy, and that Lazy's getValue() gives the
     * CustomerViewModel whose formState setupViews fills.
     */
    public final m_2 customerViewModel;

    public final m_2 fragmentViewModel;

    public final m_2 ledgerCommonViewModel;

    /**
     * Unlike the view-model holders, getValue() here yields the Customer itself, which may be
     * null; getCustomer does the cast.
     */
    public final m_2 customer;

     public EditCustomerFragment() {
        // The index passed to each provider selects the value it lazily supplies.
        this.customerViewModel = new m_2(new EditCustomerListener(this, 2));
        
        this.fragmentViewModel = new m_2(new EditCustomerListener(this, 0));
        
        this.ledgerCommonViewModel = new m_2(new EditCustomerListener(this, 3));
        
        this.customer = new m_2(new EditCustomerListener(this, 1));
        
    }

    @Override
    public final void setupViews() {
        getToolbarEventsObserver().setTitle(getString(com.brisaza.customer.R.string.edit_customer));
        getToolbarEventsObserver().setLoading(true);
        ((LedgerCommonViewModel)((Lazy) this.ledgerCommonViewModel.getValue()).getValue()).getUploadEvent().observeOnce(getViewLifecycleOwner(), new FunctionObserverAdapter(3, new FragmentCallback(this)));
        final CustomerViewModel customerViewModel = (CustomerViewModel)((Lazy) this.customerViewModel.getValue()).getValue();
        final Customer customer = this.getCustomer();
        // A missing customer gives id 0, so customerId is always set even when there is no record.
        int customerId;
        if (customer != null) {
            customerId = customer.getId();
        } else {
            customerId = 0;
        }
        customerViewModel.customerId = customerId;
        final Customer customer2 = this.getCustomer();
        // Falls back to "" both when there is no customer and when its logo URL is null; the
        // result is stored in lastInput.
        String logoUrl;
        if (customer2 != null) {
            logoUrl = customer2.getLogoUrl();
            if (logoUrl == null) {
                logoUrl = "";
            }
        } else {
            logoUrl = "";
        }
        customerViewModel.lastInput = logoUrl;
        // Writing to these MutableState holders is what puts the customer's data into the form;
        // each one gets "" when the customer or that field is null.
        final CustomerFormState getFormState = customerViewModel.formState;
        final MutableState email = getFormState.getEmail();
        final Customer customer3 = this.getCustomer();
        String email2;
        if (customer3 != null) {
            email2 = customer3.getEmail();
            if (email2 == null) {
                email2 = "";
            }
        } else {
            email2 = "";
        }
        email.setValue(email2);
        // The form's name field is filled from the contact name, not from the company name.
        final MutableState name = getFormState.getName();
        final Customer customer4 = this.getCustomer();
        String contactName;
        if (customer4 != null) {
            contactName = customer4.getContactName();
            if (contactName == null) {
                contactName = "";
            }
        } else {
            contactName = "";
        }
        name.setValue(contactName);
        final MutableState companyName = getFormState.getCompanyName();
        final Customer customer5 = this.getCustomer();
        String companyName2;
        if (customer5 != null) {
            companyName2 = customer5.getCompanyName();
            if (companyName2 == null) {
                companyName2 = "";
            }
        } else {
            companyName2 = "";
        }
        companyName.setValue(companyName2);
        // The mobile-number field is filled from contactPhoneNumber.
        final MutableState mobileNumber = getFormState.getMobileNumber();
        final Customer customer6 = this.getCustomer();
        String contactPhoneNumber;
        if (customer6 != null) {
            contactPhoneNumber = customer6.getContactPhoneNumber();
            if (contactPhoneNumber == null) {
                contactPhoneNumber = "";
            }
        } else {
            contactPhoneNumber = "";
        }
        mobileNumber.setValue(contactPhoneNumber);
        final MutableState address = getFormState.getAddress();
        final Customer customer7 = this.getCustomer();
        // Starts as "" and is replaced only by a non-null address, which gives the same result as
        // the explicit else branches above.
        String address2 = "";
        if (customer7 != null) {
            final String address3 = customer7.getAddress();
            if (address3 != null) {
                address2 = address3;
            }
        }
        address.setValue(address2);
    }

    @Override
    public final LiveData getLiveData() {
        // Converts the ledger view model's loading-state flow with FlowConversions.toLiveData when
        // called; this is the same ledger model whose upload event setupViews observes.
        return FlowConversions.toLiveData(((LedgerCommonViewModel)((Lazy) this.ledgerCommonViewModel.getValue()).getValue()).getLoadingStateAlias());
    }

    @Override
    public final ComposeView createComposeView(final boolean b) {
        // requireContext() throws if the fragment is not attached to a context, so this must run
        // while it is attached.
        final Context requireContext = this.requireContext();
        final ComposeView view = new ComposeView(requireContext, null, 6);
        view.setViewCompositionStrategy(c2_2.m);
        // The flag b goes straight to EditCustomerContent together with this fragment; the
        // composition strategy is set on the view before content is attached.
        ComposeContent.setContent(new EditCustomerContent(b, this), true, -803620336, view);
        return view;
    }

    @Override
    public final int getTitleResId() {
        // The same string resource that setupViews uses for the toolbar title.
        return com.brisaza.customer.R.string.edit_customer;
    }

    /**
     * Called once per field in setupViews instead of being cached, so each call reads the customer
     * holder again; returns null when no customer is supplied.
     */
    public final Customer getCustomer() {
        return (Customer)this.customer.getValue();
    }

}
