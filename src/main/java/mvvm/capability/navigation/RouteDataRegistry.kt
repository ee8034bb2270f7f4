/*
 * Holds an optional RouteData as a consumable value that starts as null.
 */
package mvvm.capability.navigation

import unnamed.ConsumableValue

class RouteDataRegistry protected constructor() : ConsumableValue<RouteData?>(null)
