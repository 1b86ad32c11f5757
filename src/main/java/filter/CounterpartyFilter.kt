package filter

/** The counterparty filter that ADataUrlBuilder's OData list URL takes; no member of it is read. */
class CounterpartyFilter
