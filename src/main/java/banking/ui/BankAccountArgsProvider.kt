package banking.ui

/** The edit screen's property initialisers: the same arguments as the details screen's. */
internal typealias BankAccountArgsProvider<T> = BankAccountArgumentsProvider<T>
