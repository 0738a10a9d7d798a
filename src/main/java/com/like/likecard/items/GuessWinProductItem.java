/*
 * Holds one guess-and-win puzzle entry: the puzzle and product ids, char and color types, the
 * digit count, the title_ar and title_en titles, and an image link.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class GuessWinProductItem implements Serializable {
    public final String puzzleId,product_id,char_type,color_type,count_digit,title_ar,title_en,amazon_image;

    /**
     * The arguments do not follow the field order: title_en comes fifth, before count_digit.
     * Callers must therefore pass values by this signature, not by the field list.
     */
    public GuessWinProductItem(String puzzleId,String product_id, String char_type, String color_type, String title_en,String count_digit,String title_ar,String amazon_image) {
        this.puzzleId=puzzleId;
        this.product_id=product_id;
        this.char_type=char_type;
        this.color_type=color_type;
        this.count_digit=count_digit;
        this.title_ar=title_ar;
        this.title_en=title_en;
        this.amazon_image=amazon_image;
    }
}
