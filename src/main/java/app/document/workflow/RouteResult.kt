/*
 * Successful DocumentResult carrying a Route, printed as Success(route=...).
 */
package app.document.workflow

import app.model.Route

data class RouteResult(val route: Route) : DocumentResult {

    override fun toString(): String = "Success(route=$route)"
}
