package app.cashbook.sheets;

// Entry point that the fragment component implements for EntryCategorySheet.
public interface EntryCategoryEntryPoint {
}
