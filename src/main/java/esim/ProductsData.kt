package esim

/** The plans of one country with its header image. */
interface ProductsData {
    val imageUrl: String?
    val products: List<ProductItem>
}
