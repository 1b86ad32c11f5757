// Adapter for a compiled-form name: Lc.V_2 is Retrofit (NetworkModule).
package Lc

typealias V_2 = retrofit2.Retrofit
