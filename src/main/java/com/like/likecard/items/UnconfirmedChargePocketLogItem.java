/*
 * Immutable log row for an order charge that is not yet confirmed, holding its order id and four
 * amounts (final total, wh_paid, deposit, total capture) as unparsed strings.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class UnconfirmedChargePocketLogItem implements Serializable {
    public final String order_id;
    public final String final_total;
    public final String wh_paid;
    public final String deposit;
    public final String total_capture;

    public UnconfirmedChargePocketLogItem(
        String order_id, String final_total, String wh_paid,
        String deposit, String total_capture) {
        this.order_id = order_id;
        this.final_total = final_total;
        this.wh_paid = wh_paid;
        this.deposit = deposit;
        this.total_capture = total_capture;
    }
}
