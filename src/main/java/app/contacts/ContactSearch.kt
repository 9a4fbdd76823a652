/*
 * Searches device contacts through the contacts content provider. It first runs a phone-number
 * filter lookup and, only if that finds nothing, a display-name substring match (or lists all
 * contacts when the query is blank). Each matched row becomes a ContactData after two more queries
 * per contact: one for its phone numbers and one to check for a photo row. Both searches share
 * PROJECTION and read its columns back by array index, so its order matters.
 */
package app.contacts

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.brisaza.ledgercommon.model.ContactData

/**
 * Positions are relied on: index 0 is the contact id, 2 the display name and 3 the has-phone flag.
 * Index 1 is fetched but not read here.
 */
@JvmField
internal val PROJECTION = arrayOf(
    ContactsContract.Contacts._ID,
    ContactsContract.Contacts.LOOKUP_KEY,
    ContactsContract.Contacts.DISPLAY_NAME,
    ContactsContract.Contacts.HAS_PHONE_NUMBER
)

suspend fun searchContacts(
    context: Context,
    query: String
): List<ContactData> {

    val contacts = ArrayList<ContactData>()
    val uri = Uri.withAppendedPath(
        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
        Uri.encode(query)
    )

    context.contentResolver.query(uri, PROJECTION, null, null, null)?.use { cursor ->
        cursor.run {
            // The count check plus moveToFirst keeps the do-while body from running on an empty
            // cursor.
            if (count > 0 && moveToFirst()) {
                do {
                    val id = getLong(getColumnIndex(PROJECTION[0]))

                    val name: String = getString(getColumnIndex(PROJECTION[2])) ?: ""

                    // The flag is read as text and parsed, so "1" triggers the phone-number query
                    // and "0" skips it.
                    val hasPhoneNumber: Int = getString(getColumnIndex(PROJECTION[3])).toInt()


                    val phoneNumbers: ArrayList<String> = if (hasPhoneNumber > 0) {
                        getContactPhoneNumbers(context, id)
                    } else arrayListOf()

                    val photo: Uri? = getContactPhotoUri(context, id)

                    contacts += ContactData(
                        contactId = id,
                        name = name,
                        phoneNumber = phoneNumbers,
                        avatar = photo,
                        ""
                    )

                } while (moveToNext())
            }
        }
    }

    // Returning early means name matching runs only when the phone lookup yields nothing. A query
    // like "555" that matches a number never also returns name matches.
    if (contacts.isNotEmpty()) {
        return contacts
    }

    val allContacts = ArrayList<ContactData>()
    // With a blank query, the selection and arguments are both null, so every contact is returned.
    val  searchByName = query.isNotBlank()
    context.contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        PROJECTION,
        if(searchByName) {
            "${ContactsContract.Contacts.DISPLAY_NAME} LIKE ?"
        }else null,
        if(searchByName) {
            // The surrounding % signs give a substring match, so "ann" finds both "Ann" and
            // "Joanna". SQLite LIKE ignores ASCII case by default.
            arrayOf("%$query%")
        }else null,
        null
    )?.use { cursor ->
        cursor.run {
            if (moveToFirst()) {
                do {
                    val id = getLong(getColumnIndex(PROJECTION[0]))
                    val name: String = getString(getColumnIndex(PROJECTION[2])) ?: ""
                    val hasPhoneNumber = getString(getColumnIndex(PROJECTION[3])).toInt()

                    val phoneNumbers: ArrayList<String> = if (hasPhoneNumber > 0) {
                        getContactPhoneNumbers(context, id)
                    } else arrayListOf()

                    val photo: Uri? = getContactPhotoUri(context, id)

                    allContacts += ContactData(
                        contactId = id,
                        name = name,
                        phoneNumber = phoneNumbers,
                        avatar = photo,
                        ""
                    )

                } while (moveToNext())
            }
        }
    }

    if (allContacts.isNotEmpty()) {
        return allContacts
    }

    return emptyList()
}

/**
 * Collects one string per phone data row of the contact, in provider order, with no
 * de-duplication. A contact with no phone rows yields an empty list.
 */
fun getContactPhoneNumbers(context: Context, contactId: Long): ArrayList<String> {
    val phoneNumbers = ArrayList<String>()
    context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        null,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " =?",
        arrayOf(contactId.toString()),
        null
    )?.use { cursor ->
        cursor.run {
            if (moveToFirst()) {
                do {
                    phoneNumbers.add(
                        getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1))
                    )

                } while (moveToNext())
            }
        }
    }
    return phoneNumbers
}

/**
 * Only checks that a photo data row exists; the photo itself is not read. It returns the contact's
 * photo sub-directory URI for later loading, or null when no row matches.
 */
fun getContactPhotoUri(context: Context, contactId: Long): Uri? {
    context.contentResolver.query(
        ContactsContract.Data.CONTENT_URI,
        null,
        ContactsContract.Data.CONTACT_ID + " =? AND " + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
        arrayOf(contactId.toString()),
        null
    )?.use {
        if (it.moveToFirst()) {
            // Returning from inside use still closes the cursor, because use closes it in a
            // finally block.
            return Uri.withAppendedPath(
                ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI,
                    contactId
                ),
                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
            )
        }
    }

    return null
}
