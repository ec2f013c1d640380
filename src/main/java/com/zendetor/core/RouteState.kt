package com.zendetor.core

/** The OAuth web screen's step: loading, then away on the provider's page. */
object RouteState {
    class Route(val route: String)

    val routes = arrayOf("loading", "authorize")
    private var current = Route(routes[0])

    fun current(): Route = current

    fun moveTo(route: String) {
        current = Route(route)
    }
}
