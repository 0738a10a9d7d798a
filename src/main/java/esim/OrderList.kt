package esim

/** One page of eSIM orders. */
interface OrderList {
    val page: Int?
    val nextPage: Int?
    val totalPages: Int?
    val total: Int?
    val items: List<OrderDetails>?
    val orders: List<OrderDetails>?
}
