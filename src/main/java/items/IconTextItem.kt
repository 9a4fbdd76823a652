package items

/** A grid item of an icon and a label (ContentRenderer kind 5 draws it): drawable and string resources. */
data class IconTextItem(val icon: Int, val text: Int)
