package app.digitize

/** The type of the location sheet's injected flag holder; the sheet reads none of it. */
class DigitizeSheetHelper
