package tooltip

import javax.inject.Inject

/** The home screen's tooltip helper; the home view model takes it and calls nothing on it. */
class TooltipManager @Inject constructor()
