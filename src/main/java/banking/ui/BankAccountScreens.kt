/*
 * Compose screens that show, edit and add a bank account, all reading and writing the Compose
 * state fields of BankViewModel, so each change to a field redraws the screens that read it. The
 * details screen shows the fetched account and its CNIC image. The edit screen copies the fetched
 * values into the form, loads the bank list and saves through saveAccount with a newly picked
 * picture. Adding takes two screens: title, IBAN and bank first, then the CNIC number and picture.
 * BankPicker is shared by the edit and title screens and hands the loaded banks to its sheet
 * through an activity-scoped BankPickerViewModel.
 */
package banking.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import com.intuit.sdp.R.dimen
import com.brisaza.banking.R.string
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.banking.viewmodel.BankViewModel
import java.io.File
import bank.account.coroutines.SaveBankAccountLauncher
import kotlinx.coroutines.launch

// The bank account screens that the details and edit fragments draw
// (the content lambdas of the hub ScreenContentLambda, kinds 2 and 3, exist nowhere).

/** One labelled row of an account: the label over its value. */
@Composable
fun BankAccountRow(label: Int, value: String?) {
    // label is a string resource id; a null value is shown as an empty line, so the row keeps its
    // height.
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(label))
        Text(value.orEmpty())
    }
}

/** An account's details as the fetch answered them, and the CNIC image once its signed address is known. */
@Composable
fun BankAccountDetailsScreen(fragment: BankAccountDetailsFragment) {
    // The as? cast gives null both before the fetch has answered and for a value of another type,
    // and then no rows are drawn.
    val viewModel = fragment.getBankViewModel()
    val account = viewModel.accountDetails.value as? BankAccountModel
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(dimen._12sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
    ) {
        if (account != null) {
            BankAccountRow(string.bank_account_title, account.accountTitle)
            BankAccountRow(string.iban_number, account.iban)
            BankAccountRow(string.bank_name, account.bankName)
            BankAccountRow(string.cnic, account.cnic)
            BankAccountRow(string.status, account.verificationStatusName)
        }
        // The image depends only on documentUrl, so it can appear before or without the account
        // rows.
        viewModel.documentUrl.value?.let { url ->
            AsyncImage(url, stringResource(string.cnic), Modifier.fillMaxWidth().height(dimensionResource(dimen._120sdp)))
        }
    }
}

/** The edit form of an account: title, IBAN and bank, saved with the CNIC image the user picks again. */
@Composable
fun BankAccountEditScreen(fragment: BankAccountEditFragment) {
    val viewModel = fragment.getBankViewModel()
    val account = viewModel.bankAccount.value as? BankAccountModel
    // The form takes the fetched account's values once they come.
    LaunchedEffect(account) {
        // Keyed on the account object, so the copy runs when the fetch first answers and again
        // whenever another account object replaces it, overwriting what was typed; a null title or
        // IBAN becomes an empty field.
        if (account != null) {
            viewModel.accountTitle.value = account.accountTitle.orEmpty()
            viewModel.iban.value = account.iban.orEmpty()
        }
    }
    // The Unit key starts the bank list load once each time the screen enters composition, not on
    // every redraw.
    LaunchedEffect(Unit) { viewModel.loadAccounts() }
    val context = LocalContext.current
    // The picked picture is copied into the app's cache, as the save sends a file.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        // Reached only with a picked uri, since a cancelled pick returns early; the millisecond
        // stamp gives each pick its own cache file, named cnic_<millis>.jpg.
        val file = File(context.cacheDir, "cnic_${System.currentTimeMillis()}.jpg")
        // use closes both the input and output streams, even when the copy throws.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // Setting the file hides the stored image, puts the file name on the pick button and
        // enables the update button.
        viewModel.uploadedImage.value = file
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(dimen._12sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
    ) {
        // Both fields are controlled: each shows the view model's value, and every keystroke is
        // written straight back to it.
        OutlinedTextField(viewModel.accountTitle.value, { viewModel.accountTitle.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(string.bank_account_title)) })
        OutlinedTextField(viewModel.iban.value, { viewModel.iban.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(string.iban_number)) })
        // The account's bank name shows until the user picks another bank in the sheet.
        BankPicker(viewModel, account?.bankName)
        // The account's stored CNIC picture, until the user picks another.
        if (viewModel.uploadedImage.value == null) viewModel.documentUrl.value?.let { url ->
            AsyncImage(url, stringResource(string.cnic), Modifier.fillMaxWidth().height(dimensionResource(dimen._120sdp)))
        }
        Button(onClick = { picker.launch("image/*") }, modifier = Modifier.fillMaxWidth()) {
            Text(viewModel.uploadedImage.value?.name ?: stringResource(string.add_cnic_image))
        }
        // Enabled only with a loaded account and a picked picture; saveAccount and
        // updateBankAccount also return early without them.
        Button(
            onClick = { saveAccount(viewModel, account) },
            enabled = account != null && viewModel.uploadedImage.value != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(string.update)) }
    }
}

/**
 * Takes the form's IBAN and title, and the rest from the fetched account. With no bank picked, the
 * account's own bankId is sent; a null isPersonal is sent as true, and a null account id as 0.
 */
private fun saveAccount(viewModel: BankViewModel, account: BankAccountModel?) {
    account ?: return
    // Runs in viewModelScope, so the request keeps going after the screen leaves and stops only
    // when the view model is cleared. updateBankAccount returns early without a signed-in user.
    viewModel.viewModelScope.launch {
        viewModel.updateBankAccount(
            viewModel.iban.value, viewModel.accountTitle.value, viewModel.selectedBank()?.bankId ?: account.bankId,
            account.isPersonal ?: true, account.cnic.orEmpty(), account.bankAccountId ?: 0, account.bankDocumentId, viewModel.uploadedImage.value,
        )
    }
}

/**
 * The bank field of the account forms: the selected bank; a tap opens BankPickerSheet over the
 * loaded banks, whose pick comes back through the forms' bank event.
 */
@Composable
fun BankPicker(viewModel: BankViewModel, fallback: String?) {
    // findFragment needs this composition to sit inside a fragment's view; the sheet is shown from
    // that fragment's child fragment manager.
    val fragment = LocalView.current.findFragment<Fragment>()
    Text(viewModel.selectedBank()?.bankName ?: fallback ?: stringResource(string.select_bank),
        Modifier.fillMaxWidth().clickable {
            // Filled before the sheet is shown, on the activity-scoped instance, so the sheet
            // finds the banks when it is created.
            ViewModelProvider(fragment.requireActivity())[BankPickerViewModel::class.java].banks = viewModel.bankList.value
            BankPickerSheet().show(fragment.childFragmentManager, BankPickerSheet::class.java.canonicalName)
        }.padding(dimensionResource(dimen._8sdp)))
}

/** Adding an account, first step: title, IBAN and bank; next goes on to the CNIC. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BankAccountTitleScreen(fragment: BankAccountTitleFragment) {
    // The view model comes as an untyped value and is cast here; any other type throws
    // ClassCastException.
    val viewModel = fragment.getViewModel().value as BankViewModel
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(dimen._12sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
    ) {
        OutlinedTextField(viewModel.accountTitle.value, { viewModel.accountTitle.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(string.bank_account_title)) })
        OutlinedTextField(viewModel.iban.value, { viewModel.iban.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(string.iban_number)) })
        BankPicker(viewModel, null)
        // Next stays disabled while the title or IBAN is blank (a field of spaces counts as blank)
        // or no bank is picked.
        Button(
            onClick = { BankAccountTitleLambda(fragment, 0).invoke() },
            enabled = viewModel.accountTitle.value.isNotBlank() && viewModel.iban.value.isNotBlank() && viewModel.selectedBank() != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(com.brisaza.common.R.string.next)) }
    }
}

/** BankAccountTitleFragment's content in the decompiled callers' form (a composer passed by hand). */
class BankAccountTitleContent(val fragment: BankAccountTitleFragment) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { BankAccountTitleScreen(fragment) }

    /**
     * Forwards the caller's composer and flags unchanged to the title screen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Adding an account, second step: the CNIC number and its picture; save sends the whole account. */
@Composable
fun BankAccountCnicScreen(fragment: BankAccountCNICFragment) {
    // Reads the same cnic and uploadedImage state that the save sends, so the button's checks and
    // the request see the same values.
    val viewModel = fragment.getBankViewModel().value
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult
        val file = File(context.cacheDir, "cnic_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.uploadedImage.value = file
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(dimen._12sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
    ) {
        OutlinedTextField(viewModel.cnic.value, { viewModel.cnic.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(string.cnic)) })
        Button(onClick = { picker.launch("image/*") }, modifier = Modifier.fillMaxWidth()) {
            Text(viewModel.uploadedImage.value?.name ?: stringResource(string.add_cnic_image))
        }
        // The file is read again at click time, and the click returns early if it has been cleared
        // since the button was enabled.
        Button(
            onClick = {
                val file = viewModel.uploadedImage.value ?: return@Button
                viewModel.viewModelScope.launch { SaveBankAccountLauncher(viewModel, viewModel.cnic.value, file)() }
            },
            enabled = viewModel.cnic.value.isNotBlank() && viewModel.uploadedImage.value != null,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(string.save)) }
    }
}
