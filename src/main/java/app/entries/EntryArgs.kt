package app.entries

/** An entry's arguments as the add-entry menu's action (app.cashbook.sheets.LedgerActionHandler) holds them; nothing reads a member. */
class EntryArgs
