package app.ledger.ui6;

/**
 * Empty marker type. inject() casts the object from a() to this type, then to
 * RemoteConfigProvider.
 */
public interface EditSettlementDetailsEntryPoint {
}
