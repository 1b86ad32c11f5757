package kz.talvalin.idocs.core.network.annotation

/**
 * A class marked with this is written with its null properties included.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AlwaysSerializeNulls
