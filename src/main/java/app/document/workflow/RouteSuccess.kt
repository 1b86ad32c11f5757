/*
 * Route holder outside any result hierarchy, printed as Success(route=...).
 */
package app.document.workflow

import app.model.Route

data class RouteSuccess(val route: Route) {

    override fun toString(): String = "Success(route=$route)"
}
