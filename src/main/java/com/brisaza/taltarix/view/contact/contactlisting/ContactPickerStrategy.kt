package com.brisaza.taltarix.view.contact.contactlisting

/** The contact list's picker: the tab event it listens on and the view model's helpers it reads (ContactListFragment sets both). */
class ContactPickerStrategy {
	var varTabEvent: Any? = null
	var myutils: Any? = null
}
