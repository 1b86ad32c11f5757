package kz.talvalin.idocs.core.network

import F7.g
import O7.n_2
import g9.m0_2
import l9.u_2

// Shared two-argument function; the selector picks which body runs.
class ModuleLambdaAdapter(val selector: Int) : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Selectors 2–4 must match the numbers passed in NetworkModule. Changing one changes which
        // definition a registration builds.
        return when (selector) {
            0 -> createPrimaryClientDefinition(p1 as Ic.a_2, p2 as Fc.a_2)
            1 -> createSecondaryClientDefinition(p1 as Ic.a_2, p2 as Fc.a_2)
            2 -> NetworkModule.createChuckerInterceptor(p1 as Ic.a_2, p2 as Fc.a_2)
            3 -> NetworkModule.createMoshi(p1 as Ic.a_2, p2 as Fc.a_2)
            4 -> NetworkModule.provideDefaultComponent(p1 as Ic.a_2, p2 as Fc.a_2)
            5 -> {
                val element = p2 as g
                if (element is m0_2) {
                    // When p1 is null or not an Int, it counts as 1, giving 2.
                    val count = (p1 as? Int) ?: 1
                    // A zero count yields the element itself.
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            6 -> {
                val found = p1 as m0_2?
                val element = p2 as g
                // The first match found wins. Otherwise the element is used if it is an m0_2.
                found ?: (element as? m0_2)
            }
            7 -> {
                val state = p1 as u_2
                p2 as g
                state
            }
            else -> {
                // Throws ClassCastException unless both arguments are Strings.
                p1 as String
                p2 as String
                Unit
            }
        }
    }
}
