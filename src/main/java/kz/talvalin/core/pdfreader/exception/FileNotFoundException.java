/*
 * Deprecated unchecked exception that shares its simple name with java.io.FileNotFoundException,
 * so check which one is imported.
 */
package kz.talvalin.core.pdfreader.exception;

@Deprecated
public class FileNotFoundException extends RuntimeException {
}
