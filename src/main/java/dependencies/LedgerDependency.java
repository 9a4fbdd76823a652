package dependencies;

// The type of the ledger driver listing's ledgerDependency field, which
// nothing injects or reads.
public interface LedgerDependency {
}
