package esim

/** A country (sub-category) of the eSIM shop as the lists show it. */
interface EsimSubItem {
    val iso: String?
    val name: String?
    var categoryId: String?
}
