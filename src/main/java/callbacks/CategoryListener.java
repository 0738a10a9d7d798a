package callbacks;

import com.like.likecard.karaz.data.model.home.Category;

/**
 * Told when a category card is tapped.
 */
public interface CategoryListener {
    void onCategoryClick(Category category);
}
