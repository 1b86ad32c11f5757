/*
 * Holds a mutable stage and counterparty flag, both null until assigned.
 */
package app.document2;

import kz.talvalin.preview.data.dto.Stage;

public final class ReaderState {
    public Stage stage;
    public Boolean isCounterparty;
}
