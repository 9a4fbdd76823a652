/*
 * Builds the add-customer form in Compose over the customer view model's form state. Each field
 * writes its text straight into its MutableState and then passes it to a FieldTextChangeHandler
 * that is remembered for that view model and field code. The name and mobile fields show the error
 * resources held in the form state, and the company, email and address fields never show one. Save
 * runs the name and number checks and then asks isFormValid, so onSubmit is called only when the
 * form passes.
 */
package com.brisaza.customer.ui.view.add_customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.customer.ui.FieldTextChangeHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.brisaza.customer.R
import com.brisaza.customer.ui.viewmodel.CustomerViewModel

/**
 * The add-customer form: company, contact name, mobile number, email and address in the view model's form
 * state; Save checks the name and number and, when the form is valid, hands on to onSubmit.
 */
@Composable
fun ScreenContent(
    viewModelHolder: Lazy<CustomerViewModel>,
    isConnected: Boolean,
    navController: NavController,
    onSubmit: () -> Unit,
) {
    // Resolves the lazy holder. The unresolved holder itself is what callers such as
    // EditCustomerContent pass in.
    val viewModel = viewModelHolder.value
    val form = viewModel.formState
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Typing drops a field's error at once and clears its message a second later (FieldTextChangeHandler).
        val scope = rememberCoroutineScope()
        // Each field passes its own code to its handler. Passing null as the error keeps that
        // field free of an error outline and error line.
        Field(form.companyName, R.string.company_name_hint, null, textChangeHandler(viewModel, scope, 0))
        Field(form.name, R.string.enter_name, form.nameError.value, textChangeHandler(viewModel, scope, 3))
        Field(form.mobileNumber, R.string.enter_mobile_number, form.mobileNumberError.value, textChangeHandler(viewModel, scope, 4))
        Field(form.email, R.string.email_hint, null, textChangeHandler(viewModel, scope, 1))
        Field(form.address, R.string.address_hint, null, textChangeHandler(viewModel, scope, 2))
        // Both validations run on every press, with no short-circuit, so the name and number
        // fields both get their error state even when the first check fails.
        Button(
            onClick = {
                viewModel.validateName()
                viewModel.validatePhoneNumber()
                if (viewModel.isFormValid()) onSubmit()
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.save)) }
    }
}

/**
 * Keyed on the view model and field code, so one handler and its holders survive recompositions.
 * The scope is not a key, so the handler keeps the scope it was first built with.
 */
@Composable
private fun textChangeHandler(viewModel: CustomerViewModel, scope: CoroutineScope, field: Int) = remember(viewModel, field) {
    // Gives the handler a text slot that starts empty and a job slot that starts null, both kept
    // for as long as the handler is remembered.
    FieldTextChangeHandler(viewModel.formState, Ref.ObjectRef<String>().apply { element = "" }, Ref.ObjectRef<Job?>(), scope, viewModel, field)
}

@Composable
private fun Field(value: MutableState<String>, label: Int, error: Int?, onChange: (String) -> Unit) {
    // The new text is stored in the state before onChange runs, so the handler already sees the
    // updated form state.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it; onChange(it) },
        label = { Text(stringResource(label)) },
        isError = error != null,
        modifier = Modifier.fillMaxWidth(),
    )
    // An error resource id adds its message below the field. A null id adds no line.
    if (error != null) Text(stringResource(error))
}
