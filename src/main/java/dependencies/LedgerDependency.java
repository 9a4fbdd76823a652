package dependencies;

// Missing from the first commit: the type of the ledger driver listing's ledgerDependency field, which
// nothing injects or reads.
public interface LedgerDependency {
}
