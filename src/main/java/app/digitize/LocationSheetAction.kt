package app.digitize

/** The location sheet's actions by the name the sheet gives them: 0 dismisses, 1 the cities, 2 the drop-off flag. */
internal fun LocationSheetAction(fragment: DigitizeFragment2, index: Int) = ArgumentReader(index, fragment)
