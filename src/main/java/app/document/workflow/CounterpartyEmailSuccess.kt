/*
 * Wraps a counterparty email status as a ResultState that prints as
 * Success(counterpartyEmailStatus=...).
 */
package app.document.workflow

import app.common.ResultState
import app.model.CounterpartyEmailStatus

data class CounterpartyEmailSuccess(val counterpartyEmailStatus: CounterpartyEmailStatus) :
    ResultState() {

    override fun toString(): String = "Success(counterpartyEmailStatus=$counterpartyEmailStatus)"
}
