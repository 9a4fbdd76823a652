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
    val viewModel = viewModelHolder.value
    val form = viewModel.formState
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Field(form.companyName, R.string.company_name_hint, null)
        Field(form.name, R.string.enter_name, form.nameError.value)
        Field(form.mobileNumber, R.string.enter_mobile_number, form.mobileNumberError.value)
        Field(form.email, R.string.email_hint, null)
        Field(form.address, R.string.address_hint, null)
        Button(
            onClick = {
                viewModel.validateName()
                viewModel.validatePhoneNumber()
                if (viewModel.isFormValid()) onSubmit()
            },
            enabled = isConnected,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.save)) }
    }
}

@Composable
private fun Field(value: MutableState<String>, label: Int, error: Int?) {
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(stringResource(label)) },
        isError = error != null,
        modifier = Modifier.fillMaxWidth(),
    )
    if (error != null) Text(stringResource(error))
}
