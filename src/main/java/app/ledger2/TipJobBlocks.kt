/*
 * Wraps the ledger tip steps for a CashBookRepository as suspend blocks over a CoroutineScope for
 * callers to launch. Each factory ignores its completion argument, and nothing is written until
 * the returned block runs.
 */
package app.ledger2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The payable and receivable tip writes as blocks that the dashboard's taps run to the end.

@Suppress("UNUSED_PARAMETER")
fun LedgerPayableTipSender(store: CashBookRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ledgerPayableTipSender(store) }

/**
 * The block calls the one-argument LedgerReceivableTipJob, not this two-argument factory, so it
 * does not recurse.
 */
@Suppress("UNUSED_PARAMETER")
fun LedgerReceivableTipJob(store: CashBookRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LedgerReceivableTipJob(store) }

@Suppress("UNUSED_PARAMETER")
fun LedgerTipDetailInit(store: CashBookRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LedgerTipDetailInit(store).init() }

/**
 * Building this block does not call collect. That call runs only when the returned block is
 * invoked.
 */
@Suppress("UNUSED_PARAMETER")
fun LedgerTipsCollector(store: CashBookRepository, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LedgerTipsCollector(store).collect() }
