/*
 * Looks up a contact's data by its id through the gateway.
 */
package app.ledger.calls

suspend fun LedgerService.FetchContactData(contactId: Int) =
    gateway.fetchContactDataById(contactId)
