package esim

/** A plan in a country's plan list. */
interface ProductItem {
    val id: String?
    val name: String?
}
