// Adapter for a compiled-form name: mc.y_2 is okio's Source.
package mc

typealias y_2 = okio.Source
