package app.renbetec.ui

// Тип содержимого элемента списка: читает элемент по индексу и всегда возвращает null
internal class IndexAccessor(private val kind:Int,private val items: List<Any?>):(Int) -> Any?{

    /**
     * Every kind reads the list the same way; an out-of-range index throws before null is
     * returned.
     */
    override fun invoke(index: Int): Any? {
        when(kind) {
            0 -> items[index]
            1 -> items[index]
            2 -> items[index]
            3 -> items[index]
            4 -> items[index]
            5 -> items[index]
            6 -> items[index]
            7 -> items[index]
            8 -> items[index]
            else -> items[index]
        }
        return null
    }

}
