package app.sheets

import androidx.compose.runtime.Composer

/** SheetContent as the decompiled hubs call it, as a composable function with the composer by hand (SheetContent.render). */
fun SheetContent(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    SheetContent.render(firstFlag, secondFlag, content, composer, changed, defaults)
