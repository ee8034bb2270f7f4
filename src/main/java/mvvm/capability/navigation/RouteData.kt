package mvvm.capability.navigation

/** Where a view model asks to go. */
interface RouteData
