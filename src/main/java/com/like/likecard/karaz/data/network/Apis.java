package com.like.likecard.karaz.data.network;

import com.like.likecard.karaz.data.model.ItemPageList;
import com.like.likecard.karaz.data.model.ResponseData;
import com.like.likecard.karaz.data.model.SettingsData;
import com.like.likecard.karaz.data.model.home.Category;
import com.like.likecard.karaz.data.model.home.Coupon;
import com.like.likecard.karaz.data.model.home.HomeData;
import com.like.likecard.karaz.data.model.home.Search;
import com.like.likecard.karaz.data.model.home.Slider;
import com.like.likecard.karaz.data.model.home.Store;
import com.like.likecard.karaz.data.model.home.SubCategory;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The coupons API, relative to AppConfig.endpointText. Form fields reach the server as the
 * multipart parts that BodyInterceptor makes of them.
 */
public interface Apis {

    @GET("home")
    Single<ResponseData<HomeData>> getHome();

    @GET("categories")
    Single<ResponseData<List<Category>>> getCategories();

    @GET("sliders")
    Single<ResponseData<List<Slider>>> getSlider();

    @GET("settings")
    Single<ResponseData<SettingsData>> getSettings();

    @FormUrlEncoded
    @POST("subcategories")
    Single<ResponseData<List<SubCategory>>> getSubCategories(@Field("category_id") int categoryId);

    @FormUrlEncoded
    @POST("coupons")
    Single<ResponseData<ItemPageList<Coupon>>> getCoupons(@Field("page") int page, @Field("category_id") int categoryId,
            @Field("subcategory_id") int subcategoryId, @Field("store_id") int storeId, @Field("is_top") int isTop,
            @Field("is_lucky") int isLucky, @Field("is_favorite") int isFavorite, @Field("is_deal") int isDeal,
            @Field("is_daily") int isDaily);

    @FormUrlEncoded
    @POST("stores")
    Single<ResponseData<ItemPageList<Store>>> getStores(@Field("page") int page, @Field("is_top") int isTop);

    @FormUrlEncoded
    @POST("store")
    Single<ResponseData<Store>> getStore(@Field("store_id") String storeId);

    @FormUrlEncoded
    @POST("search")
    Single<ResponseData<Search>> search(@Field("query") String query, @Field("page") int page);

    @FormUrlEncoded
    @POST("favorite")
    Single<ResponseData<Object>> favorite(@Field("action") String action, @Field("coupon_id") String couponId);

    @FormUrlEncoded
    @POST("view")
    Single<ResponseData<Object>> viewCoupon(@Field("coupon_id") String couponId);

    @FormUrlEncoded
    @POST("rate")
    Single<ResponseData<Store>> rateStore(@Field("store_id") String storeId, @Field("rate") int rate);

    @FormUrlEncoded
    @POST("contact")
    Single<ResponseData<Object>> contact(@Field("name") String name, @Field("email") String email,
            @Field("message") String message);
}
