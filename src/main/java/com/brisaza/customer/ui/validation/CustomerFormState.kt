/*
 * Holds Compose state for a customer form, where each field has a text value, an error flag and an
 * error value, and composables reading any `.value` recompose when it changes.
 */
package com.brisaza.customer.ui.validation

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults run per construction, so each instance gets fresh holders; assigning `.value` notifies
 * readers, while reassigning a `var` error swaps the holder itself.
 */
@Keep
data class CustomerFormState(

    val companyName: MutableState<String> = mutableStateOf(""),
    val companyNameErrorState: MutableState<Boolean> = mutableStateOf(false),
    var companyNameError: MutableState<String?> = mutableStateOf(null),


    val email: MutableState<String> = mutableStateOf(""),
    var emailError: MutableState<Int?> = mutableStateOf(null),
    val emailErrorState: MutableState<Boolean> = mutableStateOf(false),

    val name: MutableState<String> = mutableStateOf(""),
    var nameError: MutableState<Int?> = mutableStateOf(null),
    val nameErrorState: MutableState<Boolean> = mutableStateOf(false),

    val address: MutableState<String> = mutableStateOf(""),
    var addressError: MutableState<Int?> = mutableStateOf(null),
    val addressErrorState: MutableState<Boolean> = mutableStateOf(false),

    val mobileNumber: MutableState<String> = mutableStateOf(""),
    var mobileNumberError: MutableState<Int?> = mutableStateOf(null),
    val mobileNumberErrorState: MutableState<Boolean> = mutableStateOf(false),



)
