package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the data-binding compiler makes it: it hands each
 * layout to the app's own mapper, com.like.likecard.DataBinderMapperImpl (found by its name).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.like.likecard");
    }
}
